package com.bralatro.surveyor.main.sessions

import com.bralatro.surveyor.main.MainActivity
import com.bralatro.surveyor.main.SurveyorApplication
import com.bralatro.testinglib.call.CallTestResult
import com.bralatro.surveyor.network.internet.speedtest.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import scriptprocessor.getScriptProcessorManager
import testsupport.AppTestRunner
import testsupport.Frames
import testsupport.ScreenText
import testsupport.SignedIn

/** The map tab after a saved route test or a speed test: its history (sessions, surveys, a session's tests and their results) and the live map's test list. */
@RunWith(AppTestRunner::class)
class HistoryTest {
    private val locale = Locale.getDefault()

    @Before
    fun pauseFrames() = Frames.pause()

    @After
    fun restoreLocale() = Locale.setDefault(locale)

    /** A route test named High street run and saved from the testing home, then the app opened again on its map tab. */
    private fun mapAfterSavedRouteTest(): MainActivity {
        val first = SignedIn.mainActivity("surveyor", "survey-pass-1")
        val route = first.getString(R.string.test_list_title_route)
        Frames.stepUntil { route in ScreenText.of(first) }
        ScreenText.click(first, route)
        Frames.stepUntil { ScreenText.of(first).firstOrNull() == "[field: ]" }
        ScreenText.type(first, "High street")
        Frames.stepUntil { "[field: High street]" in ScreenText.of(first) }
        ScreenText.click(first, first.getString(R.string.route_test_start_test))
        Frames.stepUntil { ScreenText.of(first).firstOrNull() == "High street" }
        ScreenText.click(first, first.getString(R.string.route_test_finish_survey))
        val save = first.getString(R.string.action_save)
        Frames.stepUntil { "[$save]" in ScreenText.of(first) }
        ScreenText.click(first, save)
        Frames.stepUntil { ScreenText.of(first).any { it.startsWith(first.getString(R.string.test_results_title)) } }
        val main = Robolectric.buildActivity(MainActivity::class.java, first.intent).setup().get()
        Frames.stepUntil { "Map" in ScreenText.of(main) }
        ScreenText.click(main, "Map")
        Frames.stepUntil { "[${main.getString(R.string.map_fab_view_test_list)}]" in ScreenText.of(main) }
        return main
    }

    @Test
    fun theLiveMapsTestListAndTheHistoryListTheSavedSurveyAndTheSessionWhoseDetailsOpenIt() {
        val main = mapAfterSavedRouteTest()
        // The live map's test list: the running session's survey.
        ScreenText.click(main, main.getString(R.string.map_fab_view_test_list))
        Frames.stepUntil { ScreenText.of(main).any { it.startsWith("[High street ") } }
        ScreenText.print("live map test list", main)
        assertTrue(ScreenText.of(main).any { it.startsWith("[High street ") && it.endsWith(" Route survey]") })
        main.onBackPressedDispatcher.onBackPressed()
        Frames.stepUntil { "[${main.getString(R.string.history)}]" in ScreenText.of(main) }
        ScreenText.click(main, main.getString(R.string.history))
        Frames.stepUntil { "Surveys" in ScreenText.of(main) }
        ScreenText.click(main, "Surveys")
        Frames.stepUntil { ScreenText.of(main).any { it.startsWith("[High street route ") } }
        ScreenText.print("surveys", main)
        assertTrue(ScreenText.of(main).any { it.startsWith("[High street route ") })
        // Its row opens the route's result, as a tap on the map opens it; Back returns to the history.
        ScreenText.click(main, "High street route")
        Frames.stepUntil { ScreenText.of(main).contains(main.getString(R.string.test_results_title) + ": 0") }
        assertTrue(ScreenText.of(main).contains(main.getString(R.string.test_results_title) + ": 0"))
        main.onBackPressedDispatcher.onBackPressed()
        Frames.stepUntil { "Sessions" in ScreenText.of(main) }
        // The recorded sessions: the one running now, with the survey saved in it, and one from last New Year's Eve,
        // on a phone west of UTC, where it began on New Year's Day: it shows its year.
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"))
        try {
            val lastYear = Calendar.getInstance().get(Calendar.YEAR) - 1
            val eve = Calendar.getInstance().apply { set(lastYear, Calendar.DECEMBER, 31, 20, 0, 0) }.timeInMillis
            val database = (main.application as SurveyorApplication).database.openHelper.writableDatabase
            // The running session as stored at the resume that began it, before the survey: its details run until now.
            database.execSQL("UPDATE session_table SET end_time = start_time")
            database.execSQL("INSERT INTO session_table (start_time, end_time) VALUES (?, ?)", arrayOf<Any>(eve, eve + 3_600_000L))
            ScreenText.click(main, "Sessions")
            Frames.stepUntil { ScreenText.of(main).any { it.startsWith("[") && it.endsWith("Ongoing, 0m]") } && "31 Dec $lastYear, 20:00" in ScreenText.of(main) }
            assertTrue("31 Dec $lastYear, 20:00" in ScreenText.of(main))
        } finally {
            TimeZone.setDefault(zone)
        }
        ScreenText.print("sessions", main)
        val session = ScreenText.of(main).first { it.startsWith("[") && it.endsWith("Ongoing, 0m]") }
        ScreenText.click(main, session.removePrefix("["))
        Frames.stepUntil { "[Show on map]" in ScreenText.of(main) && ScreenText.of(main).any { it.startsWith("[High street ") } }
        ScreenText.print("details", main)
        assertTrue(ScreenText.of(main).any { it.startsWith("[High street ") && it.endsWith(" Route survey]") })
        // Its heading: the session's day and period, the session being recorded running until now.
        assertTrue(ScreenText.of(main).any { Regex("""\d{1,2} \w{3,4} \d{4} \d\d:\d\d - now""").matches(it) })
        ScreenText.click(main, "High street")
        Frames.stepUntil { ScreenText.of(main).contains(main.getString(R.string.test_results_title) + ": 0") }
        ScreenText.print("route result", main)
        assertTrue(ScreenText.of(main).contains(main.getString(R.string.test_results_title) + ": 0"))
    }

