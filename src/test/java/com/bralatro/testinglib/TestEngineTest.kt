package com.bralatro.testinglib

import android.Manifest
import android.app.Application
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.os.Parcel
import android.os.SystemClock
import android.telephony.TelephonyManager
import android.telephony.gsm.GsmCellLocation
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.bralatro.testinglib.call.CallTestResult
import com.bralatro.testinglib.call.CallTestTask
import com.bralatro.testinglib.download.DownloadTestResult
import com.bralatro.testinglib.download.DownloadTestTask
import com.bralatro.testinglib.download.DownloadThread
import com.bralatro.testinglib.galrenia.GalreNiaPingThread
import com.bralatro.testinglib.galrenia.GalreNiaTestResult
import com.bralatro.testinglib.galrenia.GalreNiaTestTask
import com.bralatro.testinglib.ping.PingTestResult
import com.bralatro.testinglib.ping.PingTestTask
import com.bralatro.testinglib.testcollection.CallTest
import com.bralatro.testinglib.testcollection.DownloadTest
import com.bralatro.testinglib.testcollection.GalreNiaTest
import com.bralatro.testinglib.testcollection.PingTest
import com.bralatro.testinglib.testcollection.UploadTest
import com.bralatro.testinglib.testcollection.WaitTest
import com.bralatro.testinglib.upload.UploadTestResult
import com.bralatro.testinglib.upload.UploadTestTask
import com.bralatro.testinglib.upload.UploadThread
import com.bralatro.testinglib.wait.WaitTestResult
import com.bralatro.testinglib.wait.WaitTestTask
import java.net.InetSocketAddress
import java.net.Proxy
import java.time.Duration
import java.util.Locale
import kotlin.time.Duration.Companion.seconds
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.util.ReflectionHelpers
import testsupport.Phone
import testsupport.ServerStandIn

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TestEngineTest {

    private class Outcome : TestTaskListener {
        val started = CountDownLatch(1)
        val done = CountDownLatch(1)
        var kind = ""
        var result: TestResult? = null
        override fun onTaskStarted(task: TestTask) = started.countDown()
        override fun onTaskFinished(task: TestTask, result: TestResult) {}
        override fun onTaskComplete(task: TestTask, result: TestResult) = end("complete", result)
        override fun onTaskError(task: TestTask, exception: Exception?, result: TestResult) = end("error", result)
        override fun onTaskTimedOut(task: TestTask, result: TestResult) = end("timeout", result)
        private fun end(kind: String, result: TestResult) {
            this.kind = kind; this.result = result; done.countDown()
        }
    }

    /** The device has one SIM, which the telephony manager of each subscription id reaches, and is on Wi-Fi. */
    @Before
    fun device() {
        val app = RuntimeEnvironment.getApplication()
        Phone.onWifi(app)
        val telephony = app.getSystemService(TelephonyManager::class.java)!!
        for (id in listOf(-1, 0, 1)) shadowOf(telephony).setTelephonyManagerForSubscriptionId(id, telephony)
    }

    /** Runs the task while the main looper's clock follows the wall clock, as on a device. */
    private fun run(task: TestTask, outcome: Outcome) {
        task.start()
        await(outcome.done)
    }

    /** Waits for [latch] while the main looper's clock follows the wall clock. */
    private fun await(latch: CountDownLatch) {
        val deadline = System.currentTimeMillis() + 60_000
        while (!latch.await(20, TimeUnit.MILLISECONDS) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
    }

    @Test
    fun downloadsFromTheServerForItsTimeLimitAndReportsTheSpeed() = ServerStandIn().use { server ->
        val outcome = Outcome()
        // More bytes than the 2 s the test may take, so it ends on its time limit with samples taken.
        val test = DownloadTest(url = "${server.url}/speedtest/download?bytes=100000000000", maxDownloadDataTime = 2.seconds)
        val task = DownloadTestTask(test, outcome, RuntimeEnvironment.getApplication())
        run(task, outcome)
        assertEquals("complete", outcome.kind)
        val result = outcome.result as DownloadTestResult
        // The result is the sampler's last sample (every 250 ms), taken while the bytes came in.
        assertTrue("size ${result.size}, speed ${result.avgSpeed}", result.size!! in 1..100_000_000_000L && result.avgSpeed!! > 0)
        // Each point rates the bytes since the point before over the time between them.
        result.servicePoints!!.toList().zipWithNext { before, point ->
            val time = point.elapsed!! - before.elapsed!!
            if (time > 0) assertEquals(1000 * (point.size!! - before.size!!) / time, point.rate)
        }
        // A sample the sampler thread was still taking as the test ended leaves the reported points as they were.
        val points = result.servicePoints!!.size
        ReflectionHelpers.callInstanceMethod<Unit>(task, "takeAlternateSpeedSample")
        assertEquals(points, result.servicePoints!!.size)
    }

    /** Of eight samples sorted by speed, the low figure is the mean of the slowest four, the average two in, the peak three in. */
    @Test
    fun aDownloadsLowAverageAndPeakSpeedsComeFromItsSortedSamples() {
        val task = DownloadTestTask(DownloadTest(url = "http://download.invalid/"), Outcome(), RuntimeEnvironment.getApplication())
        // Eight 1 s intervals of 1,000 to 8,000 bytes.
        ReflectionHelpers.setField(task, "alternateChunkTimes", ArrayList((1..8).map { TimedDataChunk(1000, 1000, it * 1000L) }))
        ReflectionHelpers.callInstanceMethod<Unit>(task, "takeAlternateSpeedSample")
        val result = ReflectionHelpers.getField<DownloadTestResult>(task, "testResult")
        assertEquals(listOf(2500L, 4500L, 5500L), listOf(result.minSpeed, result.avgSpeed, result.maxSpeed))
    }

    /** An upload's figures likewise, its newest sample (the slowest yet) sorted in among the seven before it. */
    @Test
    fun anUploadsNewestSampleIsSortedInAmongTheOthers() {
        val task = UploadTestTask(UploadTest(url = "http://upload.invalid/"), Outcome(), RuntimeEnvironment.getApplication())
        ReflectionHelpers.setField(task, "alternateChunkTimes", ArrayList((2..8).map { TimedDataChunk(1000, 1000, it * 1000L) }))
        // 1,000 bytes sent in the sampler's first second.
        ReflectionHelpers.setField(task, "speedSamplerStartTime", SystemClock.elapsedRealtime() - 1000)
        ReflectionHelpers.setField(task, "totalDataUploaded", 1000L)
        task.takeAlternateSpeedSample()
        val result = ReflectionHelpers.getField<UploadTestResult>(task, "testResult")
        assertEquals(listOf(2500L, 4500L, 5500L), listOf(result.minSpeed, result.avgSpeed, result.maxSpeed))
    }

    @Test
    fun aDownloadPastItsTaskTimeLimitEndsInTheTimeout() = ServerStandIn().use { server ->
        // The task may take a second in all, less than the 5 s that the download is given.
        val outcome = Outcome()
        val test = DownloadTest(url = "${server.url}/speedtest/download?bytes=100000000000", maxDownloadDataTime = 5.seconds).apply { timeout = 1000 }
        run(DownloadTestTask(test, outcome, RuntimeEnvironment.getApplication()), outcome)
        assertEquals("timeout", outcome.kind)
        assertEquals("network_timeout", (outcome.result as DownloadTestResult).errorCode)
    }

    @Test
    fun aDownloadOnAPhoneWithNoConnectionEndsInNoConnection() = ServerStandIn().use { server ->
        // The phone has no active network: neither Wi-Fi nor mobile data is connected.
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val outcome = Outcome()
        run(DownloadTestTask(DownloadTest(url = "${server.url}/speedtest/download", maxDownloadDataTime = 2.seconds), outcome, app), outcome)
        assertEquals("error", outcome.kind)
        // SpeedTestHelper shows this code as the no-connection text.
        assertEquals("no_connection", (outcome.result as DownloadTestResult).errorCode)
    }

    /** An update from the in-call service: the call's [state], and why it ended. */
    private fun callState(state: Int, cause: String? = null) = LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication())
        .sendBroadcast(Intent("com.bralatro.PRECISE_CALL_STATE").putExtra("foreground_state", state).putExtra("disconnect_cause", cause))

    /** A call that was answered and then cut off before its time is dropped. */
    @Test
    fun anAnsweredCallCutOffBeforeItsTimeIsDropped() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setCellLocation(GsmCellLocation())
        val outcome = Outcome()
        CallTestTask(CallTest(number = "123", duration = 20_000), outcome, app, 0).start()
        await(outcome.started)
        // The call is placed a second into the test and answered at once.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        callState(99)
        callState(4)
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5))
        callState(7)
        await(outcome.done)
        assertEquals("dropped", (outcome.result as CallTestResult).errorCode)
        // Its duration is the 6 s it lasted, not the test's 20 s.
        assertTrue("${(outcome.result as CallTestResult).duration}", (outcome.result as CallTestResult).duration!! in 5_000 until 20_000)
        // Its connection time runs from the call's placing, not from the test's start; a disconnect without a cause is kept as UNKNOWN.
        assertEquals(listOf<Any?>(0L, "UNKNOWN"), (outcome.result as CallTestResult).let { listOf(it.connectionTime, it.disconnectionCauseCode) })
    }

    @Test
    fun aShortCallTheNetworkRestrictsIsAnInvalidCallOnAPhoneInTurkish() {
        val locale = Locale.getDefault()
        Locale.setDefault(Locale.forLanguageTag("tr-TR"))
        try {
            val app = RuntimeEnvironment.getApplication()
            shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
            shadowOf(app.getSystemService(TelephonyManager::class.java)).setCellLocation(GsmCellLocation())
            val outcome = Outcome()
            val task = CallTestTask(CallTest(number = "123", duration = 20_000), outcome, app, 0)
            task.start()
            await(outcome.started)
            // The in-call service's updates: the call is placed, then ended by the network as restricted.
            callState(99)
            callState(7, "RESTRICTED")
            await(outcome.done)
            assertEquals("invalid_call", (outcome.result as CallTestResult).errorCode)
            // Restricted in its last two seconds (at 18.5 s of 20), a call only ended early: the cause is dropped, and it never got through.
            val late = Outcome()
            CallTestTask(CallTest(number = "123", duration = 20_000), late, app, 0).start()
            await(late.started)
            callState(99)
            ShadowSystemClock.advanceBy(Duration.ofMillis(18_500))
            callState(7, "RESTRICTED")
            await(late.done)
            assertEquals(listOf("setup_failure", null), (late.result as CallTestResult).let { listOf(it.errorCode, it.disconnectionCauseCode) })
        } finally {
            Locale.setDefault(locale)
        }
    }

    @Test
    fun uploadsToTheServerForItsTimeLimitAndReportsTheSpeed() = ServerStandIn().use { server ->
        val outcome = Outcome()
        // More bytes than the 5 s the test may take (a fast machine sends tens of MB between two clock
        // steps), so it ends on its time limit; 5 s leaves the speed sampler, which starts on its own
        // thread after the upload, time for its samples on a slow machine.
        val test = UploadTest(url = "${server.url}/speedtest/upload", maxUploadDataTime = 5.seconds,
            maxUploadSizeBytes = 100_000_000_000L)
        val task = UploadTestTask(test, outcome, RuntimeEnvironment.getApplication())
        run(task, outcome)
        assertEquals("complete", outcome.kind)
        val result = outcome.result as UploadTestResult
        assertTrue("size ${result.size}, speed ${result.avgSpeed}", result.size!! > 0 && result.avgSpeed!! > 0)
        val points = result.servicePoints!!.size
        task.takeAlternateSpeedSample()
        assertEquals(points, result.servicePoints!!.size)
    }

    /** Each plain-http upload connection reports its own connect time as the ping, not the first one's nor from another's start. */
    @Test
    fun eachUploadConnectionReportsItsOwnConnectTime() {
        val call = OkHttpClient().newCall(Request.Builder().url("http://localhost/").build())
        val address = InetSocketAddress.createUnresolved("localhost", 80)
        val task = UploadTestTask(UploadTest(url = "http://localhost/"), Outcome(), RuntimeEnvironment.getApplication())
        val thread = UploadThread(task, 0, 100)
        for (ms in listOf(30L, 50L)) {
            val listener = UploadThread.HttpEventListenerFactory.FACTORY.create(call)
            listener.connectStart(call, address, Proxy.NO_PROXY)
            SystemClock.sleep(ms)
            listener.connectEnd(call, address, Proxy.NO_PROXY, null)
            assertEquals(ms, thread.pingTime)
        }
        // The upload's threads connect at once: the first to connect reports its own time, not from the last one's start.
        val (first, second) = List(2) { UploadThread.HttpEventListenerFactory.FACTORY.create(call) }
        first.connectStart(call, address, Proxy.NO_PROXY)
        SystemClock.sleep(30)
        second.connectStart(call, address, Proxy.NO_PROXY)
        SystemClock.sleep(20)
        first.connectEnd(call, address, Proxy.NO_PROXY, null)
        second.connectEnd(call, address, Proxy.NO_PROXY, null)
        assertEquals(50L, thread.pingTime)
    }

    @Test
    fun pingsTheServerTheGivenNumberOfTimes() = ServerStandIn().use { server ->
        val outcome = Outcome()
        val test = PingTest(url = "${server.url}/speedtest/ping", maxNumberOfPings = 3)
        run(PingTestTask(test, outcome, RuntimeEnvironment.getApplication()), outcome)
        assertEquals(outcome.result.toString(), "complete", outcome.kind)
        val result = outcome.result as PingTestResult
        assertEquals(3, result.pingTimes!!.size)
        assertTrue(result.averagePingTime!! >= result.minPingTime!!)
    }

    @Test
    fun aPingTestWhoseEveryPingFailsEndsInTheNetworkError() {
        // The host can't be found, so each of the five pings fails.
        val outcome = Outcome()
        val test = PingTest(url = "http://no-such-host.invalid/speedtest/ping", maxNumberOfPings = 5)
        run(PingTestTask(test, outcome, RuntimeEnvironment.getApplication()), outcome)
        assertEquals("error", outcome.kind)
        assertEquals("network_error", (outcome.result as PingTestResult).errorCode)
    }

    /** A 0 ms round trip (a near server) is the lowest like any other: the minimum is never above the mean; the jitter is the pings' spread. */
    @Test
    fun aZeroMillisecondPingIsTheMinimum() {
        val task = PingTestTask(PingTest(url = "http://ping.invalid/", maxNumberOfPings = 2), Outcome(), RuntimeEnvironment.getApplication())
        ReflectionHelpers.setField(task, "pingTimes", arrayListOf(0L, 10L))
        ReflectionHelpers.callInstanceMethod<Unit>(task, "calculateProgress")
        val result = ReflectionHelpers.getField<PingTestResult>(task, "result")
        assertEquals(0L, result.minPingTime)
        assertEquals(5L, result.averagePingTime)
        assertEquals(5L, result.standardDeviation)
        // Of pings of 20 and 10 ms the lowest is 10: the first time sets the minimum, not the 0 that stands for no sample.
        ReflectionHelpers.setField(task, "pingTimes", arrayListOf(20L, 10L))
        ReflectionHelpers.callInstanceMethod<Unit>(task, "calculateProgress")
        assertEquals(10L, ReflectionHelpers.getField<PingTestResult>(task, "result").minPingTime)
    }

    /** The data experience test's ping part hands on its own figures: of pings of 10 and 30 ms, a 20 ms latency and a 10 ms jitter. */
    @Test
    fun theDataExperiencePingKeepsItsLatencyAndJitter() {
        val app = RuntimeEnvironment.getApplication()
        val task = GalreNiaTestTask(GalreNiaTest(), Outcome(), app)
        val ping = GalreNiaPingThread("http://ping.invalid/", 60_000, task, app)
        ReflectionHelpers.setField(ping, "packetsSent", 2)
        ReflectionHelpers.setField(ping, "averagePing", 40)
        ReflectionHelpers.setField(ping, "averagePingSquared", 1000.0)
        ReflectionHelpers.setField(ping, "packetsLost", 1)
        // Its time limit is up.
        ReflectionHelpers.callInstanceMethod<Unit>(ping, "durationExpired")
        val result = ReflectionHelpers.getField<GalreNiaTestResult>(task, "galreNiaTestResult")
        assertEquals(listOf(20L, 10L), listOf(result.pingLatency, result.pingJitter))
        // One of the two packets lost is a 50 % loss.
        assertEquals(50, result.pingPacketLoss)
    }

    @Test
    fun waitTestCompletesAfterItsDuration() {
        val outcome = Outcome()
        val test = WaitTest()
        test.duration = 300
        val start = System.currentTimeMillis()
        run(WaitTestTask(test, outcome), outcome)
        assertEquals("complete", outcome.kind)
        assertTrue(System.currentTimeMillis() - start >= 300)
        assertEquals(WaitTestResult(300L), outcome.result)
    }

    @Test
    fun waitTestStoppedEarlyEndsAtOnceAndReportsNoResult() {
        val outcome = Outcome()
        val task = WaitTestTask(WaitTest().apply { duration = 60_000 }, outcome)
        task.start()
        assertTrue(outcome.started.await(5, TimeUnit.SECONDS))
        task.cancel()
        task.join(2_000)
        assertFalse(task.isAlive)
        assertEquals("", outcome.kind)
        // A task stopped before its thread runs, as a finished script stops its next task, never starts.
        val early = Outcome()
        val stopped = WaitTestTask(WaitTest().apply { duration = 300 }, early)
        stopped.cancel()
        stopped.start()
        stopped.join(2_000)
        assertEquals(listOf(1L, ""), listOf(early.started.count, early.kind))
    }

    /** A transfer whose thread ends before the first speed sample still reports its result, from a sample taken then. */
    @Test
    fun aTransferThatEndsBeforeItsFirstSampleStillReportsItsResult() {
        val app = RuntimeEnvironment.getApplication()
        val upload = Outcome()
        val uploadTask = UploadTestTask(UploadTest(url = "http://localhost/"), upload, app)
        uploadTask.uploadThreadComplete(UploadThread(uploadTask, 0, 250))
        val download = Outcome()
        val downloadTask = DownloadTestTask(DownloadTest(url = "http://localhost/"), download, app)
        downloadTask.downloadThreadComplete(DownloadThread(downloadTask, 0, 250))
        assertEquals(listOf("complete", "complete"), listOf(upload.kind, download.kind))
    }

    /** A data experience test goes with a screen's saved state, as Android keeps it when it makes the screen anew. */
    @Test
    fun aDataExperienceTestKeepsItsServersAndSizesThroughAParcel() {
        val test = GalreNiaTest().apply {
            downloadUrl = "d.example/f"; uploadUrl = "http://u.example"; pingUrl = "p.example"
            setMaxDownloadSize("1048576"); setMaxUploadSize("256000")
        }
        val parcel = Parcel.obtain()
        test.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val back = GalreNiaTest.CREATOR.createFromParcel(parcel)
        assertEquals(listOf("https://d.example/f", "http://u.example", "https://p.example", 1048576L, 256000L),
            listOf(back.downloadUrl, back.uploadUrl, back.pingUrl, back.maxDownloadSize, back.maxUploadSize))
    }
}
