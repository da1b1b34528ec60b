package com.bralatro.surveyor.main.settings

import android.content.Context
import android.content.DialogInterface
import android.content.pm.PackageInfo
import android.os.Environment
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.base.AppComponentImpl
import app.login.AuthenticationManager
import com.bralatro.surveyor.Configuration
import com.bralatro.surveyor.main.SurveyorApplication
import com.bralatro.surveyor.main.SurveyorService
import com.bralatro.surveyor.main.workers.DataFlushingWorker
import com.bralatro.surveyor.network.internet.speedtest.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import java.net.URL
import testsupport.AppTestRunner
import testsupport.Frames
import testsupport.ScreenText
import testsupport.SignedIn

/** The Settings tab: the settings home, and the general settings it opens. */
@RunWith(AppTestRunner::class)
class SettingsTabTest {
    @Before
    fun pauseFrames() = Frames.pause()

    @Test
    fun theSettingsTabOpensTheSettings() {
        val main = SignedIn.mainActivity("surveyor", "survey-pass-1")
        Frames.stepUntil { "Settings" in ScreenText.of(main) }
        ScreenText.click(main, "Settings")
        Frames.stepUntil { "[General]" in ScreenText.of(main) }
        ScreenText.click(main, "General")
        val alerts = main.getString(R.string.setting_group_alerts)
        Frames.stepUntil { alerts in ScreenText.of(main) }
        // The general settings: the alerts; this build leaves the call test out, and with it the default dialler switch.
        assertTrue(alerts in ScreenText.of(main))
        assertFalse(ScreenText.of(main).any { it.contains(main.getString(R.string.default_dialler_setting)) })
        // One alert kind switched off (the search finds it): the event alerts stay on, and so does their switch.
        val master = main.getString(R.string.general_setting_event_alerts)
        fun masterSwitch() = ScreenText.of(main).let { it[it.indexOf(master) + 2] }
        Frames.stepUntil { masterSwitch() == "[switch: on]" }
        val cell = main.getString(R.string.general_setting_event_alerts_cell_description)
        ScreenText.type(main, "serving cell")
        fun cellSwitch() = ScreenText.of(main).let { it.getOrNull(it.indexOf(cell) + 1) }
        Frames.stepUntil { cellSwitch() == "[switch: on]" }
        ScreenText.clickAfter(main, cell)
        Frames.stepUntil { cellSwitch() == "[switch: off]" }
        assertEquals("[switch: off]", cellSwitch())
        ScreenText.type(main, "")
        Frames.stepUntil { "[field: ]" in ScreenText.of(main) }
        val settled = System.currentTimeMillis() + 1000
        Frames.stepUntil { masterSwitch() != "[switch: on]" || System.currentTimeMillis() > settled }
        assertEquals("[switch: on]", masterSwitch())
    }

    @Test
    fun aChangedSettingIsKeptAndTheSearchFindsIt() {
        val main = SignedIn.mainActivity("surveyor", "survey-pass-1")
        Frames.stepUntil { "Settings" in ScreenText.of(main) }
        ScreenText.click(main, "Settings")
        Frames.stepUntil { "[General]" in ScreenText.of(main) }
        val audio = main.getString(R.string.general_setting_event_audio_alerts)
        // The search over all settings finds the audio alerts row (typed as the keyboard capitalises it).
        ScreenText.type(main, "Audio")
        Frames.stepUntil { ScreenText.of(main).any { it.contains(audio) } }
        ScreenText.print("search", main)
        // Audio alerts start off; switched on, the choice is kept in the global preferences.
        val lines = ScreenText.of(main)
        assertEquals("[switch: off]", lines[lines.indexOf(audio) + 2])
        ScreenText.click(main, "switch: off")
        val prefs = main.getSharedPreferences(main.getString(R.string.preference_file_key_global), Context.MODE_PRIVATE)
        val key = main.getString(R.string.general_settings_event_audio_alerts_enabled)
        Frames.stepUntil { prefs.getBoolean(key, false) }
        assertTrue(prefs.getBoolean(key, false))
        Frames.stepUntil { "[switch: on]" in ScreenText.of(main) }
        assertTrue("[switch: on]" in ScreenText.of(main))
        // Off debug mode the search, as the menu, leaves the debug settings out.
        ScreenText.type(main, "token")
        Frames.stepUntil { ScreenText.of(main).none { it.contains(audio) } }
        assertFalse(ScreenText.of(main).any { it.contains(main.getString(R.string.debug_setting_expire_token)) })
        // Nor, as the menu, the account page's quick sign-in, which this build leaves out.
        ScreenText.type(main, "quick")
        val searched = System.currentTimeMillis() + 1000
        Frames.stepUntil { "[field: quick]" in ScreenText.of(main) && System.currentTimeMillis() > searched }
        assertFalse(ScreenText.of(main).any { it.contains(main.getString(R.string.quick_sign)) })
    }

