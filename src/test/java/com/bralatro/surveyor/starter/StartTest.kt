package com.bralatro.surveyor.starter

import androidx.navigation.fragment.NavHostFragment
import com.bralatro.surveyor.network.internet.speedtest.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import testsupport.AppTestRunner
import testsupport.Frames
import testsupport.ScreenText
import testsupport.SignedIn

/** The program as Android starts it: the application, then the launcher activity and its first screen. */
@RunWith(AppTestRunner::class)
class StartTest {

    @Before
    fun pauseFrames() = Frames.pause()

    @Test
    fun withNothingStoredTheStarterShowsSignIn() {
        val activity = Robolectric.buildActivity(StarterActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.starter_nav_host_fragment) as NavHostFragment
        Frames.stepUntil { host.navController.currentDestination?.id == R.id.login_fragment_dest }
        assertEquals(R.id.login_fragment_dest, host.navController.currentDestination?.id)
        Frames.stepUntil { ScreenText.of(activity).contains("[Login]") }
        ScreenText.print("fresh install", activity)
        assertTrue(ScreenText.of(activity).contains("[Login]"))
        // Back on the sign-in leaves the app.
        activity.onBackPressedDispatcher.onBackPressed()
        Frames.stepUntil { activity.isFinishing }
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aSignedInUserWithSetupDoneReachesTheTestingHomePage() {
        val main = SignedIn.mainActivity("surveyor", "survey-pass-1")
        assertEquals(R.id.testing_home_page_dest, main.navController.currentDestination?.id)
        // The app's own tests are listed before the team's settings arrive.
        val routeTest = main.getString(R.string.test_list_title_route)
        Frames.stepUntil { routeTest in ScreenText.of(main) }
        ScreenText.print("signed in", main)
        assertTrue(routeTest in ScreenText.of(main))
    }
}
