package com.bralatro.surveyor.main.map

import android.content.Context
import android.location.Location
import android.location.LocationManager
import androidx.test.core.app.ApplicationProvider
import app.cellinfo.CellJson
import app.measurement.Cell
import app.measurement.LocationSample
import app.measurement.MeasurementPoint
import app.support.SupportQueryRepository
import com.bralatro.surveyor.main.MainActivity
import com.bralatro.surveyor.main.SurveyorApplication
import com.bralatro.surveyor.network.internet.speedtest.R
import com.bralatro.testinglib.call.CallTestResult
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import scriptprocessor.getScriptProcessorManager
import testsupport.AppTestRunner
import testsupport.Frames
import testsupport.ScreenText
import testsupport.SignedIn

/** A recorded session on the session map, from its details' "Show on map", after the map's first-use tutorial; its point card. */
@RunWith(AppTestRunner::class)
class SessionMapTest {
    @Before
    fun pauseFrames() = Frames.pause()

    @Test
    fun showOnMapRunsTheTutorialOnceThenShowsTheSession() {
        // A route test saved from the testing home records a session.
        val first = SignedIn.mainActivity("surveyor", "survey-pass-1")
        // The user turns location off before any fix: the points from then on hold a location without a place.
        shadowOf(first.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        val route = first.getString(R.string.test_list_title_route)
        Frames.stepUntil { route in ScreenText.of(first) }
        ScreenText.click(first, route)
        Frames.stepUntil { ScreenText.of(first).firstOrNull() == "[field: ]" }
        ScreenText.type(first, "Canal walk")
        Frames.stepUntil { "[field: Canal walk]" in ScreenText.of(first) }
        ScreenText.click(first, first.getString(R.string.route_test_start_test))
        Frames.stepUntil { ScreenText.of(first).firstOrNull() == "Canal walk" }
        ScreenText.click(first, first.getString(R.string.route_test_finish_survey))
        val save = first.getString(R.string.action_save)
        Frames.stepUntil { "[$save]" in ScreenText.of(first) }
        ScreenText.click(first, save)
        Frames.stepUntil { ScreenText.of(first).any { it.startsWith(first.getString(R.string.test_results_title)) } }

        val main = Robolectric.buildActivity(MainActivity::class.java, first.intent).setup().get()
        showSessionOnMap(main)

        // The tutorial's two cards, then the session's map.
        val next = main.getString(R.string.action_next)
        Frames.stepUntil { main.getString(R.string.route_service_points_text) in ScreenText.of(main) }
        ScreenText.print("tutorial, first card", main)
        ScreenText.click(main, next)
        Frames.stepUntil { main.getString(R.string.route_test_points_text) in ScreenText.of(main) }
        ScreenText.click(main, next)
        val testList = "[${main.getString(R.string.map_fab_view_test_list)}]"
        Frames.stepUntil { testList in ScreenText.of(main) }
        ScreenText.print("session map", main)
        val prefs = main.getSharedPreferences(main.getString(R.string.preference_file_key_global), Context.MODE_PRIVATE)
        assertTrue(prefs.getBoolean(main.getString(R.string.tutorial_sessions_completed_key), false))
        // Its heading: the session's day and period; the session being recorded runs until now.
        assertTrue(ScreenText.of(main).any { Regex("""\d{1,2} \w{3,4} \d{4} \d\d:\d\d - now""").matches(it) })
        // Its measured points so far (its service points, as the tutorial calls them), listed under the map.
        val points = main.getString(R.string.route_service_points) + ": "
        Frames.stepUntil { ScreenText.of(main).any { it.startsWith(points) && it != points + "0" } }
        assertTrue(ScreenText.of(main).any { it.startsWith(points) && it.removePrefix(points).toInt() > 0 })
        assertTrue(ScreenText.of(main).none { "null" in it })

        // Its test list holds the session's route survey.
        ScreenText.click(main, main.getString(R.string.map_fab_view_test_list))
        Frames.stepUntil { ScreenText.of(main).any { it.startsWith("[Canal walk ") } }
        assertTrue(ScreenText.of(main).any { it.startsWith("[Canal walk ") && it.endsWith(" Route survey]") })
        main.onBackPressedDispatcher.onBackPressed()
        Frames.stepUntil { testList in ScreenText.of(main) }
        // The tutorial's way out put the map in the place of the history it was opened from: Back leaves them both
        // for the live map, with its History button.
        main.onBackPressedDispatcher.onBackPressed()
        val history = "[${main.getString(R.string.history)}]"
        Frames.stepUntil { history in ScreenText.of(main) }
        assertTrue(history in ScreenText.of(main) && "[Show on map]" !in ScreenText.of(main))
        // Opened again, the map comes without the tutorial.
        showSessionOnMap(main)
        Frames.stepUntil { testList in ScreenText.of(main) }
        assertTrue(testList in ScreenText.of(main))
        assertEquals(false, main.getString(R.string.route_service_points_text) in ScreenText.of(main))
    }

    @Test
    fun thePointCardStepsThroughTheSessionsMeasurements() {
        val first = SignedIn.mainActivity("surveyor", "survey-pass-1")
        val app = first.application as SurveyorApplication
        val gps = shadowOf(first.getSystemService(LocationManager::class.java))
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        gps.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 53.8; longitude = -1.54; accuracy = 5f; time = System.currentTimeMillis() })
        // Three calls a few seconds apart, recorded as a script's runner records each finished test.
        fun calls() = app.database.query("SELECT timestamp FROM collection_table WHERE type = 'calltest' ORDER BY timestamp", arrayOf()).use { c ->
            generateSequence { if (c.moveToNext()) c.getLong(0) else null }.toList() }
        for (n in 1..3) {
            app.getScriptProcessorManager().recordResult(CallTestResult().apply { number = "0770090012$n"; duration = 10L })
            Frames.stepUntil { calls().size == n }
            val later = System.currentTimeMillis() + 2000
            Frames.stepUntil { System.currentTimeMillis() > later }
        }
        first.getSharedPreferences(first.getString(R.string.preference_file_key_global), Context.MODE_PRIVATE).edit()
            .putBoolean(first.getString(R.string.tutorial_sessions_completed_key), true).commit()
        val main = Robolectric.buildActivity(MainActivity::class.java, first.intent).setup().get()
        showSessionOnMap(main)