    @Test
    fun theTutorialsBoxMarksEveryTutorialDoneAndThenNone() {
        val main = SignedIn.mainActivity("surveyor", "survey-pass-1")
        Frames.stepUntil { "Settings" in ScreenText.of(main) }
        ScreenText.click(main, "Settings")
        Frames.stepUntil { "[General]" in ScreenText.of(main) }
        val row = main.getString(R.string.tutorial_settings)
        ScreenText.type(main, "tutorial")
        Frames.stepUntil { row in ScreenText.of(main) }
        val prefs = main.getSharedPreferences(main.getString(R.string.preference_file_key_global), Context.MODE_PRIVATE)
        val done = listOf(R.string.tutorial_sessions_completed_key, R.string.tutorial_live_map_completed_key, R.string.dialler_tutorial_completed_key)
            .map { main.getString(it) }
        // Not all done, the box is clear; ticked, it marks every tutorial done.
        fun box() = ScreenText.of(main).let { it[it.indexOf(row) + 1] }
        assertEquals("[switch: off]", box())
        ScreenText.clickAfter(main, row)
        Frames.stepUntil { done.all { prefs.getBoolean(it, false) } && box() == "[switch: on]" }
        assertTrue(done.all { prefs.getBoolean(it, false) })
        // Ticked again, none is done.
        ScreenText.clickAfter(main, row)
        Frames.stepUntil { done.none { prefs.getBoolean(it, true) } && box() == "[switch: off]" }
        assertTrue(done.none { prefs.getBoolean(it, true) })
    }

    @Test
    // A phone on its side: the settings menu scrolls to its Map row.
    @Config(qualifiers = "w470dp-h320dp-land")
    fun theMapSettingsSwitchTheRouteLayers() {
        val main = SignedIn.mainActivity("surveyor", "survey-pass-1")
        val testPoints = main.getString(R.string.route_test_points)
        fun liveMapCountsTestPoints() = ScreenText.of(main).any { it.startsWith("LTE: ") && testPoints in it }
        // The live map counts the session's test points while the switch is on.
        Frames.stepUntil { "Map" in ScreenText.of(main) }
        ScreenText.click(main, "Map")
        Frames.stepUntil { liveMapCountsTestPoints() }
        assertTrue(liveMapCountsTestPoints())
        ScreenText.click(main, "Settings")
        Frames.stepUntil { "[General]" in ScreenText.of(main) }
        ScreenText.clickAfter(main, "General")
        Frames.stepUntil { testPoints in ScreenText.of(main) }
        // Once the page has come to rest, the bar still names it (the settings home sliding out doesn't take the title back).
        var frames = 0
        Frames.stepUntil { ++frames > 60 }
        ScreenText.print("map settings", main)
        // The route's test points show at first; switched off, the choice is kept in the global preferences.
        val lines = ScreenText.of(main)
        assertTrue(main.getString(R.string.map_settings) in lines && main.getString(R.string.title_settings) !in lines)
        assertEquals("[switch: on]", lines[lines.indexOf(testPoints) + 2])
        ScreenText.clickAfter(main, testPoints)
        val prefs = main.getSharedPreferences(main.getString(R.string.preference_file_key_global), Context.MODE_PRIVATE)
        val key = main.getString(R.string.map_settings_route_test_points_key)
        Frames.stepUntil { !prefs.getBoolean(key, true) }
        assertFalse(prefs.getBoolean(key, true))
        // So are the route's service points.
        val servicePoints = main.getString(R.string.route_service_points)
        ScreenText.clickAfter(main, servicePoints)
        Frames.stepUntil { !prefs.getBoolean(main.getString(R.string.map_settings_route_service_points_key), true) }
        // Switched off, the live map leaves them out.
        repeat(2) { main.onBackPressedDispatcher.onBackPressed(); Frames.stepUntil { testPoints !in ScreenText.of(main) } }
        Frames.stepUntil { "General" !in ScreenText.of(main) }
        ScreenText.click(main, "Map")
        Frames.stepUntil { ScreenText.of(main).any { it.startsWith("LTE: ") } }
        assertFalse(liveMapCountsTestPoints())
        // And the session's map (its tutorial done before) leaves out the service points.
        prefs.edit().putBoolean(main.getString(R.string.tutorial_sessions_completed_key), true).commit()
        SignedIn.openOngoingSession(main)
        Frames.stepUntil { "[Show on map]" in ScreenText.of(main) }
        // Its display settings are the same page, the switch as left.
        ScreenText.click(main, main.getString(R.string.map_fab_display_settings))
        Frames.stepUntil { testPoints in ScreenText.of(main) }
        ScreenText.of(main).let { assertEquals("[switch: off]", it[it.indexOf(testPoints) + 2]) }
        main.onBackPressedDispatcher.onBackPressed()
        Frames.stepUntil { "[Show on map]" in ScreenText.of(main) }
        ScreenText.click(main, "Show on map")
        Frames.stepUntil { "[${main.getString(R.string.map_fab_view_test_list)}]" in ScreenText.of(main) }
        assertTrue(ScreenText.of(main).none { it.startsWith(servicePoints) })
    }

