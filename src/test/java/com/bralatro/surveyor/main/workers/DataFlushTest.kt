package com.bralatro.surveyor.main.workers

import androidx.test.platform.app.InstrumentationRegistry
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.bralatro.surveyor.Configuration
import com.bralatro.surveyor.main.SurveyorApplication
import com.bralatro.surveyor.network.internet.speedtest.R
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import testsupport.AppTestRunner
import testsupport.Frames
import testsupport.ScreenText
import testsupport.SignedIn
import java.net.URL

/** A saved route test and the session's measurements reach the server by the data flush that pausing the main screen queues. */
@RunWith(AppTestRunner::class)
class DataFlushTest {
    @Before
    fun pauseFrames() = Frames.pause()

    @Test
    fun aSavedRouteTestIsSentWhenTheAppIsPaused() {
        val main = SignedIn.mainActivity("surveyor", "survey-pass-1")
        val title = main.getString(R.string.test_list_title_route)
        Frames.stepUntil { title in ScreenText.of(main) }
        ScreenText.click(main, title)
        Frames.stepUntil { ScreenText.of(main).firstOrNull() == "[field: ]" }
        ScreenText.type(main, "Mill lane")
        Frames.stepUntil { "[field: Mill lane]" in ScreenText.of(main) }
        ScreenText.click(main, main.getString(R.string.route_test_start_test))
        Frames.stepUntil { ScreenText.of(main).firstOrNull() == "Mill lane" }
        ScreenText.click(main, main.getString(R.string.route_test_finish_survey))
        val save = main.getString(R.string.action_save)
        Frames.stepUntil { "[$save]" in ScreenText.of(main) }
        ScreenText.click(main, save)
        Frames.stepUntil { ScreenText.of(main).any { it.startsWith(main.getString(R.string.test_results_title)) } }
        val db = (main.application as SurveyorApplication).database
        fun count(sql: String, vararg args: Any) = db.query(sql, args).use { it.moveToFirst(); it.getInt(0) }
        Frames.stepUntil { count("SELECT COUNT(*) FROM survey_collection_table WHERE is_sent = 0") == 1 }
        assertEquals(1, count("SELECT COUNT(*) FROM survey_collection_table WHERE is_sent = 0"))

        // The user leaves the app: Android pauses the main screen, which queues the flush.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(main)
        fun flush() = WorkManager.getInstance(main).getWorkInfosForUniqueWork(DataFlushingWorker::class.java.name).get().single().state
        Frames.stepUntil { flush().isFinished }
        assertEquals(WorkInfo.State.SUCCEEDED, flush())

        // One collection: the route survey and the session's measurements so far, each marked sent.
        val sent = JSONObject(URL(Configuration.BASE_URL + "/__received").readText()).getJSONArray("collections")
        val collection = (0 until sent.length()).map { sent.getJSONObject(it).getJSONObject("json") }
            .single { "\"Mill lane\"" in it.getJSONArray("surveys").toString() }
        assertEquals(1, collection.getJSONArray("surveys").length())
        val survey = collection.getJSONArray("surveys").getJSONObject(0)
        assertEquals(listOf("Mill lane", "route"), listOf(survey.getString("name"), survey.getString("type")))
        assertEquals(1, count("SELECT COUNT(*) FROM survey_collection_table WHERE is_sent = 1 AND survey_uid = ?", survey.getString("uid")))
        val points = collection.getJSONArray("points")
        for (i in 0 until points.length()) {
            assertEquals(1, count("SELECT COUNT(*) FROM collection_table WHERE is_sent = 1 AND point_uid = ?", points.getJSONObject(i).getString("uid")))
        }
    }
}
