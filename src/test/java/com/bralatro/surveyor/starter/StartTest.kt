package com.bralatro.surveyor.starter

import androidx.navigation.fragment.NavHostFragment
import com.bralatro.surveyor.network.internet.speedtest.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import testsupport.AppTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper

/** The program as Android starts it: the application, then the launcher activity and its first screen. */
@RunWith(AppTestRunner::class)
class StartTest {

    @Test
    fun withNothingStoredTheStarterShowsSignIn() {
        val activity = Robolectric.buildActivity(StarterActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.starter_nav_host_fragment) as NavHostFragment
        val deadline = System.currentTimeMillis() + 10_000
        while (host.navController.currentDestination?.id != R.id.login_fragment_dest && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(R.id.login_fragment_dest, host.navController.currentDestination?.id)
    }

    @Test
    fun aSignedInUserWithSetupDoneReachesTheTestingHomePage() {
        val app = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>()
        // What sign-in and the first-run setup leave behind: the quick sign-in credentials (the app's
        // own manager signs in at the server stand-in), the setup flag and the location permission.
        val component = (app as com.bralatro.surveyor.main.SurveyorApplication).d() as app.base.AppComponentImpl
        (component.authenticationManagerProvider.get() as app.login.AuthenticationManager).login("surveyor", "survey-pass-1", app, true)
        app.getSharedPreferences(app.getString(R.string.preference_file_key_global), android.content.Context.MODE_PRIVATE).edit()
            .putBoolean(app.getString(R.string.setup_key), true).commit()
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
        // The screens animate for ever: frames come only as the test moves the clock.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true)
        val starter = Robolectric.buildActivity(StarterActivity::class.java).setup().get()
        val deadline = System.currentTimeMillis() + 10_000
        while (shadowOf(starter).peekNextStartedActivity() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16))
        }
        val intent = shadowOf(starter).nextStartedActivity
        assertEquals(com.bralatro.surveyor.main.MainActivity::class.java.name, intent.component?.className)
        val main = Robolectric.buildActivity(com.bralatro.surveyor.main.MainActivity::class.java, intent).setup().get()
        assertEquals(R.id.testing_home_page_dest, main.navController.currentDestination?.id)
    }
}
