/*
 * Measures latency to the host of a given URL on a background thread and hands a
 * GalreNiaTestResult to the task. run rejects a null URL, briefly starts the network callbacks on
 * the main thread to take a connectivity snapshot, optionally times DNS through the snapshot's
 * servers, then arms a main-thread timer for time_limit and loops over sendPacket. From API 26
 * each packet is an InetAddress.isReachable probe; below that it is an OkHttp request whose
 * connect phase the nested listener times through the file-level variables. The timer and the loop
 * both finish through cancelFirst, so only the first of them to get there reports.
 */
package com.bralatro.testinglib.galrenia

import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import com.bralatro.datacollectorlib.NetworkStateRepository
import com.bralatro.supportlib.tools.BralatroTools
import com.bralatro.testinglib.dns.DnsTimeProvider
import el.CacheControl
import el.Call
import okhttp3.EventListener
import okhttp3.OkHttpClient
import el.Protocol
import okhttp3.Request
import fc.CoroutineScope
import fc.launch
import app.dispatch2.delay
import il.RealCall
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.MalformedURLException
import java.net.Proxy
import java.net.SocketTimeoutException
import java.net.URL
import java.util.concurrent.TimeUnit
import pk.CoroutineDispatcher
import pk.Job
import pk.g0_2
import com.bralatro.datacollectorlib.networkDataSource
import com.bralatro.datacollectorlib.wifiDataConnectedObservable
import com.bralatro.datacollectorlib.cellularDataConnectedObservable
import qj.c
import qj.l
import qj.a
import el.a
import el.c
import el.e
import el.o
import el.n
import el.invoke
import el.eventListenerFactory

private const val TAG = "GalreNiaPingThread"

/**
 * File-level, like the speed test's PingThread: the listener writes them and the thread reads them,
 * so only one ping runs at a time.
 */
private var okHttpPingTime: Long = -1
/**
 * Set by connectStart; it is the base that both listener callbacks subtract from.
 */
private var okHttpConnectStartTime: Long = 0
private var okHttpConnectEndTime: Long = 0

/**
 * time_limit is in milliseconds, since it goes straight to postDelayed; defaultDispatcher runs the
 * 2.5 second loss-flag coroutine in okHttpPing.
 */
class GalreNiaPingThread(private val url: String?, private val time_limit: Long, private var galreNiaTestTask: GalreNiaTestTask, private val mContext: Context, private val defaultDispatcher: CoroutineDispatcher = g0_2.a) : Thread() {

    /**
     * Created only in run, so killDurationHandler does nothing if cancel comes before the timer is
     * armed.
     */
    private var mDurationHandler: Handler? = null
    /**
     * One Runnable instance, so removeCallbacks can match the one that was posted.
     */
    private var mDurationRunnable = Runnable { this@GalreNiaPingThread.durationExpired() }
    /**
     * Grows on every probe that returns, whether it was answered or not; the loop stops at 100.
     */
    var packetsSent = 0
    var packetsLost = 0
    /**
     * Holds a running sum of ping times in ms, not a mean, and averagePingSquared holds the sum of
     * their squares. For pings of 20 and 30 ms they are 50 and 1300.0 when passed to
     * setPingValues.
     */
    private var averagePing = 0
    private var averagePingSquared = 0.0
    /**
     * Counts probes that threw; once it passes 5 the loop ends and errorCode, which keeps the kind
     * of the latest failure, is reported in place of values.
     */
    private var failedPings = 0
    private var errorCode: String? = null
    private var job: Job? = null
    /**
     * Assigned only in okHttpPing, so cancel reads it only below API 26 and inside a try, since it
     * may still be unassigned.
     */
    private lateinit var call: Call
    /**
     * Stays null when the snapshot has no DNS server or the DNS measurement throws.
     */
    private var dnsTime: Long? = null

    val isCancelled: Boolean
        get() = mIsCancelled

    private var mIsCancelled: Boolean = false

    /** Cancels and returns true only when this call is the first one to cancel. */
    @Synchronized
    private fun cancelFirst(): Boolean {
        // Called from durationExpired on the main thread and from the end of startSendingPackets
        // on this thread; the lock lets only one of them get true and go on to report.
        if (mIsCancelled) return false
        cancel()
        return true
    }

