package com.bralatro.surveyor.main.testing.speedtest

import com.bralatro.surveyor.network.internet.speedtest.R
import android.content.DialogInterface
import android.net.ConnectivityManager
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.bralatro.surveyor.main.MainActivity
import com.bralatro.surveyor.main.SurveyorApplication
import com.bralatro.surveyor.Configuration
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.time.Duration
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject
import testsupport.AppTestRunner
import testsupport.Frames
import testsupport.ScreenText
import testsupport.SignedIn

/** The speed test from the testing home: the team's script runs against the server and its results show. */
@RunWith(AppTestRunner::class)
class SpeedTestTest {
    @Before
    fun pauseFrames() = Frames.pause()

    @Test
    fun theSpeedTestMeasuresAndShowsItsResults() {
        // The main screen scheduled the team settings check; the stand-in sends the north team's.
        val main = SignedIn.withTeamSettings(SignedIn.mainActivity("surveyor", "survey-pass-1"))
        val speed = main.getString(R.string.test_list_title_speed)
        Frames.stepUntil { speed in ScreenText.of(main) }
        ScreenText.click(main, speed)
        Frames.stepUntil { main.navController.currentDestination?.id == R.id.speed_test_dest }
        // While it runs, the screen names the running test and its unit.
        fun label(id: Int) = main.findViewById<TextView>(id)?.text?.toString().orEmpty()
        Frames.stepUntil { label(R.id.tv_test_progress_type_label).isNotEmpty() }
        // The test's name and unit as its result gives them: "Ping" in ms, "Download" and "Upload" in Mbps.
        val ping = label(R.id.tv_test_progress_type_label) == "Ping"
        assertTrue(label(R.id.tv_test_progress_type_label) in listOf("Ping", "Download", "Upload"))
        assertEquals(if (ping) "ms" else "Mbps", label(R.id.tv_test_progress_unit_label))
        // Its views stand one under another: the unit under the test's name, not over it, and the speed chart under them,
        // tall enough to draw in.
        val name = main.findViewById<TextView>(R.id.tv_test_progress_type_label)
        val unit = main.findViewById<TextView>(R.id.tv_test_progress_unit_label)
        assertTrue(name.height > 0 && unit.top >= name.bottom)
        val chart = main.findViewById<android.view.View>(R.id.lc_speed_graph)
        assertTrue("chart ${chart.height} px high", chart.top >= unit.bottom && chart.height > 0)
        // The phone is turned and its dark theme comes on while the test runs: the screen goes on with it (it isn't
        // made anew to run the test again).
        SignedIn.screen!!.configurationChange(android.content.res.Configuration(main.resources.configuration).apply {
            orientation = android.content.res.Configuration.ORIENTATION_LANDSCAPE
            uiMode = android.content.res.Configuration.UI_MODE_NIGHT_YES or android.content.res.Configuration.UI_MODE_TYPE_NORMAL
            screenWidthDp = main.resources.configuration.screenHeightDp
            screenHeightDp = main.resources.configuration.screenWidthDp
        })
        assertTrue(SignedIn.screen!!.get() === main)
        // Once the download is measured, its maximum shows on the running screen's card.
        Frames.stepUntil { label(R.id.tv_test_progress_type_label) == "Upload" }
        assertTrue(label(R.id.speed_test_binding_14), Regex("""\d+\.\d\d""").matches(label(R.id.speed_test_binding_14)))
        // The script (ping, download, upload against the server) runs in real time. The user leaves the app
        // until it is over: its result opens once they're back.
        val running = main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<SpeedTestFragment>().single()
        SignedIn.screen!!.pause().stop()
        repeat(6) { Frames.stepUntil { running.testFinished } }
        SignedIn.screen!!.start().resume()
        repeat(6) { Frames.stepUntil { main.navController.currentDestination?.id == R.id.speed_test_result_dest } }
        assertEquals(R.id.speed_test_result_dest, main.navController.currentDestination?.id)
        Frames.stepUntil { ScreenText.of(main).let { "Maximum" in it && "[Start new test]" !in it } }
        val lines = ScreenText.of(main)
        ScreenText.print("speed test result", main)
        // Download and upload averages as measured, then the ping time.
        val averages = lines.indices.filter { lines[it] == "Average" }.map { lines[it + 1] }
        assertEquals(2, averages.size)
        for (average in averages) assertTrue(average, Regex("""\d+\.\d\d Mbps""").matches(average) && average != "0.00 Mbps")
        // In megabits a second: the stored download's bytes a second, times 8, over 1,000,000.
        val download = (main.application as SurveyorApplication).database.query("SELECT data FROM collection_table WHERE type = 'downloadtest'", arrayOf())
            .use { it.moveToFirst(); JSONObject(it.getString(0)).getJSONObject("downloadtest") }
        assertEquals(String.format(Locale.US, "%.2f Mbps", download.getLong("rate") * 8 / 1_000_000.0), averages[0])
        assertTrue(Regex("""\d+ ms""").matches(lines[lines.lastIndexOf("Ping") + 1]))
        // Each step's DNS lookup time has its row (a dash here: the phone stand-in names no DNS
        // servers, and the tasks look the host up only through them).
        assertEquals(3, lines.count { it == "DNS" })
        // Each of the upload's points rates the bytes sent since the point before, over the time between them, and
        // names no technology (the phone is on Wi-Fi with no serving cell).
        val upload = (main.application as SurveyorApplication).database
            .query("SELECT data FROM collection_table WHERE type = 'uploadtest'", arrayOf()).use { it.moveToFirst(); it.getString(0) }
        val points = JSONArray(Regex(""""points":(\[.*?])""").find(upload)!!.groupValues[1])
        assertTrue(upload, points.length() > 1 && points.getJSONObject(0).isNull("technology"))
        // The upload stops at the team's maximum size, 10,240 kB.
        assertEquals(10_240L * 1024, JSONObject(upload).getJSONObject("uploadtest").getLong("size"))
        for (i in 1 until points.length()) {
            val (before, point) = points.getJSONObject(i - 1) to points.getJSONObject(i)
            assertTrue(point.toString(), point.isNull("technology"))
            val time = point.getLong("elapsed") - before.getLong("elapsed")
            if (time > 0) assertEquals(point.toString(), 1000 * (point.getLong("size") - before.getLong("size")) / time, point.getLong("rate"))
        }
        // Back from the result goes to the testing home; the test doesn't run again.
        main.onBackPressedDispatcher.onBackPressed()
        Frames.stepUntil { speed in ScreenText.of(main) }
        assertEquals(R.id.testing_home_page_dest, main.navController.currentDestination?.id)
    }

