package app.login

import android.app.Application
import android.content.Context
import android.os.Looper
import app.cellinfo.CellJson
import app.cellinfo.ConnectionLabelFormatter
import app.core2.BindingAdapters
import app.remotesettings.token
import com.bralatro.surveyor.network.internet.speedtest.R
import com.bralatro.timesyncapi.BralatroTime
import convert.JsonConverterFactory
import datetime.JwtParser
import holders.ModuleHolder
import http.ClientBuilder
import http.HttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import rest.RetrofitBuilder
import testsupport.ServerStandIn
import java.time.Duration
import java.time.Instant

/** Sign-in's request and what it keeps, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SignInTest {

    /** The authentication manager with the client the app's component builds, pointed at [server]. */
    private fun manager(server: ServerStandIn, context: Context): AuthenticationManager {
        val builder = RetrofitBuilder().baseUrl(server.url + "/")
        builder.converterFactories.add(JsonConverterFactory())
        builder.converterFactories.add(BindingAdapters.createConverterFactory(CellJson.json, ModuleHolder.toMediaType("application/json")))
        builder.callFactory = HttpClient(ClientBuilder())
        return AuthenticationManager(context, builder.build())
    }

    private fun savedUserName(context: Context): String? =
        ConnectionLabelFormatter.getPreferences(context).getString(context.getString(R.string.quick_sign_in_username_key), null)

    @Test
    fun theRightPasswordGetsATokenAndKeepsTheCredentials() = ServerStandIn().use { server ->
        val context = RuntimeEnvironment.getApplication()
        val manager = manager(server, context)
        manager.login("surveyor", "survey-pass-1", context, true)
        assertNotNull(manager.authToken)
        assertNotNull(manager.refreshToken)
        assertNotNull(manager.tokenExpirationTime)
        assertEquals("surveyor", savedUserName(context))
    }

    @Test
    fun aWrongPasswordGetsNoTokenAndKeepsNothing() = ServerStandIn().use { server ->
        val context = RuntimeEnvironment.getApplication()
        val manager = manager(server, context)
        manager.login("surveyor", "wrong", context, true)
        assertNull(manager.authToken)
        assertNull(savedUserName(context))
    }

    @Test
    fun theTokenIsRefreshedBeforeItsLastMinute() = ServerStandIn().use { server ->
        val context = RuntimeEnvironment.getApplication()
        val manager = manager(server, context)
        manager.login("surveyor", "survey-pass-1", context, true)
        val token = manager.authToken
        val left = JwtParser.parse(manager.tokenExpirationTime).toEpochMillis() - BralatroTime.currentTimeMillis()
        // With three attempts left the refresh is due three minutes before the expiry.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(left - 2 * 60_000))
        // The answer comes back on the main thread.
        repeat(100) { if (manager.authToken == token) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() } }
        assertNotEquals(token, manager.authToken)
        // The next refresh, due before the new token's last minute, sends the refresh token that the answer gave.
        val refreshed = manager.authToken
        val next = JwtParser.parse(manager.tokenExpirationTime).toEpochMillis() - BralatroTime.currentTimeMillis()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(next - 2 * 60_000))
        repeat(100) { if (manager.authToken == refreshed) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() } }
        assertEquals(listOf(3, false), listOf(manager.refreshAttemptsRemaining, manager.authToken in listOf(token, refreshed)))
    }

    /** A token in its last minute isn't sent: asked for a valid one, the manager signs in again with the kept credentials. */
    @Test
    fun aTokenInItsLastMinuteIsReplacedBeforeItIsUsed() = ServerStandIn().use { server ->
        val context = RuntimeEnvironment.getApplication()
        val manager = manager(server, context)
        manager.login("surveyor", "survey-pass-1", context, true)
        val token = manager.authToken
        // Its refreshes used up, as failed ones leave them: the sign-in again gives them their three attempts back.
        manager.refreshAttemptsRemaining = 0
        manager.tokenExpirationTime = Instant.ofEpochMilli(BralatroTime.currentTimeMillis() + 30_000).toString()
        assertNotEquals(token, manager.getValidAuthToken())
        assertEquals(3, manager.refreshAttemptsRemaining)
        // A minute after that sign-in, the team settings check's token request finds it in its last minute again: no token, and no sign-in before 10 minutes.
        manager.lastAuthTime -= 60_000
        val signedIn = manager.lastAuthTime
        manager.tokenExpirationTime = Instant.ofEpochMilli(BralatroTime.currentTimeMillis() + 30_000).toString()
        assertEquals(listOf(null, signedIn), listOf(manager.token(), manager.lastAuthTime))
    }

    @Test
    fun aFailedRefreshIsTriedAgainUntilNoAttemptsAreLeft() {
        val context = RuntimeEnvironment.getApplication()
        // The server is gone once the user has signed in.
        val manager = ServerStandIn().use { server -> manager(server, context).apply { login("surveyor", "survey-pass-1", context, true) } }
        val token = manager.authToken
        val left = JwtParser.parse(manager.tokenExpirationTime).toEpochMillis() - BralatroTime.currentTimeMillis()
        val looper = shadowOf(Looper.getMainLooper())
        looper.idleFor(Duration.ofMillis(left - 3 * 60_000))
        // Each failed try schedules the next (one minute nearer the expiry, by the clock that the looper doesn't move),
        // and the third is the last.
        repeat(300) { if (manager.refreshAttemptsRemaining > 0) { Thread.sleep(50); looper.idleFor(Duration.ofMinutes(1)) } }
        // None is tried after the last: once its failure is back, a token's lifetime later.
        repeat(20) { Thread.sleep(50); looper.idle() }
        looper.idleFor(Duration.ofMillis(left))
        assertEquals(listOf(0, token), listOf(manager.refreshAttemptsRemaining, manager.authToken))
    }
}
