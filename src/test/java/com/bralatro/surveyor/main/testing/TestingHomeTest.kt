package com.bralatro.surveyor.main.testing

import app.base.AppComponentImpl
import app.remotesettings.RemoteSettingsRepositoryImpl
import com.bralatro.surveyor.main.MainActivity
import com.bralatro.surveyor.main.SurveyorApplication
import com.bralatro.surveyor.network.internet.speedtest.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import testsupport.AppTestRunner
import testsupport.Frames
import testsupport.ScreenText
import testsupport.SignedIn

/** The testing home: the tests that the user's team and the app offer, and a test opened from its tile. */
@RunWith(AppTestRunner::class)
class TestingHomeTest {
    @Before
    fun pauseFrames() = Frames.pause()

    @Test
    fun theTeamsSpeedTestIsListedOnceItsSettingsArriveAndItsTileOpensTheSpeedTest() {
        val first = SignedIn.mainActivity("surveyor", "survey-pass-1")
        // The main screen scheduled the team settings check; the stand-in sends the north team's.
        val app = first.application as SurveyorApplication
        val settings = (app.d() as AppComponentImpl).remoteSettingsProvider.get() as RemoteSettingsRepositoryImpl
        Frames.stepUntil { runBlocking { settings.getTeamConfigurations() }.orEmpty().isNotEmpty() }

        val main = Robolectric.buildActivity(MainActivity::class.java, first.intent).setup().get()
        val speed = main.getString(R.string.test_list_title_speed)
        Frames.stepUntil { speed in ScreenText.of(main) }
        val lines = ScreenText.of(main)
        ScreenText.print("testing home", main)
        // The app's own route and building tests follow; call and site tests are left to test scripts.
        assertTrue(lines.containsAll(listOf(speed, main.getString(R.string.test_list_title_route), main.getString(R.string.test_list_title_building))))
        assertFalse(main.getString(R.string.site_survey_title) in lines)

        ScreenText.click(main, speed)
        Frames.stepUntil { main.navController.currentDestination?.id == R.id.speed_test_dest }
        assertEquals(R.id.speed_test_dest, main.navController.currentDestination?.id)
    }
}