    @Test
    fun aScreenMadeAnewWhileTheTestRunsFollowsItToItsOneResult() {
        var main = SignedIn.withTeamSettings(SignedIn.mainActivity("surveyor", "survey-pass-1"))
        // The team's upload gets twice its maximum size: it sends long enough (eight points or more) for its minimum to be rated apart from its maximum.
        (main.application as SurveyorApplication).database.openHelper.writableDatabase.execSQL("UPDATE team_configuration SET test_xml = replace(test_xml, ?, ?)",
            arrayOf("upload_data_time=\"5000\" max_size=\"10240\"", "upload_data_time=\"5000\" max_size=\"20480\""))
        val speed = main.getString(R.string.test_list_title_speed)
        Frames.stepUntil { speed in ScreenText.of(main) }
        ScreenText.click(main, speed)
        Frames.stepUntil { main.findViewById<TextView>(R.id.tv_test_progress_type_label)?.text == main.getString(R.string.test_type_download) }
        // The ping is measured and stored when Android makes the main screen anew from its saved state: the new screen
        // follows the run on to its result, rather than starting another.
        main = SignedIn.madeAnew()
        repeat(6) { Frames.stepUntil { main.navController.currentDestination?.id == R.id.speed_test_result_dest } }
        assertEquals(R.id.speed_test_result_dest, main.navController.currentDestination?.id)
        val stored = (main.application as SurveyorApplication).database
            .query("SELECT type FROM collection_table WHERE type IN ('pingtest', 'downloadtest', 'uploadtest') ORDER BY type", arrayOf())
            .use { generateSequence { if (it.moveToNext()) it.getString(0) else null }.toList() }
        assertEquals(listOf("downloadtest", "pingtest", "uploadtest"), stored)
        // The upload's Minimum, the mean of its slower half, is below its Maximum.
        Frames.stepUntil { "Minimum" in ScreenText.of(main) }
        val upload = ScreenText.of(main).let { it.drop(it.lastIndexOf("Upload")) }
        val mbps = { row: String -> upload[upload.indexOf(row) + 1].removeSuffix(" Mbps").toDouble() }
        assertTrue(upload.toString(), mbps("Minimum") < mbps("Maximum"))
    }

