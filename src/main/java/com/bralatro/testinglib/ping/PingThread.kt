/*
 * Measures one ping per worker thread and reports back to the owning PingTestTask. On API 26 and
 * later it times InetAddress.isReachable. Below that, it runs a call built from the test URL with
 * HttpEventListenerFactory.FACTORY attached, whose listener stores a connect time in file-level
 * variables shared by all workers. run resets that state, pings, waits 250 ms and then calls
 * pingThreadComplete, or pingThreadError on failure. cancel sets a flag that suppresses any
 * callback, so each worker reports at most once.
 */
package com.bralatro.testinglib.ping

import android.os.Build
import android.os.SystemClock
import com.bralatro.supportlib.tools.BralatroTools
import com.bralatro.testinglib.testcollection.PingTest
import el.c_2
import el.e0_2
import el.e_2
import el.f0_2
import el.g0_2
import el.h0_2
import el.q_2
import el.r_2
import il.h_2
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.URL
import java.util.concurrent.TimeUnit
import el.n
import el.c
import el.h
import el.b
import el.a
import el.e
import el.o
import el.invoke

/**
 * Shared across all workers and listeners; run resets this to -1 before each ping and the listener
 * fills it in, so -1 means no connect time was seen.
 */
private var okHttpPingTime: Long = -1
private var okHttpConnectStartTime: Long = 0
private var okHttpConnectEndTime: Long = 0

class PingThread(private val testTask: PingTestTask) : Thread() {

    private lateinit var call: e_2
    var pingTime: Long = -1
        private set
    /**
     * Once this is true, none of the paths in this class call back into testTask.
     */
    private var isCancelled = false

    private fun okHttpPing() {
        //okhttp to measure ping
        val url = URL((testTask.test as PingTest).url)
        val requestBuilder = h0_2().apply {
            c(c_2.n)
            h(url)
        }
        val request = requestBuilder.b()

        val builder: e0_2 = e0_2().apply {
            a(5000, TimeUnit.MILLISECONDS)
            c(5000, TimeUnit.MILLISECONDS)
            e = HttpEventListenerFactory.FACTORY
        }
        val client = f0_2(builder)

        val realCall = client.a(request)
        call = realCall
        // The listener's time is used only when the check on the call's returned resource passes
        // and a connect time was recorded; use closes that resource either way. Otherwise the
        // worker cancels itself first, so run's final check skips pingThreadComplete.
        if (realCall.e().use { it.o() } && okHttpPingTime != -1L) {
            pingTime = okHttpPingTime
        } else if (!isCancelled) {
            cancel()
            testTask.pingThreadError(this)
        }
    }

    private fun isReachablePing() {
        val destinationURL = (testTask.test as PingTest).url
        val url = URL(destinationURL)
        val address = InetAddress.getByName(url.host)

        // Timing starts after the name lookup, so it covers only the reachability check, up to its
        // 5000 ms timeout.
        val start = SystemClock.elapsedRealtime()

        if (address.isReachable(5000)) {
            pingTime = SystemClock.elapsedRealtime() - start
        } else if (!isCancelled) {
            cancel()
            testTask.pingThreadError(this)
        }
    }

    fun cancel() {
        if (isCancelled) {
            return
        }
        isCancelled = true

        // Only the pre-26 path assigns call; reading the lateinit before assignment throws, and
        // the catch ignores that.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            try {
                (call as h_2).cancel()
            } catch (e: Exception) { /** ignore */ }
        }
    }

    override fun run() {
        try {
            pingTime = -1
            okHttpPingTime = -1

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                isReachablePing()
            } else {
                okHttpPing()
            }

            // Spaces pings at least 250 ms apart, because the next worker starts only from the
            // callback below.
            sleep(250)
        } catch (e: Exception) {
            if (!isCancelled) {
                BralatroTools.logException(PingThread::class.java.name, e)
                cancel()
                testTask.pingThreadError(this)
            }
        }
        // A worker that already reported an error, or that the task cancelled, skips the
        // completion callback.
        if (!isCancelled) {
            cancel()
            testTask.pingThreadComplete(this)
        }
    }

    // This class will help us gauge the results for ping when running with OkHttp below API 26
    class HttpEventListenerFactory : r_2() {

        companion object {
            val FACTORY: q_2 = object : q_2 {
                override fun create(call: e_2): r_2 {
                    return HttpEventListenerFactory()
                }
            }
        }

        override fun connectEnd(call: e_2, inetSocketAddress: InetSocketAddress, proxy: Proxy, protocol: g0_2?) {
            super.connectEnd(call, inetSocketAddress, proxy, protocol)
            // Fills the time only if secureConnectStart did not, because that method overwrites it
            // unconditionally. Where it fires, the measured span ends at secureConnectStart
            // instead of connectEnd.
            if (okHttpPingTime == -1L) {
                okHttpConnectEndTime = SystemClock.elapsedRealtime()
                okHttpPingTime = okHttpConnectEndTime - okHttpConnectStartTime
                BralatroTools.log("UploadThread HttpEventListenerFactory", "UploadThread pingTime: $okHttpPingTime")
            }
        }

        override fun connectStart(call: e_2, inetSocketAddress: InetSocketAddress, proxy: Proxy) {
            super.connectStart(call, inetSocketAddress, proxy)
            okHttpConnectStartTime = SystemClock.elapsedRealtime()
        }

        override fun secureConnectStart(call: e_2) {
            super.secureConnectStart(call)
            okHttpConnectEndTime = SystemClock.elapsedRealtime()
            okHttpPingTime = okHttpConnectEndTime - okHttpConnectStartTime
            BralatroTools.log("UploadThread HttpEventListenerFactory", "UploadThread pingTime: $okHttpPingTime")
        }
    }
}