    @Test
    fun aStoredSpeedTestsResultOpensFromItsSessionsDetails() {
        val first = SignedIn.withTeamSettings(SignedIn.mainActivity("surveyor", "survey-pass-1"))
        val speed = first.getString(R.string.test_list_title_speed)
        Frames.stepUntil { speed in ScreenText.of(first) }
        ScreenText.click(first, speed)
        Frames.stepUntil { first.navController.currentDestination?.id == R.id.speed_test_dest }
        repeat(6) { Frames.stepUntil { first.navController.currentDestination?.id == R.id.speed_test_result_dest } }
        // The session's details read what is stored when they open: the three results, written as the script ends.
        val database = (first.application as com.bralatro.surveyor.main.SurveyorApplication).database
        Frames.stepUntil { database.query("SELECT COUNT(*) FROM collection_table WHERE type IN ('downloadtest', 'uploadtest', 'pingtest')", arrayOf()).use { it.moveToFirst(); it.getInt(0) } >= 3 }
        val stored = System.currentTimeMillis() + 1500
        Frames.stepUntil { System.currentTimeMillis() > stored }
        // The stored download's peak is made twice its average, so that the two figures differ.
        database.openHelper.writableDatabase.execSQL("UPDATE collection_table SET data = json_set(data, '$.downloadtest.max_rate', json_extract(data, '$.downloadtest.rate') * 2) WHERE type = 'downloadtest'")
        val main = Robolectric.buildActivity(MainActivity::class.java, first.intent).setup().get()
        SignedIn.openOngoingSession(main)
        // The session's tests, each with its figure; the download opens its stored result (testResult/{uid}).
        Frames.stepUntil { ScreenText.of(main).any { it.startsWith("[Download ") && it.endsWith(" Mbps]") } }
        ScreenText.print("session details", main)
        val row = ScreenText.of(main).first { it.startsWith("[Download ") }
        ScreenText.click(main, "Download")
        Frames.stepUntil { "Average" in ScreenText.of(main) }
        ScreenText.print("stored download result", main)
        val lines = ScreenText.of(main)
        // The Average is the stored download's rate in megabits a second, the Maximum its peak (twice that).
        val rate = database.query("SELECT json_extract(data, '$.downloadtest.rate') FROM collection_table WHERE type = 'downloadtest'", arrayOf()).use { it.moveToFirst(); it.getLong(0) }
        assertEquals(listOf(rate, rate * 2).map { String.format(Locale.US, "%.2f Mbps", it * 8 / 1_000_000.0) }, listOf("Average", "Maximum").map { lines[lines.indexOf(it) + 1] })
        // The session's row gives the download's average, not its maximum.
        assertTrue(row, row.endsWith(" ${lines[lines.indexOf("Average") + 1]}]"))
        // Its connection is named as the running test named it: the phone is on Wi-Fi. Its minimum isn't stored: no row for it.
        assertEquals("Wi-Fi", lines[lines.indexOf("Technology") + 1])
        assertTrue("Minimum" !in lines)
    }

    @Test
    fun aStoredFailedCallShowsItsErrorInItsSessionAndOnItsResult() {
        // On a phone in French, the session's details give its dates as the session list does, in the app's English.
        Locale.setDefault(Locale.FRANCE)
        val first = SignedIn.mainActivity("surveyor", "survey-pass-1")
        val app = first.application as SurveyorApplication
        // A script's call that never connected, recorded as the script runner records each finished test.
        app.getScriptProcessorManager().recordResult(CallTestResult().apply { number = "07700900123"; duration = 0L; errorCode = "setup_failure"; failureType = "phone_not_idle" })
        Frames.stepUntil { app.database.query("SELECT COUNT(*) FROM collection_table WHERE type = 'calltest'", arrayOf()).use { it.moveToFirst(); it.getInt(0) } > 0 }
        val main = Robolectric.buildActivity(MainActivity::class.java, first.intent).setup().get()
        SignedIn.openOngoingSession(main)
        Frames.stepUntil { ScreenText.of(main).any { it.startsWith("[Call ") } }
        ScreenText.print("session details with a call", main)
        val today = SimpleDateFormat("d MMM yyyy", Locale.UK).format(Date())
        assertTrue(ScreenText.of(main).any { it.startsWith("$today ") })
        assertTrue(ScreenText.of(main).any { it.startsWith("[Call ") && "$today, " in it })
        assertTrue(ScreenText.of(main).any { it.startsWith("[Call ") && it.endsWith(" ${main.getString(R.string.test_error_call_setup_failure)}]") })
        ScreenText.click(main, "Call")
        Frames.stepUntil { "Error" in ScreenText.of(main) }
        val lines = ScreenText.of(main)
        assertEquals(main.getString(R.string.test_error_call_setup_failure), lines[lines.indexOf("Error") + 1])
        assertEquals(main.getString(R.string.test_error_call_failure_phone_not_idle), lines[lines.indexOf("Failure") + 1])
        // The stored call holds no status, setup time or signal: the result shows no row for them.
        assertTrue(listOf("Call Status", "Setup Time", "Average Signal Strength").none { it in lines })
    }
}