    /**
     * Repeated calls return at once. It stops the duration timer and the loss-flag job, and below
     * API 26 it also cancels the OkHttp call so that a ping blocked on this thread returns.
     */
    fun cancel() {
        if (isCancelled) return
        BralatroTools.log(TAG, "Finished the ping test with $packetsSent packet(s) sent, $packetsLost packet(s) lost and $failedPings failed ping(s)")
        mIsCancelled = true
        killDurationHandler()
        job?.cancel()
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            try {
                (call as RealCall).cancel()
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Runs on the main looper after time_limit and reports the counts gathered so far. The loop
     * then sees isCancelled and exits, and its own cancelFirst returns false, so nothing is
     * reported twice.
     */
    private fun durationExpired() {
        if (cancelFirst()) {
            BralatroTools.log(TAG, "Ping Thread duration expired")
            val galreNiaTestResult = GalreNiaTestResult()
            galreNiaTestResult.setPingValues(packetsSent, packetsLost, averagePing, averagePingSquared, dnsTime)
            galreNiaTestTask.pingThreadCompleted(galreNiaTestResult)
        }
    }

    @Throws(IOException::class)
    private fun isReachablePing() {
        // Only the URL's host is used. The probe waits up to 2500 ms, and answered and unanswered
        // probes both add their elapsed time to the sums; an unanswered one that times out adds
        // about 2500 ms.
        val assetURL = URL(url)
        val inetAddress = InetAddress.getByName(assetURL.host)
        val startTime = SystemClock.elapsedRealtime()
        val isReachable = inetAddress.isReachable(2500)
        val pingTime = SystemClock.elapsedRealtime() - startTime
        if (isReachable) {
            packetsSent++
            averagePing += pingTime.toInt()
            averagePingSquared += (pingTime * pingTime).toDouble()
            BralatroTools.log(TAG, "Packet #$packetsSent received - $pingTime ms")
        } else {
            packetsSent++
            packetsLost++
            averagePing += pingTime.toInt()
            averagePingSquared += (pingTime * pingTime).toDouble()
            BralatroTools.log(TAG, "Packet #$packetsSent not received - $pingTime ms - ERROR")
        }
    }

    /**
     * Exceptions from removing the callback are ignored so that cancel always finishes.
     */
    private fun killDurationHandler() {
        try {
            mDurationHandler?.removeCallbacks(mDurationRunnable)
        } catch (e: Exception) {
        }
    }

    /**
     * SocketTimeoutException must be caught before IOException, its superclass, to get its own
     * error code. After cancellation a thrown exception, such as one caused by cancelling the
     * call, is not counted as a failure.
     */
    private fun sendPacket() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                isReachablePing()
            } else {
                okHttpPing()
            }
        } catch (e: SocketTimeoutException) {
            if (isCancelled) return
            failedPings++
            this.errorCode = "network_timeout"
            BralatroTools.logError(TAG, e.toString())
        } catch (e: IOException) {
            if (isCancelled) return
            failedPings++
            this.errorCode = "network_error"
            BralatroTools.logError(TAG, e.toString())
        } catch (e: Exception) {
            if (isCancelled) return
            failedPings++
            this.errorCode = "internal_error"
            BralatroTools.logError(TAG, e.toString())
        }

    }

    private fun okHttpPing() {
        // Reset to -1 so this round can tell whether the listener recorded a connect time.
        okHttpPingTime = -1

        var wasPacketLost = false

        val url = URL(url)
        val requestBuilder = Request.Builder()
        requestBuilder.cacheControl(CacheControl.n)
        requestBuilder.url(url)
        val request = requestBuilder.build()

        // A new client each time means no pooled connection from an earlier ping is reused, so the
        // connect events fire again and are timed.
        val okHttpBuilder = OkHttpClient.Builder()
        okHttpBuilder.a(5000, TimeUnit.MILLISECONDS)
        okHttpBuilder.c(5000, TimeUnit.MILLISECONDS)
        okHttpBuilder.eventListenerFactory = HttpEventListenerFactory.FACTORY

        val okHttpClient = OkHttpClient(okHttpBuilder)
        call = okHttpClient.newCall(request)
        // Flags the packet as lost if no answer arrives within 2.5 seconds
        job = CoroutineScope(defaultDispatcher).launch {
            delay(2500)
            wasPacketLost = true
            BralatroTools.log(TAG, "Packet #$packetsSent lost")
            BralatroTools.log(TAG, "Packets lost - $packetsLost")
        }

        // The request runs synchronously on this thread. This branch is taken when the call's
        // check is false or no connect time was recorded.
        if (!(call as RealCall).e().use { it.o() } || okHttpPingTime == -1L) {    //Ping not successful
            // wasPacketLost is set only if the coroutine's 2.5 seconds ran out before the call
            // returned; both branches count such a packet as lost before cancelling the job.
            if (wasPacketLost) packetsLost++
            job?.cancel()
            packetsSent++

            if (okHttpPingTime != -1L) {
                averagePing += okHttpPingTime.toInt()
                averagePingSquared += (okHttpPingTime * okHttpPingTime).toDouble()
                BralatroTools.log(TAG, "Packet #$packetsSent  not received - $okHttpPingTime ms - ERROR")
            }
        } else { //Ping successful
            if (wasPacketLost) packetsLost++
            job?.cancel()
            packetsSent++

            averagePing += okHttpPingTime.toInt()
            averagePingSquared += (okHttpPingTime * okHttpPingTime).toDouble()
            BralatroTools.log(TAG, "Packet #$packetsSent  received - $okHttpPingTime ms")
        }
    }

    private fun startSendingPackets() {
        // Ends after 100 packets, on cancellation, or on the sixth thrown probe, when failedPings
        // reaches 6.
        while (packetsSent < 100 && !isCancelled) {
            if (failedPings > 5) break
            sendPacket()
        }

        // Reports only if the timer has not already reported; too many failures replace the values
        // with the error code.
        if (cancelFirst()) {
            val galreNiaTestResult = GalreNiaTestResult()
            if (failedPings > 5) {
                galreNiaTestResult.setPingErrorCode(this.errorCode)
            } else {
                galreNiaTestResult.setPingValues(packetsSent, packetsLost, averagePing, averagePingSquared, dnsTime)
            }
            galreNiaTestTask.pingThreadCompleted(galreNiaTestResult)
        }
    }

    override fun run() {
        super.run()
        if (url == null) {
            val galreNiaTestResult = GalreNiaTestResult()
            galreNiaTestResult.setPingErrorCode("unknown_url")
            galreNiaTestTask.pingThreadCompleted(galreNiaTestResult)
            return
        }
        val networkStateRepository = NetworkStateRepository.getInstance(mContext)
        // The callbacks are started and later stopped through posts to the main looper, not on
        // this thread.
        Handler(Looper.getMainLooper()).post { networkStateRepository.startNetworkDataSourceCallbacks() }

        // Any exception from the combined wifi and cellular stream step is ignored, so the
        // snapshot below is taken either way.
        val stream = networkStateRepository.networkDataSource.wifiDataConnectedObservable.c(networkStateRepository.networkDataSource.cellularDataConnectedObservable)
        try {
            stream.l(200, TimeUnit.MILLISECONDS).a()
        } catch (e: Exception) {
        }

        val snapshot = networkStateRepository.networkDataSource.getNetworkInfoSnapshot(0)
        Handler(Looper.getMainLooper()).post { networkStateRepository.stopNetworkDataSourceCallbacks() }


        // A null networkConnected counts as not connected.
        if (snapshot.networkConnected != true) {
            val galreNiaTestResult = GalreNiaTestResult()
            galreNiaTestResult.setPingErrorCode("no_connection")
            galreNiaTestTask.pingThreadCompleted(galreNiaTestResult)
            return
        }

        val assetURL = URL(url)

        // Resolve the host through the network's own DNS servers to measure the DNS time
        try {
            // Skipped when both DNS servers are null. A DNS error code ends the test with that
            // code, while a thrown exception is ignored and leaves dnsTime null.
            if (snapshot.primaryDns != null || snapshot.secondaryDns != null) {
                val dnsTimeProvider = DnsTimeProvider(mContext)
                val dnsTimeResult = dnsTimeProvider
                        .getDnsTime(assetURL.host, snapshot.primaryDns, snapshot.secondaryDns)
                if (dnsTimeResult.errorCode != null) {
                    val testResult = GalreNiaTestResult()
                    testResult.setPingErrorCode(dnsTimeResult.errorCode)
                    galreNiaTestTask.pingThreadCompleted(testResult)
                    return
                }
                dnsTime = dnsTimeResult.time
            }
        } catch (ignored: Exception) {
        }

        try {
            // The timer runs on the main looper, so durationExpired can fire while
            // startSendingPackets is blocked on this thread.
            mDurationHandler = Handler(Looper.getMainLooper())
            mDurationHandler!!.postDelayed(mDurationRunnable, time_limit)
            startSendingPackets()
        } catch (e: MalformedURLException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Writes the file-level times for each call. The ping time runs from connect start to TLS
     * start when there is a handshake, or to connect end otherwise. With connectStart at 1000 and
     * secureConnectStart at 1040 it is 40 ms, and connectEnd then leaves it alone because it is no
     * longer -1.
     */
    internal class HttpEventListenerFactory : EventListener() {

        override fun connectStart(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy) {
            super.connectStart(call, inetSocketAddress, proxy)
            okHttpConnectStartTime = SystemClock.elapsedRealtime()
        }

        override fun secureConnectStart(call: Call) {
            super.secureConnectStart(call)
            okHttpConnectEndTime = SystemClock.elapsedRealtime()
            okHttpPingTime = okHttpConnectEndTime - okHttpConnectStartTime
            BralatroTools.log("UploadThread HttpEventListenerFactory", "UploadThread pingTime: $okHttpPingTime")
        }

        override fun connectEnd(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy, protocol: Protocol?) {
            super.connectEnd(call, inetSocketAddress, proxy, protocol)
            if (okHttpPingTime == -1L) {
                okHttpConnectEndTime = SystemClock.elapsedRealtime()
                okHttpPingTime = okHttpConnectEndTime - okHttpConnectStartTime
                BralatroTools.log("UploadThread HttpEventListenerFactory", "UploadThread pingTime: $okHttpPingTime")
            }
        }

        companion object {

            /**
             * Each call gets its own listener instance, but all of them share the file-level
             * variables, which is why only one ping may run at a time.
             */
            val FACTORY: EventListener.Factory = object : EventListener.Factory {
                override fun create(call: Call): EventListener {
                    return HttpEventListenerFactory()
                }
            }
        }

    }

    companion object {
        /**
         * Starts the network state repository's data source callbacks, the step the ping posts to
         * the main thread (as app.galrenia.tasks.MainThreadTask kind 1 runs it).
         */
        @JvmStatic
        fun startNetworkCallbacks(repository: NetworkStateRepository) = repository.startNetworkDataSourceCallbacks()
    }
}
