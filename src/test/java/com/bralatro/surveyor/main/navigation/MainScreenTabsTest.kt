package com.bralatro.surveyor.main.navigation

import com.bralatro.surveyor.network.internet.speedtest.R
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import testsupport.AppTestRunner
import testsupport.Frames
import testsupport.ScreenText
import testsupport.SignedIn

/** The main screen's tabs: the testing home first, the live map behind the Map tab, and back. */
@RunWith(AppTestRunner::class)
class MainScreenTabsTest {
    @Before
    fun pauseFrames() = Frames.pause()

    @Test
    fun theMapTabShowsTheLiveMapAndTheHomeTabTheTestsAgain() {
        val main = SignedIn.mainActivity("surveyor", "survey-pass-1")
        val route = main.getString(R.string.test_list_title_route)
        Frames.stepUntil { route in ScreenText.of(main) }
        ScreenText.click(main, "Map")
        val pause = main.getString(R.string.action_pause)
        // The live map takes the tests' place once the tab's transition ends.
        Frames.stepUntil { pause in ScreenText.of(main) && route !in ScreenText.of(main) }
        assertTrue(pause in ScreenText.of(main) && route !in ScreenText.of(main))
        ScreenText.click(main, "Home")
        Frames.stepUntil { route in ScreenText.of(main) }
        assertTrue(route in ScreenText.of(main))
    }
}
