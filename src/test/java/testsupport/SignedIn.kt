package testsupport

import android.Manifest
import android.content.ComponentName
import android.content.Context
import android.os.Bundle
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import androidx.test.core.app.ApplicationProvider
import app.base.AppComponentImpl
import app.login.AuthenticationManager
import app.measurement.ConfigKeys
import app.remotesettings.RemoteSettingsRepositoryImpl
import com.bralatro.surveyor.main.MainActivity
import com.bralatro.surveyor.main.SurveyorApplication
import com.bralatro.surveyor.main.SurveyorService
import com.bralatro.surveyor.network.internet.speedtest.R
import com.bralatro.surveyor.starter.StarterActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/** The app as a user who has signed in and been through the first-run setup starts it (call Frames.pause first). */
object SignedIn {
    /** The service that the last main screen made was bound to. */
    var running: SurveyorService? = null
        private set

    /** What drives the last main screen made here (or by a test), as Android does (configuration changes, recreation). */
    var screen: ActivityController<MainActivity>? = null

    fun mainActivity(user: String, password: String, tenancy: String = "North Mobile"): MainActivity {
        val app = ApplicationProvider.getApplicationContext<SurveyorApplication>()
        // A test stands for a new process: the service of the test before stops its measurement timer, and
        // the point writer that a last tick of it may have made again with its own app (after the runner
        // cleared it) is dropped, so this test's points go to this test's database.
        running?.executor?.let { it.shutdownNow(); it.awaitTermination(5, TimeUnit.SECONDS) }
        ConfigKeys.instance?.let { keys ->
            if (ConfigKeys::class.java.getDeclaredField("context").apply { isAccessible = true }.get(keys) !== app) ConfigKeys.instance = null
        }
        // What sign-in and the setup leave behind: the quick sign-in credentials (the app's own
        // manager signs in at the server stand-in), PIN and fingerprint sign-in declined, the setup flag and the
        // location permission.
        ((app.d() as AppComponentImpl).authenticationManagerProvider.get() as AuthenticationManager).login(user, password, app, true)
        declineQuickSignIn(app)
        app.getSharedPreferences(app.getString(R.string.preference_file_key_global), Context.MODE_PRIVATE).edit()
            .putBoolean(app.getString(R.string.setup_key), true).commit()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        Phone.onWifi(app)
        val starter = Robolectric.buildActivity(StarterActivity::class.java).setup().get()
        Frames.stepUntil { shadowOf(starter).peekNextStartedActivity() != null }
        val intent = shadowOf(starter).nextStartedActivity
        assertEquals(MainActivity::class.java.name, intent.component?.className)
        // Android binds MainActivity to the app's SurveyorService, which reads the phone's network.
        val phone = app.getSystemService(TelephonyManager::class.java)
        shadowOf(phone).setTelephonyManagerForSubscriptionId(SubscriptionManager.INVALID_SUBSCRIPTION_ID, phone)
        val service = Robolectric.buildService(SurveyorService::class.java).create().get().also { running = it }
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, SurveyorService::class.java), service.onBind(intent))
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().also { screen = it }.get()
        // A user with several tenancies picks one, [tenancy], when the testing home first checks them.
        val global = app.getSharedPreferences(app.getString(R.string.preference_file_key_global), Context.MODE_PRIVATE)
        Frames.stepUntil { global.contains(app.getString(R.string.selected_tenancy_id)) || ScreenText.of(main).any { it.startsWith("[$tenancy") } }
        if (main.navController.currentDestination?.id == R.id.tenancySelectionFragment) {
            ScreenText.print("tenancies", main)
            ScreenText.click(main, tenancy)
            val next = main.getString(R.string.action_continue)
            Frames.stepUntil { "[$next]" in ScreenText.of(main) }
            ScreenText.click(main, next)
            // Back on the testing home once its tabs show again.
            Frames.stepUntil { main.navController.currentDestination?.id == R.id.testing_home_page_dest && "Map" in ScreenText.of(main) }
        }
        return main
    }

    /** Opens the ongoing session's details on [main]: the Map tab, its History, the session's row. */
    fun openOngoingSession(main: MainActivity) = openSession(main, "Ongoing, 0m]")

    /** Opens a session's details on [main]: the Map tab, its History, the session's row, the one ending with [rowEnd]. */
    fun openSession(main: MainActivity, rowEnd: String) {
        // Where the Map tab is open already, its live map's own buttons start with "Map" too.
        if ("[${main.getString(R.string.history)}]" !in ScreenText.of(main)) {
            Frames.stepUntil { "Map" in ScreenText.of(main) }
            ScreenText.click(main, "Map")
        }
        Frames.stepUntil { "[${main.getString(R.string.history)}]" in ScreenText.of(main) }
        ScreenText.click(main, main.getString(R.string.history))
        Frames.stepUntil { ScreenText.of(main).any { it.startsWith("[") && it.endsWith(rowEnd) } }
        ScreenText.click(main, ScreenText.of(main).first { it.startsWith("[") && it.endsWith(rowEnd) }.removePrefix("["))
    }

    /** The quick sign-in choice as the sign-in leaves it when the user declines PIN and fingerprint sign-in. */
    fun declineQuickSignIn(app: Context) {
        app.getSharedPreferences(app.getString(R.string.preference_file_key_global), Context.MODE_PRIVATE).edit()
            .putBoolean(app.getString(R.string.pin_login_enabled_key), false)
            .putBoolean(app.getString(R.string.biometric_login_enabled_key), false).commit()
    }

    /**
     * The main screen again once the team settings check that [first] scheduled has stored the
     * user's team settings (as when the user opens the app later).
     */
    fun withTeamSettings(first: MainActivity): MainActivity {
        val settings = ((first.application as SurveyorApplication).d() as AppComponentImpl).remoteSettingsProvider.get() as RemoteSettingsRepositoryImpl
        // Every team's settings carry inner settings, stored in one transaction with the rest.
        Frames.stepUntil { runBlocking { settings.getInnerSettings() }.orEmpty().isNotEmpty() }
        return Robolectric.buildActivity(MainActivity::class.java, first.intent).setup().also { screen = it }.get()
    }

    /** The main screen as Android makes it anew from the state it saved when it was stopped (as after it ended the app). */
    fun madeAnew(): MainActivity {
        val stopped = screen!!
        val state = Bundle()
        stopped.saveInstanceState(state).pause().stop().destroy()
        return Robolectric.buildActivity(MainActivity::class.java, stopped.get().intent).setup(state).also { screen = it }.get()
    }
}
