package com.bralatro.surveyor.main.testing.routetest

import com.bralatro.surveyor.network.internet.speedtest.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import testsupport.AppTestRunner
import testsupport.Frames
import testsupport.ScreenText
import testsupport.SignedIn

/** The route test from the testing home: its setup asks for the route's name and script. */
@RunWith(AppTestRunner::class)
class RouteTestTest {
    @Before
    fun pauseFrames() = Frames.pause()

    @Test
    fun theRouteTestTileOpensItsSetup() {
        val main = SignedIn.mainActivity("surveyor", "survey-pass-1")
        val title = main.getString(R.string.test_list_title_route)
        Frames.stepUntil { title in ScreenText.of(main) }
        ScreenText.click(main, title)
        Frames.stepUntil { ScreenText.of(main).firstOrNull() == "[field: ]" }
        // The route's name, then the script to run along it (none, or one of the user's own).
        assertEquals(listOf("[field: ]", main.getString(R.string.test_list_title_test_script), "(selected)", "-"), ScreenText.of(main).take(4))
    }
}