    @Test
    fun aScreenMadeAnewAfterItsTestEndedUnseenRunsItAgainToAResult() {
        var main = SignedIn.withTeamSettings(SignedIn.mainActivity("surveyor", "survey-pass-1"))
        val speed = main.getString(R.string.test_list_title_speed)
        Frames.stepUntil { speed in ScreenText.of(main) }
        ScreenText.click(main, speed)
        Frames.stepUntil { main.findViewById<TextView>(R.id.tv_test_progress_type_label)?.text?.isNotEmpty() == true }
        // The user leaves the app; the test ends meanwhile, and Android makes the main screen anew from its saved state
        // before they're back: the new screen, whose run is over, runs the test again to a result.
        val running = main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<SpeedTestFragment>().single()
        SignedIn.screen!!.pause().stop()
        repeat(6) { Frames.stepUntil { running.testFinished } }
        val state = Bundle()
        SignedIn.screen!!.saveInstanceState(state).destroy()
        main = Robolectric.buildActivity(MainActivity::class.java, main.intent).setup(state).also { SignedIn.screen = it }.get()
        repeat(6) { Frames.stepUntil { main.navController.currentDestination?.id == R.id.speed_test_result_dest } }
        assertEquals(R.id.speed_test_result_dest, main.navController.currentDestination?.id)
    }

    @Test
    fun leavingARunningSpeedTestStopsIt() {
        val main = SignedIn.withTeamSettings(SignedIn.mainActivity("surveyor", "survey-pass-1"))
        val speed = main.getString(R.string.test_list_title_speed)
        Frames.stepUntil { speed in ScreenText.of(main) }
        ScreenText.click(main, speed)
        fun label(id: Int) = main.findViewById<TextView>(id)?.text?.toString().orEmpty()
        Frames.stepUntil { label(R.id.tv_test_progress_type_label) == main.getString(R.string.test_type_ping) }
        // Back asks whether to leave the running test; Yes leaves it for the testing home.
        main.onBackPressedDispatcher.onBackPressed()
        val leave = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(leave.isShowing)
        leave.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Frames.stepUntil { main.navController.currentDestination?.id == R.id.testing_home_page_dest }
        // The left test goes no further: its download and upload are never measured.
        val until = System.currentTimeMillis() + 8000
        Frames.stepUntil { System.currentTimeMillis() > until }
        val measured = (main.application as SurveyorApplication).database
            .query("SELECT COUNT(*) FROM collection_table WHERE type IN ('downloadtest', 'uploadtest')", arrayOf()).use { it.moveToFirst(); it.getInt(0) }
        assertEquals(0, measured)
    }

