package com.bralatro.surveyor.main.testing.routetest

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.app.role.RoleManager
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.telecom.InCallService
import android.telecom.TelecomManager
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.test.platform.app.InstrumentationRegistry
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.base.AppComponentImpl
import app.testscript.StorageWrapper
import app.testscript.TestScriptModel
import app.testscript.TestScriptXmlBuilder
import com.bralatro.surveyor.Configuration
import com.bralatro.surveyor.main.SurveyorApplication
import com.bralatro.surveyor.main.testing.testscript.creation.model.CustomTestItem
import com.bralatro.surveyor.main.workers.DataFlushingWorker
import com.bralatro.surveyor.network.internet.speedtest.R
import java.net.HttpURLConnection
import java.net.URL
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testsupport.AppTestRunner
import testsupport.Frames
import testsupport.ScreenText
import testsupport.SignedIn

/**
 * The route test from the testing home: named in its setup with one of the user's scripts, run while
 * the phone moves (the script's tests run in turn), finished and saved; its result shows the points
 * and the test results recorded along the route.
 */
@RunWith(AppTestRunner::class)
class RouteTestTest {
    @Before
    fun pauseFrames() = Frames.pause()

    private fun flush(main: android.app.Activity) =
        WorkManager.getInstance(main).getWorkInfosForUniqueWork(DataFlushingWorker::class.java.name).get().lastOrNull()?.state

