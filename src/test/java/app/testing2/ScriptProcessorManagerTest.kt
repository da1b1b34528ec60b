package app.testing2

import android.app.Notification
import android.app.NotificationManager
import android.app.role.RoleManager
import android.os.Looper
import android.telecom.Call
import android.telephony.TelephonyManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.test.core.app.ApplicationProvider
import com.bralatro.surveyor.Configuration
import com.bralatro.surveyor.main.SurveyorApplication
import com.bralatro.testinglib.call.dialler.CallCommon
import com.bralatro.testinglib.call.dialler.CallService
import com.bralatro.testinglib.testcollection.BaseTest
import com.bralatro.testinglib.testcollection.CallTest
import com.bralatro.testinglib.testcollection.DownloadTest
import com.bralatro.testinglib.testcollection.UploadTest
import com.bralatro.testinglib.testcollection.WaitTest
import java.lang.reflect.Proxy
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.CountDownLatch
import kotlin.time.Duration.Companion.seconds
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.CallDetailsBuilder
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import radio.band.DiallerNotifier
import scriptprocessor.getScriptProcessorManager
import testsupport.AppTestRunner
import testsupport.Frames
import testsupport.Phone

/** The script runner that the route test, the speed test and the test scripts share. */
@RunWith(AppTestRunner::class)
class ScriptProcessorManagerTest {
    private val app get() = ApplicationProvider.getApplicationContext<SurveyorApplication>()

    /** The phone has one SIM, which the telephony manager of each subscription id reaches. */
    @Before
    fun phone() {
        Frames.pause()
        val telephony = app.getSystemService(TelephonyManager::class.java)!!
        for (id in listOf(-1, 0, 1)) shadowOf(telephony).setTelephonyManagerForSubscriptionId(id, telephony)
    }

    @Test
    fun aLoopingScriptStoppedWhileItsTestWaitsTakesNoLateResultAndDoesNotStartAgain() {
        val manager = app.getScriptProcessorManager()
        // The phone has no connection: the download ends in an error once its wait for the network is over.
        manager.startScript(arrayListOf<BaseTest>(DownloadTest(url = Configuration.BASE_URL + "/speedtest/download",
            maxDownloadDataTime = 2.seconds)), true)
        // The user stops the route test while the download waits.
        manager.finishScript()
        val until = System.currentTimeMillis() + 3000
        Frames.stepUntil { System.currentTimeMillis() > until }
        fun downloads() = app.database.query("SELECT COUNT(*) FROM collection_table WHERE type = 'downloadtest'", arrayOf())
            .use { it.moveToFirst(); it.getInt(0) }
        assertEquals(0, downloads())
    }

    @Test
    fun aScriptStoppedWhileItsUploadWaitsSendsNothing() {
        Phone.onWifi(app)
        val received = URL(Configuration.BASE_URL + "/__received")
        (received.openConnection() as HttpURLConnection).apply { requestMethod = "DELETE" }.responseCode
        val manager = app.getScriptProcessorManager()
        manager.startScript(arrayListOf<BaseTest>(UploadTest(url = Configuration.BASE_URL + "/speedtest/upload",
            maxUploadDataTime = 2.seconds, maxUploadSizeBytes = 1_000_000L)), false)
        // The user leaves the test while it waits (up to 200 ms) for the network: the upload isn't sent after all.
        Thread.sleep(100)
        manager.finishScript()
        val until = System.currentTimeMillis() + 3000
        Frames.stepUntil { System.currentTimeMillis() > until }
        assertEquals(0, JSONObject(received.readText()).optJSONArray("uploads")?.length() ?: 0)
    }

    @Test
    fun aScriptStoppedAsItsTestEndsStops() {
        Phone.onWifi(app)
        val manager = app.getScriptProcessorManager()
        // The upload reports its end from its own thread, holding its task; the user stops the script meanwhile.
        val ending = CountDownLatch(1)
        manager.testCompletedFlow.subscribe { ending.countDown(); Thread.sleep(300) }
        manager.startScript(arrayListOf<BaseTest>(UploadTest(url = Configuration.BASE_URL + "/speedtest/upload",
            maxUploadDataTime = 1.seconds, maxUploadSizeBytes = 1_000_000L)), false)
        Frames.stepUntil { ending.count == 0L }
        val stop = Thread { manager.finishScript() }.apply { start(); join(3000) }
        assertFalse(stop.isAlive)
    }

