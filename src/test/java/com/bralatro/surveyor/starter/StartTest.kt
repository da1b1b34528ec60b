package com.bralatro.surveyor.starter

import androidx.navigation.fragment.NavHostFragment
import com.bralatro.surveyor.network.internet.speedtest.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import testsupport.AppTestRunner
import testsupport.Frames
import org.robolectric.Shadows.shadowOf
import android.os.Looper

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
        Frames.stepUntil { testsupport.ScreenText.of(activity).contains("[Login]") }
        testsupport.ScreenText.print("fresh install", activity)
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
        val starter = Robolectric.buildActivity(StarterActivity::class.java).setup().get()
        Frames.stepUntil { shadowOf(starter).peekNextStartedActivity() != null }
        val intent = shadowOf(starter).nextStartedActivity
        assertEquals(com.bralatro.surveyor.main.MainActivity::class.java.name, intent.component?.className)
        // Android binds MainActivity to the app's SurveyorService, which reads the phone's network.
        val phone = app.getSystemService(android.telephony.TelephonyManager::class.java)
        shadowOf(phone).setTelephonyManagerForSubscriptionId(android.telephony.SubscriptionManager.INVALID_SUBSCRIPTION_ID, phone)
        val service = Robolectric.buildService(com.bralatro.surveyor.main.SurveyorService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(
            android.content.ComponentName(app, com.bralatro.surveyor.main.SurveyorService::class.java), service.onBind(intent))
        val main = Robolectric.buildActivity(com.bralatro.surveyor.main.MainActivity::class.java, intent).setup().get()
        assertEquals(R.id.testing_home_page_dest, main.navController.currentDestination?.id)
        repeat(30) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16)) }
        testsupport.ScreenText.print("signed in", main)
    }
}