    @Test
    fun theRouteLayerSwitchesAsAnEarlierRunLeftThemAreReadAtTheStart() {
        // An earlier run switched the route's test points off and left its service points on.
        val app = ApplicationProvider.getApplicationContext<SurveyorApplication>()
        app.getSharedPreferences(app.getString(R.string.preference_file_key_global), Context.MODE_PRIVATE).edit()
            .putBoolean(app.getString(R.string.map_settings_route_test_points_key), false)
            .putBoolean(app.getString(R.string.map_settings_route_service_points_key), true).commit()
        val main = SignedIn.mainActivity("surveyor", "survey-pass-1")
        Frames.stepUntil { "Map" in ScreenText.of(main) }
        ScreenText.click(main, "Map")
        Frames.stepUntil { ScreenText.of(main).any { it.startsWith("LTE: ") } }
        assertTrue(ScreenText.of(main).none { it.startsWith("LTE: ") && main.getString(R.string.route_test_points) in it })
    }

    @Test
    // A tall phone shows all the debug settings.
    @Config(qualifiers = "h1000dp")
    fun withTheDebuggerInstalledTheDebugSettingsRequestTheTeamSettingsAndDeleteTheMapCachesAndTheCollectedData() {
        val app = ApplicationProvider.getApplicationContext<SurveyorApplication>()
        // The app starts on a phone that has the debugger package (and its storage, where the app then keeps its log).
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.bralatro.debugger" })
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        app.onCreate()
        // The stand-in counts the checks of the tests before this one too.
        fun checks() = JSONObject(URL(Configuration.BASE_URL + "/__received").readText()).getJSONArray("settingsChecks").length()
        val earlier = checks()
        val main = SignedIn.mainActivity("surveyor", "survey-pass-1")
        Frames.stepUntil { "Settings" in ScreenText.of(main) }
        ScreenText.click(main, "Settings")
        Frames.stepUntil { "[Debug]" in ScreenText.of(main) }
        ScreenText.click(main, "Debug")
        val request = main.getString(R.string.debug_setting_force_settings_request)
        Frames.stepUntil { request in ScreenText.of(main) }
        Frames.stepUntil { checks() > earlier && WorkManager.getInstance(main).getWorkInfosForUniqueWork(PERIODIC_CHECK).get().isNotEmpty() }
        Frames.stepUntil { WorkManager.getInstance(main).getWorkInfosForUniqueWork(PERIODIC_CHECK).get().single().state != WorkInfo.State.RUNNING }
        val before = checks()
        ScreenText.clickAfter(main, request)
        // The request is reported on the page as an information card.
        Frames.stepUntil { "Performing settings request!" in ScreenText.of(main) }
        assertTrue("Performing settings request!" in ScreenText.of(main))
        Frames.stepUntil { checks() > before }
        assertEquals(before + 1, checks())
        // The app's log on the phone's storage tells of the service's start and the settings request's answer.
        val files = app.getExternalFilesDir(null)!!.walkTopDown().filter { it.isFile }.map { it.readText() }.toList()
        assertTrue(files.any { "SurveyorService onCreate()" in it } && files.any { "Response Message/ Code:" in it && "OK/ 200" in it })
        // Deleting the map caches empties the cached sites that the maps read.
        val database = (main.application as SurveyorApplication).database
        database.openHelper.writableDatabase.execSQL("INSERT INTO sites_table (z, sites) VALUES (?, ?)", arrayOf(12.0, "[]"))
        fun sites() = database.query("SELECT COUNT(*) FROM sites_table", arrayOf()).use { it.moveToFirst(); it.getInt(0) }
        ScreenText.clickAfter(main, main.getString(R.string.debug_setting_delete_map_caches))
        Frames.stepUntil { "Deleted map caches" in ScreenText.of(main) }
        assertEquals(0, sites())
        // Resetting the tutorials and the sales notice has them shown again.
        val prefs = main.getSharedPreferences(main.getString(R.string.preference_file_key_global), Context.MODE_PRIVATE)
        val shown = listOf(R.string.tutorial_sessions_completed_key, R.string.tutorial_live_map_completed_key,
            R.string.building_introduction_done_key, R.string.sales_notification_displayed_before).map(main::getString)
        prefs.edit().apply { shown.forEach { putBoolean(it, true) } }.commit()
        ScreenText.clickAfter(main, main.getString(R.string.reset_tutorial_title))
        ScreenText.clickAfter(main, main.getString(R.string.debug_setting_reset_sales_notification))
        Frames.stepUntil { shown.none { prefs.getBoolean(it, true) } }
        assertTrue(shown.none { prefs.getBoolean(it, true) })
        // An expired token, and then none: each flush forced from here signs in again and sends what was measured.
        val manager = (app.d() as AppComponentImpl).authenticationManagerProvider.get() as AuthenticationManager
        fun flushes() = WorkManager.getInstance(main).getWorkInfosForUniqueWork(DataFlushingWorker::class.java.name).get()
        fun sent(flag: Int) = database.query("SELECT COUNT(*) FROM collection_table WHERE is_sent = ?", arrayOf(flag)).use { it.moveToFirst(); it.getInt(0) }
        for (reset in listOf(R.string.debug_setting_expire_token, R.string.debug_setting_reset_token)) {
            ScreenText.clickAfter(main, main.getString(reset))
            Frames.stepUntil { manager.authToken == null || !AuthenticationManager.isTokenValid(manager.tokenExpirationTime) }
            Frames.stepUntil { sent(0) > 0 }
            val sentBefore = sent(1)
            val queued = flushes().map { it.id }
            ScreenText.clickAfter(main, main.getString(R.string.debug_setting_force_data_flush))
            fun forced() = flushes().firstOrNull { it.id !in queued }?.state
            Frames.stepUntil { forced()?.isFinished == true }
            assertEquals(WorkInfo.State.SUCCEEDED, forced())
            assertTrue(AuthenticationManager.isTokenValid(manager.tokenExpirationTime) && manager.authToken != null)
            assertTrue(sent(1) > sentBefore)
        }
        // Deleting the collected data asks first; Yes empties the measurements and the sessions.
        fun rows(table: String) = database.query("SELECT COUNT(*) FROM $table", arrayOf()).use { it.moveToFirst(); it.getInt(0) }
        Frames.stepUntil { rows("collection_table") > 0 && rows("session_table") > 0 }
        val oldest = database.query("SELECT MIN(timestamp) FROM collection_table", arrayOf()).use { it.moveToFirst(); it.getLong(0) }
        ScreenText.clickAfter(main, main.getString(R.string.debug_setting_delete_collected_data))
        val ask = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(ask.isShowing)
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Frames.stepUntil { rows("collection_table") == 0 && rows("session_table") == 0 }
        assertEquals(0, rows("session_table"))
        // The service measures on: the measurements stored before are gone.
        assertEquals(0, database.query("SELECT COUNT(*) FROM collection_table WHERE timestamp = ?", arrayOf(oldest)).use { it.moveToFirst(); it.getInt(0) })
    }

    @Test
    fun theTeamSettingsCheckIsScheduledAgainAfterTheMainScreenIsRecreated() {
        val main = SignedIn.mainActivity("surveyor", "survey-pass-1")
        val work = WorkManager.getInstance(main)
        fun scheduled() = work.getWorkInfosForUniqueWork(PERIODIC_CHECK).get().any { !it.state.isFinished }
        Frames.stepUntil { scheduled() }
        // On a configuration change Android makes the new main screen first; then the service that the old one
        // was bound to is destroyed (which cancels the check) and a new one is made for the new screen's binding.
        SignedIn.running!!.onDestroy()
        val next = Robolectric.buildService(SurveyorService::class.java).create().get()
        assertTrue(scheduled())
        // Its polling, started on a worker, is stopped with it (and doesn't tick on into the next test).
        Frames.stepUntil { next.executor != null }
        next.onDestroy()
    }

    private companion object {
        const val PERIODIC_CHECK = "com.bralatro.surveyor.main.workers.SettingCheckWorker"
    }
}
