package com.bralatro.surveyor.main.workers

import android.app.Notification
import android.app.NotificationManager
import android.net.ConnectivityManager
import android.os.Build
import android.telephony.TelephonyManager
import androidx.test.platform.app.InstrumentationRegistry
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.flush.DataFlushManager
import app.flush.flush
import com.bralatro.surveyor.Configuration
import com.bralatro.surveyor.main.SurveyorApplication
import com.bralatro.surveyor.network.internet.speedtest.R
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import testsupport.AppTestRunner
import testsupport.Frames
import testsupport.ScreenText
import testsupport.SignedIn
import java.net.HttpURLConnection
import java.net.URL

/**
 * A saved route test and the session's measurements reach the server by the data flush that saving queues; what a
 * flush couldn't send goes with the one that pausing the main screen queues.
 */
@RunWith(AppTestRunner::class)
class DataFlushTest {
    @Before
    fun pauseFrames() = Frames.pause()

    /** Saves a route test of the given name from the testing home, and runs the flush that the save queues to its end. */
    private fun saveRouteTest(main: android.app.Activity, name: String) {
        val title = main.getString(R.string.test_list_title_route)
        Frames.stepUntil { title in ScreenText.of(main) }
        ScreenText.click(main, title)
        Frames.stepUntil { ScreenText.of(main).firstOrNull() == "[field: ]" }
        ScreenText.type(main, name)
        Frames.stepUntil { "[field: $name]" in ScreenText.of(main) }
        ScreenText.click(main, main.getString(R.string.route_test_start_test))
        Frames.stepUntil { ScreenText.of(main).firstOrNull() == name }
        ScreenText.click(main, main.getString(R.string.route_test_finish_survey))
        val save = main.getString(R.string.action_save)
        Frames.stepUntil { "[$save]" in ScreenText.of(main) }
        ScreenText.click(main, save)
        Frames.stepUntil { ScreenText.of(main).any { it.startsWith(main.getString(R.string.test_results_title)) } }
        Frames.stepUntil { saveFlush(main)?.isFinished == true }
    }

    private fun saveFlush(main: android.app.Activity) =
        WorkManager.getInstance(main).getWorkInfosForUniqueWork(DataFlushingWorker::class.java.name).get().lastOrNull()?.state

    private fun count(main: android.app.Activity, sql: String, vararg args: Any) =
        (main.application as SurveyorApplication).database.query(sql, args).use { it.moveToFirst(); it.getInt(0) }

    /** The flush that pausing the main screen queues, run to its end. */
    private fun pauseAndFlush(main: android.app.Activity): WorkInfo.State {
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(main)
        fun flush() = WorkManager.getInstance(main).getWorkInfosForUniqueWork(DataFlushingWorker::class.java.name).get().last().state
        Frames.stepUntil { flush().isFinished }
        return flush()
    }