    @Test
    fun aCallNobodyExpectsIsRejectedAndCountedOnlyWhileAScriptRuns() {
        // The app is the dialler: Telecom hands each new call to its in-call service.
        val service = Robolectric.buildService(CallService::class.java).create().get()
        val rejected = mutableListOf<String>()
        val telecomSide = Class.forName("com.android.internal.telecom.IInCallAdapter")
        val telecom = Proxy.newProxyInstance(telecomSide.classLoader, arrayOf(telecomSide)) { _, method, _ ->
            if (method.name.startsWith("rejectCall")) rejected += method.name
            null
        }
        val adapter = ReflectionHelpers.callConstructor(Class.forName("android.telecom.InCallAdapter"), ClassParameter.from(telecomSide, telecom))
        fun ringing() = ReflectionHelpers.callConstructor(Call::class.java, ClassParameter.from(Class.forName("android.telecom.Phone"), null),
            ClassParameter.from(String::class.java, "call"), ClassParameter.from(adapter.javaClass, adapter), ClassParameter.from(Int::class.java, Call.STATE_RINGING),
            ClassParameter.from(String::class.java, app.packageName), ClassParameter.from(Int::class.java, 35)).also { call ->
            shadowOf(call).setDetails(CallDetailsBuilder.newBuilder().setState(Call.STATE_RINGING)
                .setCallDirection(Call.Details.DIRECTION_INCOMING).build())
        }
        CallCommon.resetRejectedCallCount(app)
        // The app holds the dialler role: its notice of rejected calls is up, as the capture service puts it up.
        shadowOf(app.getSystemService(RoleManager::class.java)).apply { addAvailableRole(RoleManager.ROLE_DIALER); addHeldRole(RoleManager.ROLE_DIALER) }
        DiallerNotifier().updateNotification(app)
        val manager = app.getScriptProcessorManager()
        manager.startScript(arrayListOf<BaseTest>(WaitTest(60_000)), false)
        service.onCallAdded(ringing())
        assertEquals(1, rejected.size)
        assertEquals(1, CallCommon.getRejectedCallCount(app))
        // The notice is refreshed by its one listener, which stays one (not one more for each call).
        shadowOf(Looper.getMainLooper()).idle()
        val listeners = ReflectionHelpers.getField<HashMap<String, List<*>>>(LocalBroadcastManager.getInstance(app), "mActions")
        assertEquals(1, listeners["com.bralatro.DEFAULT_DIALLER_CALL_HANDLING_ACTION"]?.size)
        val notice = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(2)
        assertEquals("Calls rejected during tests: 1", notice.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // Once the script is over, the user's calls ring as they come.
        manager.finishScript()
        service.onCallAdded(ringing())
        assertEquals(1, rejected.size)
        assertEquals(1, CallCommon.getRejectedCallCount(app))
    }

    @Test
    fun aCallWaitingToStartWhenTheScriptIsStoppedDoesNotStart() {
        val manager = app.getScriptProcessorManager()
        // The script's call starts on the main thread once its turn comes; the user stops the route test first.
        manager.startScript(arrayListOf<BaseTest>(CallTest(number = "07700900123", duration = 1000L)), false)
        manager.finishScript()
        val events = mutableListOf<Any>()
        manager.testStartedFlow.subscribe { if ((it as IndexedTask).task != null) events += it }
        manager.testErrorFlow.subscribe { events += it }
        manager.testCompletedFlow.subscribe { events += it }
        val until = System.currentTimeMillis() + 2000
        Frames.stepUntil { System.currentTimeMillis() > until }
        assertEquals(listOf<Any>(), events)
    }
}
