package app.support

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import com.bralatro.surveyor.Configuration
import com.bralatro.surveyor.main.MainActivity
import com.bralatro.surveyor.main.SurveyorApplication
import com.bralatro.surveyor.network.internet.speedtest.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import testsupport.AppTestRunner
import testsupport.Frames
import testsupport.ScreenText
import testsupport.SignedIn
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.URL
import java.net.HttpURLConnection
import org.json.JSONObject
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.bralatro.surveyor.main.workers.SupportQueryFlushingWorker

/** The support tab: a query is written, submitted, kept and sent to the server by the support-query worker. */
@RunWith(AppTestRunner::class)
class SupportTest {
    @Before
    fun pauseFrames() = Frames.pause()

    @Test
    fun aSubmittedQueryShowsAndReachesTheServer() {
        val main = SignedIn.mainActivity("surveyor", "survey-pass-1")
        Frames.stepUntil { "Support" in ScreenText.of(main) }
        ScreenText.click(main, "Support")
        Frames.stepUntil { main.findViewById<EditText?>(R.id.et_problem_description)?.isShown == true }
        val problem = "The live map stays empty"
        // Typed with spaces around it and a line break after it.
        main.findViewById<EditText>(R.id.et_problem_description).setText("  $problem\n ")
        val frequency = main.findViewById<Spinner>(R.id.sp_problem_frequency)
        frequency.setSelection(1)
        // A screenshot picked from the device's pictures joins the query; the control says what it does.
        val attach = main.findViewById<android.view.ViewGroup>(R.id.cl_upload_screenshot)
        val labels = ArrayList<View>().also { attach.findViewsWithText(it, main.getString(R.string.support_add_screenshots), View.FIND_VIEWS_WITH_TEXT) }
        assertTrue(labels.any { it.isShown })
        attach.performClick()
        val picker = shadowOf(main).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        val shot = File(main.cacheDir, "map.png").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(shot)))
        // It shows in the form's list of screenshots (laid out first, as ScreenText does).
        val shots = main.findViewById<RecyclerView>(R.id.rv_screenshots)
        Frames.stepUntil { ScreenText.of(main); shots.childCount == 1 }
        assertEquals(1, shots.adapter?.itemCount)
        // A second one picked and the first removed again: the second alone stays.
        attach.performClick()
        val second = File(main.cacheDir, "list.png").apply { writeBytes(ByteArray(96) { it.toByte() }) }
        shadowOf(main).receiveResult(shadowOf(main).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(second)))
        Frames.stepUntil { ScreenText.of(main); shots.childCount == 2 }
        shots.getChildAt(0).findViewById<View>(R.id.iv_remove_screenshot).performClick()
        Frames.stepUntil { ScreenText.of(main); shots.childCount == 1 }
        assertEquals(1, shots.adapter?.itemCount)
        // Another tab and back: the form is as it was left, its screenshot too.
        ScreenText.click(main, "Map")
        Frames.stepUntil { main.findViewById<EditText?>(R.id.et_problem_description)?.isShown != true }
        ScreenText.click(main, "Support")
        Frames.stepUntil { main.findViewById<EditText?>(R.id.et_problem_description)?.isShown == true }
        assertEquals(1, main.findViewById<Spinner>(R.id.sp_problem_frequency).selectedItemPosition)
        Frames.stepUntil { ScreenText.of(main); main.findViewById<RecyclerView>(R.id.rv_screenshots).childCount == 1 }
        assertEquals(1, main.findViewById<RecyclerView>(R.id.rv_screenshots).adapter?.itemCount)
        main.findViewById<Button>(R.id.btn_bottom_navigation).performClick()
        val submitted = main.findViewById<TextView>(R.id.tv_submitted_problem_description)
        Frames.stepUntil { submitted.isShown }
        assertEquals(problem, submitted.text.toString())
        assertEquals(frequency.getItemAtPosition(1).toString(), main.findViewById<TextView>(R.id.tv_submitted_problem_frequency).text.toString())
        val received = URL(Configuration.BASE_URL + "/__received")
        awaitFlush(main) { problem in received.readText() }
        val queries = JSONObject(received.readText()).getJSONArray("supportQueries")
        val query = (0 until queries.length()).map { queries.getJSONObject(it) }.last { problem in it.toString() }
        // The server gets the description trimmed.
        assertEquals(problem, query.getJSONObject("fields").getString("description"))
        // And the frequency picked, under its own name.
        assertEquals(frequency.getItemAtPosition(1).toString(), query.getJSONObject("fields").getString("selectedFrequency"))
        val files = query.getJSONArray("files")
        assertEquals(listOf("attachments" to 96), (0 until files.length()).map { files.getJSONObject(it).let { f -> f.getString("name") to f.getInt("bytes") } })
        // A PNG screenshot goes as one.
        assertEquals(files.toString(), "image/png", files.getJSONObject(0).getString("contentType"))
        // Named by its file's name alone, not the path it is kept under on the phone.
        assertTrue(files.toString(), Regex("\\d+\\.png").matches(files.getJSONObject(0).getString("filename")))
        // Once sent, the query is no longer kept to be sent again.
        fun kept() = (main.application as SurveyorApplication).database.query("SELECT COUNT(*) FROM support_query_table", arrayOf()).use { it.moveToFirst(); it.getInt(0) }
        Frames.stepUntil { kept() == 0 }
        assertEquals(0, kept())
    }

    @Test
    fun aQueryWhoseSendingBreaksOffKeepsItsWorkerForTheNextTry() {
        val main = SignedIn.mainActivity("surveyor", "survey-pass-1")
        Frames.stepUntil { "Support" in ScreenText.of(main) }
        ScreenText.click(main, "Support")
        Frames.stepUntil { main.findViewById<EditText?>(R.id.et_problem_description)?.isShown == true }
        main.findViewById<EditText>(R.id.et_problem_description).setText("The history stays empty")
        main.findViewById<Spinner>(R.id.sp_problem_frequency).setSelection(1)
        fun server(method: String) = (URL(Configuration.BASE_URL + "/__down?drop").openConnection() as HttpURLConnection).apply { requestMethod = method }.responseCode
        fun dropped() = JSONObject(URL(Configuration.BASE_URL + "/__received").readText()).getJSONArray("dropped").toString()
        fun flush() = WorkManager.getInstance(main).getWorkInfosForUniqueWork(SupportQueryFlushingWorker::class.java.name).get().single()
        assertEquals(200, server("PUT"))
        try {
            main.findViewById<Button>(R.id.btn_bottom_navigation).performClick()
            // The connection breaks off while the query is sent: the worker stays scheduled to send it again.
            awaitFlush(main) { "/Support" in dropped() }
            assertTrue(dropped(), "/Support" in dropped())
            Frames.stepUntil { flush().state != WorkInfo.State.RUNNING }
            assertEquals(WorkInfo.State.ENQUEUED, flush().state)
            // The app is left with Back: the service that the main screen was bound to is destroyed, and the query still waits to be sent.
            SignedIn.running!!.onDestroy()
            assertEquals(WorkInfo.State.ENQUEUED, flush().state)
        } finally {
            server("DELETE")
        }
    }

    /** Waits for [sent]: the worker starts while the query is stored, both off the main thread, and if it looked first, its next run sends it. */
    private fun awaitFlush(main: MainActivity, sent: () -> Boolean) {
        Frames.stepUntil(sent)
        if (!sent()) {
            WorkManager.getInstance(main).enqueue(OneTimeWorkRequest.from(SupportQueryFlushingWorker::class.java))
            Frames.stepUntil(sent)
        }
    }

    @Test
    fun aScreenshotPickedWhileTheMainScreenIsRecreatedJoinsTheFormThatIsShown() {
        val first = SignedIn.mainActivity("surveyor", "survey-pass-1")
        val screen = Robolectric.buildActivity(MainActivity::class.java, first.intent).setup()
        val main = screen.get()
        Frames.stepUntil { "Support" in ScreenText.of(main) }
        ScreenText.click(main, "Support")
        Frames.stepUntil { main.findViewById<EditText?>(R.id.et_problem_description)?.isShown == true }
        main.findViewById<View>(R.id.cl_upload_screenshot).performClick()
        val picker = shadowOf(main).nextStartedActivityForResult
        // The phone is turned while the user picks: the main screen is made anew, and the picture comes back to it.
        val state = android.os.Bundle()
        screen.saveInstanceState(state).pause().stop().destroy()
        val again = Robolectric.buildActivity(MainActivity::class.java, first.intent).setup(state).get()
        Frames.stepUntil { again.findViewById<EditText?>(R.id.et_problem_description)?.isShown == true }
        val shot = File(again.cacheDir, "map.png").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        shadowOf(again).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(shot)))
        Frames.stepUntil { again.findViewById<RecyclerView>(R.id.rv_screenshots).adapter?.itemCount == 1 }
        assertEquals(1, again.findViewById<RecyclerView>(R.id.rv_screenshots).adapter?.itemCount)
        assertEquals(1, again.supportFragmentManager.fragments.count { it is SupportFragment })
    }

    @Test
    fun aQueryWithoutADescriptionIsRefused() {
        val main = SignedIn.mainActivity("surveyor", "survey-pass-1")
        Frames.stepUntil { "Support" in ScreenText.of(main) }
        ScreenText.click(main, "Support")
        Frames.stepUntil { main.findViewById<EditText?>(R.id.et_problem_description)?.isShown == true }
        // Its frequency is picked.
        main.findViewById<Spinner>(R.id.sp_problem_frequency).setSelection(1)
        val form = main.supportFragmentManager.fragments.filterIsInstance<SupportFragment>().single()
        Frames.stepUntil { form.problemDescription.isNotBlank() }
        main.findViewById<Button>(R.id.btn_bottom_navigation).performClick()
        // The missing description is marked and the form stays.
        val description = main.findViewById<EditText>(R.id.et_problem_description)
        assertEquals(main.getString(R.string.support_invalid_problem), description.error?.toString())
        assertTrue(description.isShown)
    }
}