    @Test
    fun aRouteTestWithAScriptRunsAlongTheRouteAndItsSavedResultShows() {
        val main = SignedIn.mainActivity("surveyor", "survey-pass-1")
        // The user's own script of two speed tests against the server, as the script editor writes and stores it.
        val base = Configuration.BASE_URL
        val xml = TestScriptXmlBuilder.toXml("Ping and download", arrayListOf<CustomTestItem>(
            CustomTestItem.CustomTestItemSpeedPing("$base/speedtest/ping", 3),
            CustomTestItem.CustomTestItemSpeedDownload("$base/speedtest/download?bytes=1048576", false,
                5000.milliseconds, 5000.milliseconds, 2.seconds, 4096L)))
        val scripts = ((main.application as SurveyorApplication).d() as AppComponentImpl).locationRepoProvider.get() as StorageWrapper
        runBlocking { scripts.saveScript(TestScriptModel(15, System.currentTimeMillis(), 0, "Ping and download", xml)) }
        val title = main.getString(R.string.test_list_title_route)
        Frames.stepUntil { title in ScreenText.of(main) }
        ScreenText.click(main, title)
        Frames.stepUntil { ScreenText.of(main).firstOrNull() == "[field: ]" }
        ScreenText.print("route setup", main)
        // The route's name, then the script to run along it (none, one of the team's or one of the user's own).
        Frames.stepUntil { "Ping and download" in ScreenText.of(main) }
        assertEquals(listOf("[field: ]", main.getString(R.string.test_list_title_test_script), "(selected)", "-", "( )", "Quick speed test", "( )", "Ping and download"),
            ScreenText.of(main).take(8))
        ScreenText.type(main, "High street")
        ScreenText.click(main, "Ping and download")
        Frames.stepUntil { "[field: High street]" in ScreenText.of(main) }
        ScreenText.click(main, main.getString(R.string.route_test_start_test))
        // The running test: its name and script, the distance covered so far, the script's tests.
        Frames.stepUntil { ScreenText.of(main).firstOrNull() == "High street" }
        assertEquals(listOf("High street", "Ping and download", "0 m"), ScreenText.of(main).take(3))
        // The screen stays on while the route test runs, and goes off as usual once it is left.
        fun screenKeptOn() = main.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0
        assertTrue(screenKeptOn())
        // The phone moves north-east along the street, a fix (about 129 m apart) once the last place was measured.
        val gps = shadowOf(main.getSystemService(LocationManager::class.java))
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        fun measuredLat() = (main.application as SurveyorApplication).database
            .query("SELECT data FROM collection_table WHERE type = 'timer' ORDER BY timestamp DESC LIMIT 1", arrayOf())
            .use { if (it.moveToFirst()) JSONObject(it.getString(0)).optJSONObject("location")?.optDouble("lat") else null }
        for (lat in listOf(53.800, 53.801, 53.802, 53.803)) {
            gps.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
                latitude = lat; longitude = lat - 55.34; accuracy = 5f; time = System.currentTimeMillis()
            })
            Frames.stepUntil { measuredLat() == lat }
        }
        Frames.stepUntil { "Ping test: done" in ScreenText.of(main) }
        Frames.stepUntil { "Download test: done" in ScreenText.of(main) && ScreenText.of(main).getOrNull(2) == "388 m" }
        val running = ScreenText.of(main)
        ScreenText.print("route running", main)
        // About 388 m covered; the script's two tests ran in turn.
        assertEquals("388 m", running[2])
        assertTrue("Ping test: done" in running && "Download test: done" in running)
        // The script starts over a second later, its tests' states cleared: the download isn't done again until it runs again.
        Frames.stepUntil { "Download test: done" !in ScreenText.of(main) }
        assertTrue(ScreenText.of(main).toString(), "Download test: done" !in ScreenText.of(main))
        // The phone is put away a moment: pausing the main screen sends the points measured so far and marks them sent.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(main)
        Frames.stepUntil { flush(main)?.isFinished == true }
        assertEquals(WorkInfo.State.SUCCEEDED, flush(main))
        assertTrue((main.application as SurveyorApplication).database.query("SELECT COUNT(*) FROM collection_table WHERE is_sent = 1", arrayOf())
            .use { it.moveToFirst(); it.getInt(0) } > 0)
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(main)
        // What the stand-in received so far is cleared, so that the route saved below is all it gets next.
        assertEquals(200, (URL(Configuration.BASE_URL + "/__received").openConnection() as HttpURLConnection).apply { requestMethod = "DELETE" }.responseCode)
        finishAndSave(main)
        Frames.stepUntil { ScreenText.of(main).none { it == main.getString(R.string.test_results_title) + ": 0" || it == "Points: 0" } }
        val result = ScreenText.of(main)
        ScreenText.print("route result", main)
        // The stored survey: its name and period, the points measured along it and the script's results.
        assertEquals("High street", result.first())
        assertEquals("388 m", result[2])
        assertTrue(result.any { it.startsWith("Points: ") && it.removePrefix("Points: ").toInt() >= 4 })
        val tests = main.getString(R.string.test_results_title) + ": "
        assertTrue(result.any { it.startsWith(tests) && it.removePrefix(tests).toInt() >= 2 })
        assertTrue(result.containsAll(listOf("Ping", "Download")))
        // The route sent once saved lists each point measured along it once.
        fun surveys() = JSONObject(URL(Configuration.BASE_URL + "/__received").readText()).getJSONArray("collections").let { sent ->
            (0 until sent.length()).map { sent.getJSONObject(it).getJSONObject("json").getJSONArray("surveys") }
                .flatMap { surveys -> (0 until surveys.length()).map { surveys.getJSONObject(it) } }
        }
        Frames.stepUntil { surveys().any { it.getString("name") == "High street" } }
        val survey = surveys().single { it.getString("name") == "High street" }
        val routePoints = survey.getJSONObject("route").getJSONArray("route_points").let { uids -> (0 until uids.length()).map { uids.getString(it) } }
        assertTrue(routePoints.size >= 4)
        assertEquals(routePoints.distinct(), routePoints)
        // Among them the points of the script's first ping and download.
        val tested = (main.application as SurveyorApplication).database.query("SELECT point_uid FROM collection_table WHERE type IN ('pingtest', 'downloadtest') ORDER BY timestamp LIMIT 2", arrayOf())
            .use { c -> generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList() }
        assertTrue("$tested $routePoints", tested.size == 2 && routePoints.containsAll(tested))
        // The result's footer starts a new route test from its setup; Back returns to the result.
        ScreenText.click(main, main.getString(R.string.route_test_start_new_test))
        Frames.stepUntil { ScreenText.of(main).firstOrNull() == "[field: ]" }
        main.onBackPressedDispatcher.onBackPressed()
        Frames.stepUntil { ScreenText.of(main).firstOrNull() == "High street" }
        // Back from the result leaves the route test for the testing home.
        main.onBackPressedDispatcher.onBackPressed()
        val home = "[${main.getString(R.string.test_list_title_building)}]"
        Frames.stepUntil { home in ScreenText.of(main) }
        assertTrue(home in ScreenText.of(main) && !screenKeptOn())
    }

    @Test
    fun aScriptThatPlacesCallsAsksForTheDefaultDiallerBeforeTheRouteTestStarts() {
        var main = SignedIn.mainActivity("surveyor", "survey-pass-1")
        val xml = TestScriptXmlBuilder.toXml("Call home", arrayListOf<CustomTestItem>(CustomTestItem.CustomTestItemCall("0123456789", 10.seconds)))
        val scripts = ((main.application as SurveyorApplication).d() as AppComponentImpl).locationRepoProvider.get() as StorageWrapper
        runBlocking { scripts.saveScript(TestScriptModel(15, System.currentTimeMillis(), 0, "Call home", xml)) }
        val title = main.getString(R.string.test_list_title_route)
        Frames.stepUntil { title in ScreenText.of(main) }
        ScreenText.click(main, title)
        Frames.stepUntil { "Call home" in ScreenText.of(main) }
        val start = main.getString(R.string.route_test_start_test)
        // A route without a name is refused; the error goes once one is typed.
        ScreenText.click(main, start)
        Frames.stepUntil { ScreenText.fieldsInError(main).isNotEmpty() }
        assertEquals(listOf("[field: ]"), ScreenText.fieldsInError(main))
        // Spaces alone are no name either.
        ScreenText.type(main, "   ")
        Frames.stepUntil { "[field:    ]" in ScreenText.of(main) }
        ScreenText.click(main, start)
        Frames.stepUntil { ScreenText.fieldsInError(main).isNotEmpty() }
        assertEquals(listOf("[field:    ]"), ScreenText.fieldsInError(main))
        ScreenText.type(main, "Ring road")
        Frames.stepUntil { "[field: Ring road]" in ScreenText.of(main) }
        assertEquals(emptyList<String>(), ScreenText.fieldsInError(main))
        // The app isn't the default dialler, so a script that places calls asks for it first and doesn't start.
        ScreenText.click(main, "Call home")
        ScreenText.click(main, start)
        Frames.stepUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val ask = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(main.getString(R.string.dialler_missing_title), ask.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        // A role the app can hold: it takes the dial intent, with and without a number, and its in-call service is the call screen.
        val apps = main.packageManager
        for (dial in listOf(Intent(Intent.ACTION_DIAL), Intent(Intent.ACTION_DIAL, Uri.parse("tel:0123456789")))) {
            assertTrue(apps.queryIntentActivities(dial, 0).any { it.activityInfo.packageName == main.packageName })
        }
        val inCall = apps.queryIntentServices(Intent(InCallService.SERVICE_INTERFACE).setPackage(main.packageName), PackageManager.GET_META_DATA)
        assertTrue(inCall.single().serviceInfo.metaData?.getBoolean(TelecomManager.METADATA_IN_CALL_SERVICE_UI) == true)
        Frames.stepUntil { ScreenText.of(main).firstOrNull() == "[field: Ring road]" }
        assertEquals("[field: Ring road]", ScreenText.of(main).first())
        // Granted from here, the role brings the dialler's notice up at once.
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        Frames.stepUntil { !ask.isShowing }
        val request = shadowOf(main).nextStartedActivityForResult
        shadowOf(main.getSystemService(RoleManager::class.java)).apply { addAvailableRole(RoleManager.ROLE_DIALER); addHeldRole(RoleManager.ROLE_DIALER) }
        // Android stops the app while the role's request is in front: the main screen made anew from its saved state
        // takes the grant. The form's name and script, which its view model held, are gone: the name is asked for, as
        // Start asks for it, and the test starts once they are given again.
        main = SignedIn.madeAnew()
        shadowOf(main).callOnActivityResult(request.requestCode, Activity.RESULT_OK, null)
        Frames.stepUntil { ScreenText.fieldsInError(main).isNotEmpty() }
        assertEquals(listOf("[field: ]"), ScreenText.fieldsInError(main))
        ScreenText.type(main, "Ring road")
        Frames.stepUntil { ScreenText.of(main).containsAll(listOf("[field: Ring road]", "Call home")) }
        ScreenText.click(main, "Call home")
        ScreenText.click(main, start)
        val notices = shadowOf(main.getSystemService(NotificationManager::class.java))
        Frames.stepUntil { notices.getNotification(2) != null }
        assertEquals(main.getString(R.string.notification_dialler_running_title), notices.getNotification(2).extras.getString(Notification.EXTRA_TITLE))
        // The grant starts the route test, which is then finished and saved.
        Frames.stepUntil { ScreenText.of(main).firstOrNull() == "Ring road" }
        // The call ends in error here: its test shows failed, not done.
        Frames.stepUntil { "Call test: failed" in ScreenText.of(main) }
        assertTrue(ScreenText.of(main).toString(), "Call test: failed" in ScreenText.of(main))
        finishAndSave(main)
    }

    /** Finishes the running route test and saves it, as far as its result screen. */
    private fun finishAndSave(main: Activity) {
        ScreenText.click(main, main.getString(R.string.route_test_finish_survey))
        val save = main.getString(R.string.action_save)
        Frames.stepUntil { "[$save]" in ScreenText.of(main) }
        ScreenText.click(main, save)
        Frames.stepUntil { ScreenText.of(main).any { it.startsWith(main.getString(R.string.test_results_title)) } }
    }

    @Test
    fun aScriptThatCantBeReadIsSaidSoWhenTheRouteStarts() {
        val main = SignedIn.mainActivity("surveyor", "survey-pass-1")
        val scripts = ((main.application as SurveyorApplication).d() as AppComponentImpl).locationRepoProvider.get() as StorageWrapper
        // A script with no text: setup lets it through (there is nothing to check), the route can't read it.
        runBlocking { scripts.saveScript(TestScriptModel(15, System.currentTimeMillis(), 0, "Cut short", "")) }
        // A script whose text isn't a script: setup reads it, refuses it and stays.
        runBlocking { scripts.saveScript(TestScriptModel(15, System.currentTimeMillis() + 1, 0, "Garbled", "<testScript><test")) }
        val title = main.getString(R.string.test_list_title_route)
        Frames.stepUntil { title in ScreenText.of(main) }
        ScreenText.click(main, title)
        Frames.stepUntil { "Cut short" in ScreenText.of(main) && "Garbled" in ScreenText.of(main) }
        ScreenText.type(main, "Canal path")
        ScreenText.click(main, "Garbled")
        ScreenText.click(main, main.getString(R.string.route_test_start_test))
        Frames.stepUntil { "Invalid Script" in ScreenText.of(main) }
        assertTrue("Failed to parse test script. Please try another script" in ScreenText.of(main))
        assertTrue("[field: Canal path]" in ScreenText.of(main))
        ScreenText.click(main, "Cut short")
        ScreenText.click(main, main.getString(R.string.route_test_start_test))
        Frames.stepUntil { "Not performing tests" in ScreenText.of(main) }
        ScreenText.print("route script unread", main)
        assertTrue(ScreenText.of(main).containsAll(listOf("Canal path", "Not performing tests", "Failed to parse test script.")))
        // Stop asks first: Cancel keeps the route test, Stop leaves it.
        val discard = main.getString(R.string.route_test_discard_test_title)
        ScreenText.click(main, main.getString(R.string.action_stop))
        Frames.stepUntil { discard in ScreenText.of(main) }
        ScreenText.click(main, main.getString(R.string.action_cancel))
        Frames.stepUntil { discard !in ScreenText.of(main) }
        assertTrue("Canal path" in ScreenText.of(main))
        // Back asks the same.
        main.onBackPressedDispatcher.onBackPressed()
        Frames.stepUntil { discard in ScreenText.of(main) }
        assertTrue(discard in ScreenText.of(main))
        // The dialog's Stop, after its Cancel.
        ScreenText.clickAfter(main, main.getString(R.string.action_cancel))
        Frames.stepUntil { discard !in ScreenText.of(main) && "Canal path" !in ScreenText.of(main) }
        assertTrue(title in ScreenText.of(main))
        // A route saved with the script it couldn't read is stored without a script.
        ScreenText.click(main, title)
        Frames.stepUntil { "Cut short" in ScreenText.of(main) }
        ScreenText.type(main, "Tow path")
        ScreenText.click(main, "Cut short")
        ScreenText.click(main, main.getString(R.string.route_test_start_test))
        Frames.stepUntil { "Not performing tests" in ScreenText.of(main) }
        ScreenText.click(main, "OK")
        Frames.stepUntil { "Not performing tests" !in ScreenText.of(main) }
        finishAndSave(main)
        val stored = (main.application as SurveyorApplication).database.query("SELECT data FROM survey_collection_table WHERE type = 'route'", arrayOf())
            .use { it.moveToFirst(); it.getString(0) }
        assertTrue(stored, "Tow path" in stored && "test_script_id" !in stored)
    }
}
