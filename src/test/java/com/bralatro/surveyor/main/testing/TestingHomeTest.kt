package com.bralatro.surveyor.main.testing

import com.bralatro.surveyor.network.internet.speedtest.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import testsupport.AppTestRunner
import testsupport.Frames
import testsupport.ScreenText
import testsupport.SignedIn

/** The testing home: the tests that the user's team and the app offer (SpeedTestTest opens one). */
@RunWith(AppTestRunner::class)
class TestingHomeTest {
    @Before
    fun pauseFrames() = Frames.pause()

    @Test
    fun theTeamsTestsAreListedOnceItsSettingsArriveBesideTheAppsOwn() {
        // The main screen scheduled the team settings check; the stand-in sends the south team's, which the home,
        // shown all along (the user has one tenancy, so none is asked for), then lists.
        val main = SignedIn.mainActivity("fieldtech", "field-pass-2")
        val dataExperience = main.getString(R.string.test_list_title_data_experience)
        Frames.stepUntil { dataExperience in ScreenText.of(main) }
        val lines = ScreenText.of(main)
        ScreenText.print("testing home", main)
        // The app's own route and building tests follow; call and site tests are left to test scripts.
        assertTrue(lines.containsAll(listOf(dataExperience, main.getString(R.string.test_list_title_route), main.getString(R.string.test_list_title_building))))
        assertFalse(main.getString(R.string.site_survey_title) in lines)
    }
}
