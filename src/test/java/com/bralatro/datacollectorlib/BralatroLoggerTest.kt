package com.bralatro.datacollectorlib

import android.app.Application
import android.os.Environment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowEnvironment
import java.io.File

/** The debug log's files on the phone's storage, errors among its lines: a new one every 4 hours, and those older than 5 days deleted then. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BralatroLoggerTest {

    @Test
    fun aLogFileOlderThanFourHoursIsReplacedAndFilesOlderThanFiveDaysAreDeleted() {
        val app = RuntimeEnvironment.getApplication()
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        val hour = 60 * 60 * 1000L
        val now = System.currentTimeMillis()
        val folder = File(app.getExternalFilesDir(null), "rotation").apply { mkdirs() }
        val sixDaysOld = File(folder, "${now - 6 * 24 * hour}.log").apply { writeText("old\n") }
        val fiveHoursOld = File(folder, "${now - 5 * hour}.log").apply { writeText("recent\n") }
        // The logger goes on with the newest file; the first line, an error, flushes it, and the check after the flush finds it too old.
        val logger = BralatroLogger.getInstance().apply {
            setLogDirectory("rotation/")
            setContext(app)
            setLogToFile(true)
        }
        logger.logError("test", "an error")
        assertTrue("an error" in fiveHoursOld.readText())
        assertFalse(sixDaysOld.exists())
        // The next line goes to a new file.
        logger.log("test", "next line")
        assertTrue(folder.listFiles()!!.any { it != fiveHoursOld && "next line" in it.readText() })
    }
}
