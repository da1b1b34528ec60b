package app.testing2

import android.telephony.TelephonyManager
import androidx.test.core.app.ApplicationProvider
import com.bralatro.surveyor.Configuration
import com.bralatro.surveyor.main.SurveyorApplication
import com.bralatro.testinglib.testcollection.BaseTest
import com.bralatro.testinglib.testcollection.DownloadTest
import kotlin.time.Duration.Companion.seconds
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import scriptprocessor.getScriptProcessorManager
import testsupport.AppTestRunner
import testsupport.Frames

/** The script runner that the route test, the speed test and the test scripts share. */
@RunWith(AppTestRunner::class)
class ScriptProcessorManagerTest {
    @Before
    fun pauseFrames() = Frames.pause()

    @Test
    fun aLoopingScriptStoppedWhileItsTestWaitsTakesNoLateResultAndDoesNotStartAgain() {
        val app = ApplicationProvider.getApplicationContext<SurveyorApplication>()
        val manager = app.getScriptProcessorManager()
        val telephony = app.getSystemService(TelephonyManager::class.java)!!
        for (id in listOf(-1, 0, 1)) shadowOf(telephony).setTelephonyManagerForSubscriptionId(id, telephony)
        // The phone has no connection: the download ends in an error once its wait for the network is over.
        manager.startScript(arrayListOf<BaseTest>(DownloadTest(url = Configuration.BASE_URL + "/speedtest/download",
            maxDownloadDataTime = 2.seconds)), true)
        // The user stops the route test while the download waits.
        manager.finishScript()
        val until = System.currentTimeMillis() + 3000
        Frames.stepUntil { System.currentTimeMillis() > until }
        fun downloads() = app.database.query("SELECT COUNT(*) FROM collection_table WHERE type = 'downloadtest'", arrayOf())
            .use { it.moveToFirst(); it.getInt(0) }
        assertEquals(0, downloads())
    }
}
