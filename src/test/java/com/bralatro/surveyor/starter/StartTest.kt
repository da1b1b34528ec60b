/*
 * Starts the program through StarterActivity under Robolectric and checks where the start leads:
 * to the sign-in destination, to an offline offer that opens MainActivity, or to the testing home
 * page. Stored state is written before the activity is built: credentials in secure preferences,
 * the setup flag in the global preference file and the location permission. Most tests then build
 * the starter, step frames with Frames.stepUntil until the navigation destination or the screen
 * text matches, and assert on it. Tests that need the server down PUT to its "/__down" path and
 * DELETE it in a finally block, so later tests find it up.
 */
package com.bralatro.surveyor.starter

import android.content.Context
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.cellinfo.getSecurePreferences
import com.bralatro.surveyor.Configuration
import com.bralatro.surveyor.main.MainActivity
import com.bralatro.surveyor.main.SurveyorApplication
import com.bralatro.surveyor.network.internet.speedtest.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL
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
        // Repeats the stepping condition so that the test fails if stepping stopped with the
        // sign-in destination not reached.
        assertEquals(R.id.login_fragment_dest, host.navController.currentDestination?.id)
        Frames.stepUntil { ScreenText.of(activity).contains("[Login]") }
        ScreenText.print("fresh install", activity)
        assertTrue(ScreenText.of(activity).contains("[Login]"))
        // Back on the sign-in leaves the app.
        activity.onBackPressedDispatcher.onBackPressed()
        // The back press only asks to leave; stepping frames lets the dispatcher's handling run
        // before the activity is checked for finishing.
        Frames.stepUntil { activity.isFinishing }
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aUserWhoLeavesWhileTheStartDecidesGoesOnWhenBack() {
        val app = ApplicationProvider.getApplicationContext<SurveyorApplication>()
        // Quick sign-in declined and nothing stored: the start asks the server for a token before it goes on.
        SignedIn.declineQuickSignIn(app)
        val starter = Robolectric.buildActivity(StarterActivity::class.java).setup()
        val host = starter.get().supportFragmentManager.findFragmentById(R.id.starter_nav_host_fragment) as NavHostFragment
        // Held before the activity is stopped so that its routing can be triggered by hand while
        // the app is away.
        val switcher = host.childFragmentManager.fragments.single { it is StarterSwitcherFragment } as StarterSwitcherFragment
        // The user leaves the app as the start asks, and the answer comes while the app is away.
        starter.pause().saveInstanceState(Bundle()).stop()
        switcher.routeOnward()
        var frames = 0
        // The counter makes the condition true on the 61st call, so exactly 60 frames pass with
        // the activity still stopped.
        Frames.stepUntil { ++frames > 60 }
        // Bringing the activity back must let the pending routing finish and land on sign-in.
        starter.start().resume()
        Frames.stepUntil { host.navController.currentDestination?.id == R.id.login_fragment_dest }
        assertEquals(R.id.login_fragment_dest, host.navController.currentDestination?.id)
    }

    /** Signed in on an earlier day with [password] (quick sign-in declined, the setup done); this process has no token yet. */
    private fun setUpUserSignedInBefore(password: String) {
        val app = ApplicationProvider.getApplicationContext<SurveyorApplication>()
        // commit() writes synchronously, so a StarterActivity built right after this helper
        // already reads the stored name and password.
        app.getSecurePreferences().edit().putString(app.getString(R.string.quick_sign_in_username_key), "surveyor")
            .putString(app.getString(R.string.quick_sign_in_password_key), password).commit()
        SignedIn.declineQuickSignIn(app)
        // Marks the first-run setup as done in the global preference file; a test can overwrite
        // this flag after the call.
        app.getSharedPreferences(app.getString(R.string.preference_file_key_global), Context.MODE_PRIVATE).edit()
            .putBoolean(app.getString(R.string.setup_key), true).commit()
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
    }

    @Test
    fun aSetUpUserWhosePasswordChangedSinceIsAskedToSignIn() {
        // This password differs from the one the other tests sign in with, so the stored
        // credentials fail and the start falls back to sign-in.
        setUpUserSignedInBefore("an-old-password")
        val activity = Robolectric.buildActivity(StarterActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.starter_nav_host_fragment) as NavHostFragment
        Frames.stepUntil { host.navController.currentDestination?.id == R.id.login_fragment_dest }
        assertEquals(R.id.login_fragment_dest, host.navController.currentDestination?.id)
    }

    @Test
    fun withTheServerDownASetUpUserGoesOnOfflineFromTheStartScreen() {
        setUpUserSignedInBefore("survey-pass-1")
        // Returns the HTTP status of a PUT (server down) or a DELETE (server up) on the "/__down"
        // path.
        fun server(method: String) = (URL(Configuration.BASE_URL + "/__down").openConnection() as HttpURLConnection).apply { requestMethod = method }.responseCode
        assertEquals(200, server("PUT"))
        try {
            val starter = Robolectric.buildActivity(StarterActivity::class.java).setup()
            val offline = starter.get().getString(R.string.silent_sign_in_offline_mode)
            Frames.stepUntil { offline in ScreenText.of(starter.get()) }
            // A turn of the phone builds the start screen again over the same sign-in state: the offer stays until it is taken.
            val activity = starter.get()
            val screens = (activity.supportFragmentManager.findFragmentById(R.id.starter_nav_host_fragment) as NavHostFragment).childFragmentManager
            val switcher = screens.fragments.single { it is StarterSwitcherFragment }
            // Detaching and then attaching with commitNow rebuilds the switcher's view at once
            // while the fragment instance stays in the manager, as a turn of the phone would.
            screens.beginTransaction().detach(switcher).commitNow()
            screens.beginTransaction().attach(switcher).commitNow()
            var frames = 0
            // Thirty frames with nothing clicked, after which no activity may have been started:
            // the offer must not be taken on its own.
            Frames.stepUntil { ++frames > 30 }
            assertEquals(null, shadowOf(activity).peekNextStartedActivity())
            ScreenText.print("server down", activity)
            assertTrue(offline in ScreenText.of(activity))
            // The element showing the app_name text is the one that takes the offline offer.
            ScreenText.click(activity, activity.getString(R.string.app_name))
            Frames.stepUntil { shadowOf(activity).peekNextStartedActivity() != null }
            // nextStartedActivity, unlike the peek above, removes the recorded intent as it
            // returns it.
            assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
        } finally {
            // Runs even if an assertion failed, so the server is back up for every later test.
            server("DELETE")
        }
    }

    @Test
    fun withTheServerDownAUserWhoseSetupIsNotDoneIsAskedToSignIn() {
        setUpUserSignedInBefore("survey-pass-1")
        // The first-run setup not done: no offline way on, which would skip it.
        val app = ApplicationProvider.getApplicationContext<SurveyorApplication>()
        // Overrides the true setup flag the helper just stored, leaving credentials and permission
        // unchanged.
        app.getSharedPreferences(app.getString(R.string.preference_file_key_global), Context.MODE_PRIVATE).edit()
            .putBoolean(app.getString(R.string.setup_key), false).commit()
        fun server(method: String) = (URL(Configuration.BASE_URL + "/__down").openConnection() as HttpURLConnection).apply { requestMethod = method }.responseCode
        assertEquals(200, server("PUT"))
        try {
            val activity = Robolectric.buildActivity(StarterActivity::class.java).setup().get()
            val host = activity.supportFragmentManager.findFragmentById(R.id.starter_nav_host_fragment) as NavHostFragment
            Frames.stepUntil { host.navController.currentDestination?.id == R.id.login_fragment_dest }
            assertEquals(R.id.login_fragment_dest, host.navController.currentDestination?.id)
        } finally {
            server("DELETE")
        }
    }

    @Test
    fun aSignedInUserWithSetupDoneReachesTheTestingHomePage() {
        val main = SignedIn.mainActivity("surveyor", "survey-pass-1")
        // Checked at once, with no frames stepped: SignedIn.mainActivity returns with the main
        // screen already on the testing home page.
        assertEquals(R.id.testing_home_page_dest, main.navController.currentDestination?.id)
        // The app's own tests are listed before the team's settings arrive.
        val routeTest = main.getString(R.string.test_list_title_route)
        // The route test title comes from the app's own strings, so it can show before any team
        // settings are loaded.
        Frames.stepUntil { routeTest in ScreenText.of(main) }
        ScreenText.print("signed in", main)
        assertTrue(routeTest in ScreenText.of(main))
    }
}