        // The card shows the session's newest measurement; its back arrow steps to the one just before (not the oldest), then on, then finds none.
        fun card(time: Long) = SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(Date(time)) + "  53.80000, -1.54000"
        val (oldest, older, newer) = calls()
        // A call of yesterday's, before the session, is none of its points.
        app.database.openHelper.writableDatabase.execSQL("INSERT INTO collection_table (timestamp, point_uid, is_sent, type, tenancy_id, data) " +
            "SELECT ?, 'yesterday', is_sent, type, tenancy_id, data FROM collection_table WHERE type = 'calltest' AND timestamp = ?", arrayOf<Any>(oldest - 86_460_000L, oldest))
        Frames.stepUntil { "[‹]" in ScreenText.of(main) }
        assertTrue(card(newer) in ScreenText.of(main))
        ScreenText.click(main, "‹")
        Frames.stepUntil { card(older) in ScreenText.of(main) }
        assertTrue(card(older) in ScreenText.of(main) && card(newer) !in ScreenText.of(main))
        ScreenText.click(main, "‹")
        Frames.stepUntil { card(oldest) in ScreenText.of(main) }
        ScreenText.click(main, "‹")
        Frames.stepUntil { "No more points" in ScreenText.of(main) }
        assertTrue("No more points" in ScreenText.of(main) && card(oldest) in ScreenText.of(main))
        // Its forward arrow steps back to the newer one.
        ScreenText.click(main, "›")
        Frames.stepUntil { card(older) in ScreenText.of(main) }
        assertTrue(card(older) in ScreenText.of(main) && card(oldest) !in ScreenText.of(main))
    }

    @Test
    fun aPastSessionsMapShowsItsPeriodAndOnlyItsPoints() {
        val first = SignedIn.mainActivity("surveyor", "survey-pass-1")
        val app = first.application as SurveyorApplication
        fun timers() = app.database.query("SELECT COUNT(*) FROM collection_table WHERE type = 'timer'", arrayOf()).use { it.moveToFirst(); it.getInt(0) }
        // The session running now has its measured points.
        Frames.stepUntil { timers() > 0 }
        // Yesterday's session from 10:00 to 11:00 holds one point, measured at half past ten.
        val start = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -1); set(Calendar.HOUR_OF_DAY, 10); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0) }.timeInMillis
        val prefs = first.getSharedPreferences(first.getString(R.string.preference_file_key_global), Context.MODE_PRIVATE)
        val tenancy = prefs.getInt(first.getString(R.string.selected_tenancy_id), 0)
        val database = app.database.openHelper.writableDatabase
        database.execSQL("INSERT INTO session_table (start_time, end_time) VALUES (?, ?)", arrayOf<Any>(start, start + 3_600_000L))
        database.execSQL("INSERT INTO collection_table (timestamp, point_uid, is_sent, type, tenancy_id, data) " +
            "SELECT ?, point_uid, is_sent, type, ?, data FROM collection_table WHERE type = 'timer' LIMIT 1", arrayOf<Any>(start + 1_800_000L, tenancy))
        // And one for another of the user's teams, not on this team's map.
        database.execSQL("INSERT INTO collection_table (timestamp, point_uid, is_sent, type, tenancy_id, data) " +
            "SELECT ?, point_uid, is_sent, type, ?, data FROM collection_table WHERE type = 'timer' LIMIT 1", arrayOf<Any>(start + 2_400_000L, tenancy + 1))
        val main = Robolectric.buildActivity(MainActivity::class.java, first.intent).setup().get()
        showSessionOnMap(main, ", 10:00 1h 0m]")
        // The map's first-use tutorial, skipped at its first card, is done with.
        Frames.stepUntil { main.getString(R.string.route_service_points_text) in ScreenText.of(main) }
        ScreenText.click(main, main.getString(R.string.action_skip))
        val points = main.getString(R.string.route_service_points) + ": "
        Frames.stepUntil { ScreenText.of(main).any { it.startsWith(points) && it != points + "0" } }
        ScreenText.print("past session map", main)
        // Its heading: the session's day and period; its points: the one measured in it, none of today's.
        assertTrue(SimpleDateFormat("d MMM yyyy", Locale.UK).format(Date(start)) + " 10:00 - 11:00" in ScreenText.of(main))
        assertTrue(points + "1" in ScreenText.of(main))
        assertTrue(prefs.getBoolean(main.getString(R.string.tutorial_sessions_completed_key), false))
    }

    @Test
    fun aRoutesSiteLinksJoinEachPointToTheSiteOfItsServingCell() {
        val app = ApplicationProvider.getApplicationContext<SurveyorApplication>()
        // A point measured at a place, served by an LTE cell that a known site of the site cache holds.
        val cell = Cell("serving", "lte", null, null, null, null, 0).also { it.cellKey = 1001L }
        val point = MeasurementPoint().apply {
            uid = "linked-point"; time = 1_000_000L; type = "timer"; tenancyId = 1
            detectedCells = arrayListOf(cell)
            location = LocationSample().also { it.lat = 53.8f; it.lon = -1.54f }
        }
        val database = app.database.openHelper.writableDatabase
        database.execSQL("INSERT INTO collection_table (timestamp, point_uid, is_sent, type, tenancy_id, data) VALUES (?, ?, 0, 'timer', 1, ?)",
            arrayOf<Any>(point.time!!, point.uid!!, CellJson.json.encodeToString(MeasurementPoint.serializer(), point)))
        database.execSQL("INSERT INTO sites_table (z, sites) VALUES (?, ?)", arrayOf<Any>(12.0,
            """[{"latitude":53.81,"longitude":-1.53,"siteid":"SITE-001","cells":[{"cellId":1001,"time":${cell.toPackedId()}}]}]"""))
        // One line, from the point to its serving cell's site.
        val links = runBlocking { SupportQueryRepository(app.database.supportQueryStore()).getSiteLinks(0L, 2_000_000L).first() }
        assertEquals(listOf("SITE-001"), links.map { it.getStringProperty("site_id") })
    }

    /** A session's details (the ongoing one's, or those of the one whose row ends with [rowEnd]), then their map button. */
    private fun showSessionOnMap(main: MainActivity, rowEnd: String? = null) {
        if (rowEnd == null) SignedIn.openOngoingSession(main) else SignedIn.openSession(main, rowEnd)
        Frames.stepUntil { "[Show on map]" in ScreenText.of(main) }
        ScreenText.click(main, "Show on map")
    }
}
