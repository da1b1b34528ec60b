package testsupport

import android.Manifest
import android.content.ComponentName
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkCapabilities.NET_CAPABILITY_FOREGROUND
import android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET
import android.net.NetworkCapabilities.NET_CAPABILITY_NOT_SUSPENDED
import android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import androidx.test.core.app.ApplicationProvider
import app.base.AppComponentImpl
import app.login.AuthenticationManager
import com.bralatro.surveyor.main.MainActivity
import com.bralatro.surveyor.main.SurveyorApplication
import com.bralatro.surveyor.main.SurveyorService
import com.bralatro.surveyor.network.internet.speedtest.R
import com.bralatro.surveyor.starter.StarterActivity
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The app as a user who has signed in and been through the first-run setup starts it (call Frames.pause first). */
object SignedIn {
    fun mainActivity(user: String, password: String): MainActivity {
        val app = ApplicationProvider.getApplicationContext<SurveyorApplication>()
        // What sign-in and the setup leave behind: the quick sign-in credentials (the app's own
        // manager signs in at the server stand-in), the setup flag and the location permission.
        ((app.d() as AppComponentImpl).authenticationManagerProvider.get() as AuthenticationManager).login(user, password, app, true)
        app.getSharedPreferences(app.getString(R.string.preference_file_key_global), Context.MODE_PRIVATE).edit()
            .putBoolean(app.getString(R.string.setup_key), true).commit()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // Android grants the app's install-time permissions (the network state among them) itself;
        // the phone is on a working Wi-Fi network.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.INTERNET)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance().also { wifi ->
            shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            for (capability in listOf(NET_CAPABILITY_INTERNET, NET_CAPABILITY_VALIDATED, NET_CAPABILITY_NOT_SUSPENDED, NET_CAPABILITY_FOREGROUND)) shadowOf(wifi).addCapability(capability)
        })
        val starter = Robolectric.buildActivity(StarterActivity::class.java).setup().get()
        Frames.stepUntil { shadowOf(starter).peekNextStartedActivity() != null }
        val intent = shadowOf(starter).nextStartedActivity
        assertEquals(MainActivity::class.java.name, intent.component?.className)
        // Android binds MainActivity to the app's SurveyorService, which reads the phone's network.
        val phone = app.getSystemService(TelephonyManager::class.java)
        shadowOf(phone).setTelephonyManagerForSubscriptionId(SubscriptionManager.INVALID_SUBSCRIPTION_ID, phone)
        val service = Robolectric.buildService(SurveyorService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, SurveyorService::class.java), service.onBind(intent))
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    }
}