    @Test
    fun anUploadPastItsTimeLimitShowsTheTimeoutOnItsOwnCard() {
        val main = SignedIn.withTeamSettings(SignedIn.mainActivity("surveyor", "survey-pass-1"))
        val speed = main.getString(R.string.test_list_title_speed)
        Frames.stepUntil { speed in ScreenText.of(main) }
        ScreenText.click(main, speed)
        fun label(id: Int) = main.findViewById<TextView>(id)?.text?.toString().orEmpty()
        Frames.stepUntil { label(R.id.tv_test_progress_type_label) == main.getString(R.string.test_type_upload) }
        // The upload sends for 5 s of real time; meanwhile its task's time limit (a minute) passes on the phone's clock.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(61))
        shadowOf(Looper.getMainLooper()).idle()
        var uploadError = ""
        var downloadError = ""
        Frames.stepUntil {
            downloadError = downloadError.ifEmpty { label(R.id.tv_error_download) }
            uploadError = uploadError.ifEmpty { label(R.id.tv_error_upload) }
            uploadError.isNotEmpty()
        }
        assertEquals(main.getString(R.string.test_timeout), uploadError)
        // The download, which ended in time, shows no error.
        assertEquals("", downloadError)
    }

    @Test
    fun withTheServerDownEachStepShowsItsErrorAndTheNextOneRuns() {
        val main = SignedIn.withTeamSettings(SignedIn.mainActivity("surveyor", "survey-pass-1"))
        val speed = main.getString(R.string.test_list_title_speed)
        Frames.stepUntil { speed in ScreenText.of(main) }
        fun server(method: String) = (URL(Configuration.BASE_URL + "/__down").openConnection() as HttpURLConnection).apply { requestMethod = method }.responseCode
        assertEquals(200, server("PUT"))
        fun label(id: Int) = main.findViewById<TextView>(id)?.text?.toString().orEmpty()
        var downloadErrorShown = false
        try {
            ScreenText.click(main, speed)
            // The download fails and its error is shown; the upload and the ping run in turn, to the result.
            repeat(6) {
                Frames.stepUntil {
                    downloadErrorShown = downloadErrorShown || label(R.id.tv_error_download).isNotEmpty()
                    main.navController.currentDestination?.id == R.id.speed_test_result_dest
                }
            }
        } finally {
            server("DELETE")
        }
        assertTrue(downloadErrorShown)
        Frames.stepUntil { ScreenText.of(main).let { "Maximum" in it && "[Start new test]" !in it } }
        val lines = ScreenText.of(main)
        ScreenText.print("speed test result, server down", main)
        // The download's result carries its error and the upload's error stands on its own card, each in the running test's words.
        assertEquals(listOf("Download"), lines.indices.filter { lines[it] == "Error" }.map { i -> lines.subList(0, i).last { it == "Download" || it == "Upload" } })
        assertEquals(main.getString(R.string.test_error_data_network_error), lines[lines.indexOf("Error") + 1])
        assertEquals(main.getString(R.string.test_error_data_file_not_found), lines[lines.lastIndexOf("Upload") + 1])
        assertTrue(Regex("""\d+ ms""").matches(lines[lines.lastIndexOf("Ping") + 1]))
    }

    @Test
    fun withNoConnectionTheDownloadShowsItOnItsCard() {
        val main = SignedIn.withTeamSettings(SignedIn.mainActivity("surveyor", "survey-pass-1"))
        val speed = main.getString(R.string.test_list_title_speed)
        Frames.stepUntil { speed in ScreenText.of(main) }
        // The phone has no active network: neither Wi-Fi nor mobile data is connected.
        shadowOf(main.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        ScreenText.click(main, speed)
        fun label(id: Int) = main.findViewById<TextView>(id)?.text?.toString().orEmpty()
        Frames.stepUntil { label(R.id.tv_error_download).isNotEmpty() }
        // The download's card says so in the running test's words.
        assertEquals(main.getString(R.string.test_error_data_no_connection), label(R.id.tv_error_download))
        // The run goes on to its result, so that none of it runs on into the next test.
        repeat(6) { Frames.stepUntil { main.navController.currentDestination?.id == R.id.speed_test_result_dest } }
        assertEquals(R.id.speed_test_result_dest, main.navController.currentDestination?.id)
    }
}