    @Test
    fun aSavedRouteTestIsSentOnceSaved() {
        // A phone whose model is named apart from its maker, its SIM from network 234 10.
        ShadowBuild.setModel("SM-A546B")
        shadowOf(InstrumentationRegistry.getInstrumentation().targetContext.getSystemService(TelephonyManager::class.java)).setSimOperator("23410")
        val main = SignedIn.mainActivity("surveyor", "survey-pass-1")
        fun count(sql: String, vararg args: Any) = count(main, sql, *args)
        Frames.stepUntil { count("SELECT COUNT(*) FROM collection_table") > 0 }
        saveRouteTest(main, "Mill lane")
        assertEquals(WorkInfo.State.SUCCEEDED, saveFlush(main))

        // One collection: the route survey and the session's measurements so far, each marked sent.
        val sent = JSONObject(URL(Configuration.BASE_URL + "/__received").readText()).getJSONArray("collections")
        val collection = (0 until sent.length()).map { sent.getJSONObject(it).getJSONObject("json") }
            .single { "\"Mill lane\"" in it.getJSONArray("surveys").toString() }
        assertEquals(1, collection.getJSONArray("surveys").length())
        // The app's version, as its settings card shows it.
        assertEquals("1.4.2", collection.optString("app_version", null))
        // The phone's maker and model, each as Android names it.
        assertEquals(listOf(Build.MANUFACTURER, Build.MODEL), listOf(collection.optString("handset_manufacturer", null), collection.optString("handset_model", null)))
        // The SIM's country and network codes.
        assertEquals(listOf(234, 10), listOf(collection.optInt("sim_mcc"), collection.optInt("sim_mnc")))
        val survey = collection.getJSONArray("surveys").getJSONObject(0)
        assertEquals(listOf("Mill lane", "route"), listOf(survey.getString("name"), survey.getString("type")))
        assertEquals(1, count("SELECT COUNT(*) FROM survey_collection_table WHERE is_sent = 1 AND survey_uid = ?", survey.getString("uid")))
        val points = collection.getJSONArray("points")
        assertTrue(points.length() > 0)
        for (i in 0 until points.length()) {
            assertEquals(1, count("SELECT COUNT(*) FROM collection_table WHERE is_sent = 1 AND point_uid = ?", points.getJSONObject(i).getString("uid")))
        }
        // Paused with no network, the main screen's flush waits for one: a forced flush (as a save asks) is queued after it, not dropped.
        shadowOf(main.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(main)
        DataFlushManager(main).flush(true)
        assertEquals(2, WorkManager.getInstance(main).getWorkInfosForUniqueWork(DataFlushingWorker::class.java.name).get().count { !it.state.isFinished })
    }

    @Test
    fun withTheServerDownTheSurveyAndTheSessionStayForTheNextFlushWhereTheSessionGoesOn() {
        val main = SignedIn.mainActivity("surveyor", "survey-pass-1")
        val database = (main.application as SurveyorApplication).database
        fun sessions() = database.query("SELECT data FROM collection_table", arrayOf()).use {
            generateSequence { if (it.moveToNext()) JSONObject(it.getString(0)).getLong("session_id") else null }.toSet()
        }
        // Points are recorded in the session the main screen started.
        Frames.stepUntil { sessions().any { it > 0 } }
        val firstSession = sessions().max()
        val down = URL(Configuration.BASE_URL + "/__down").openConnection() as HttpURLConnection
        down.requestMethod = "PUT"
        assertEquals(200, down.responseCode)
        try {
            saveRouteTest(main, "Station road")
            pauseAndFlush(main)
        } finally {
            (URL(Configuration.BASE_URL + "/__down").openConnection() as HttpURLConnection).apply { requestMethod = "DELETE" }.responseCode
        }
        assertEquals(1, count(main, "SELECT COUNT(*) FROM survey_collection_table WHERE is_sent = 0"))
        assertTrue(count(main, "SELECT COUNT(*) FROM collection_table WHERE is_sent = 0") > 0)
        // Away from the app, the service's notification says it is running; back in the app, it is gone.
        val notifications = shadowOf(main.getSystemService(NotificationManager::class.java))
        assertEquals(main.getString(R.string.notification_service_running_text), notifications.getNotification(1)?.extras?.getString(Notification.EXTRA_TEXT))

        // Back in the app (the measuring service bound all along, so the session goes on) and out again once more
        // is measured: the next flush sends the survey and the points measured before and since, all in that session.
        val earlier = database.query("SELECT point_uid FROM collection_table", arrayOf()).use {
            generateSequence { if (it.moveToNext()) it.getString(0) else null }.toSet()
        }
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(main)
        assertNull(notifications.getNotification(1))
        val before = count(main, "SELECT COUNT(*) FROM collection_table")
        Frames.stepUntil { count(main, "SELECT COUNT(*) FROM collection_table") > before }
        assertEquals(WorkInfo.State.SUCCEEDED, pauseAndFlush(main))
        assertEquals(0, count(main, "SELECT COUNT(*) FROM survey_collection_table WHERE is_sent = 0"))
        val sent = JSONObject(URL(Configuration.BASE_URL + "/__received").readText()).getJSONArray("collections")
        val points = (0 until sent.length()).map { sent.getJSONObject(it).getJSONObject("json") }
            .last { "\"Station road\"" in it.getJSONArray("surveys").toString() }.getJSONArray("points")
        val sessions = (0 until points.length()).map { points.getJSONObject(it) }.map { point ->
            assertEquals(1, count(main, "SELECT COUNT(*) FROM collection_table WHERE is_sent = 1 AND point_uid = ?", point.getString("uid")))
            point.getLong("session_id")
        }.toSet()
        assertEquals(setOf(firstSession), sessions.filter { it > 0 }.toSet())
        val uids = (0 until points.length()).map { points.getJSONObject(it).getString("uid") }
        assertTrue(uids.any { it in earlier } && uids.any { it !in earlier })
    }
}
