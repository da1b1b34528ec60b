package com.bralatro.surveyor.main.testing.buildingtest

import com.bralatro.surveyor.network.internet.speedtest.R
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import testsupport.AppTestRunner
import testsupport.Frames
import testsupport.ScreenText
import testsupport.SignedIn

/** The building test from the testing home: its introduction, then the building's setup. */
@RunWith(AppTestRunner::class)
class BuildingTestTest {
    @Before
    fun pauseFrames() = Frames.pause()

    @Test
    fun theBuildingTestOpensItsSetupAfterTheIntroduction() {
        val main = SignedIn.mainActivity("surveyor", "survey-pass-1")
        val title = main.getString(R.string.test_list_title_building)
        Frames.stepUntil { title in ScreenText.of(main) }
        ScreenText.click(main, title)
        Frames.stepUntil { "[Start]" in ScreenText.of(main) }
        ScreenText.click(main, "Start")
        val startBuilding = "Start building test"
        Frames.stepUntil { "[$startBuilding]" in ScreenText.of(main) && "[Start]" !in ScreenText.of(main) }
        assertTrue("[$startBuilding]" in ScreenText.of(main))
    }
}
