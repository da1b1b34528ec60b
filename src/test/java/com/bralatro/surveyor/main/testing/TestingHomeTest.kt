package com.bralatro.surveyor.main.testing

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.bralatro.surveyor.main.MainActivity
import com.bralatro.surveyor.network.internet.speedtest.R
import org.junit.Assert.assertEquals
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
        assertEquals(listOf("Data experience test", "Route test", "Building test"), tiles(main))
        assertFalse(main.getString(R.string.site_survey_title) in lines)
    }

    @Test
    fun aTeamsTwoTestsComeBeforeTheAppsRouteAndBuildingTests() {
        val main = SignedIn.withTeamSettings(SignedIn.mainActivity("surveyor", "survey-pass-1"))
        val dataExperience = main.getString(R.string.test_list_title_data_experience)
        Frames.stepUntil { dataExperience in ScreenText.of(main) }
        ScreenText.print("testing home of a team with two tests", main)
        assertEquals(listOf(main.getString(R.string.test_list_title_speed), dataExperience, main.getString(R.string.test_list_title_route),
            main.getString(R.string.test_list_title_building)), tiles(main))
    }

    @Test
    fun theBuildingSurveyPersonaPutsTheBuildingTestFirst() {
        // The persona that the first-run tutorial stored: the building test leads, the team's test and the route follow.
        val app = ApplicationProvider.getApplicationContext<Context>()
        app.getSharedPreferences(app.getString(R.string.preference_file_key_global), Context.MODE_PRIVATE).edit()
            .putString(app.getString(R.string.persona_key), "in_building_survey").commit()
        val main = SignedIn.mainActivity("fieldtech", "field-pass-2")
        val dataExperience = main.getString(R.string.test_list_title_data_experience)
        Frames.stepUntil { dataExperience in ScreenText.of(main) }
        assertEquals(listOf(main.getString(R.string.test_list_title_building), dataExperience, main.getString(R.string.test_list_title_route)), tiles(main))
    }

    /** The home's test tiles, in their order. */
    private fun tiles(main: MainActivity): List<String> {
        val titles = listOf(R.string.test_list_title_speed, R.string.test_list_title_data_experience, R.string.test_list_title_call,
            R.string.test_list_title_route, R.string.test_list_title_building, R.string.site_survey_title, R.string.test_list_title_test_script).map(main::getString)
        return ScreenText.of(main).filter { it.startsWith("[") }.map { it.removeSurrounding("[", "]") }.filter { it in titles }
    }
}
