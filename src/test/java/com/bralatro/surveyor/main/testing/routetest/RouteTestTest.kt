package com.bralatro.surveyor.main.testing.routetest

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

/** The route test from the testing home: named in its setup, run, finished and saved, its result shows. */
@RunWith(AppTestRunner::class)
class RouteTestTest {
    @Before
    fun pauseFrames() = Frames.pause()

    @Test
    fun aNamedRouteTestRunsAndItsSavedResultShows() {
        val main = SignedIn.mainActivity("surveyor", "survey-pass-1")
        val title = main.getString(R.string.test_list_title_route)
        Frames.stepUntil { title in ScreenText.of(main) }
        ScreenText.click(main, title)
        Frames.stepUntil { ScreenText.of(main).firstOrNull() == "[field: ]" }
        // The route's name, then the script to run along it (none, or one of the user's own).
        assertEquals(listOf("[field: ]", main.getString(R.string.test_list_title_test_script), "(selected)", "-"), ScreenText.of(main).take(4))
        ScreenText.type(main, "High street")
        Frames.stepUntil { "[field: High street]" in ScreenText.of(main) }
        ScreenText.click(main, main.getString(R.string.route_test_start_test))
        val finish = main.getString(R.string.route_test_finish_survey)
        // The setup leaves once the transition to the running test ends.
        Frames.stepUntil { ScreenText.of(main).firstOrNull() == "High street" }
        // The running test: its name, no script, the distance covered so far.
        assertEquals(listOf("High street", "-", "0 m"), ScreenText.of(main).take(3))
        ScreenText.click(main, finish)
        val save = main.getString(R.string.action_save)
        Frames.stepUntil { "[$save]" in ScreenText.of(main) }
        ScreenText.click(main, save)
        Frames.stepUntil { ScreenText.of(main).any { it.startsWith(main.getString(R.string.test_results_title)) } }
        val result = ScreenText.of(main)
        ScreenText.print("route result", main)
        // The stored survey: its name and period, with no tests run along it.
        assertEquals("High street", result.first())
        assertTrue(result.contains(main.getString(R.string.test_results_title) + ": 0"))
    }
}
