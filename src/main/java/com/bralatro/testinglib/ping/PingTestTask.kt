/*
 * Runs a ping measurement as a TestTask: doTask checks connectivity and optional DNS timing, arms
 * a main-looper timeout and progress timer, then starts a chain of PingThread workers. Each worker
 * calls back into pingThreadComplete or pingThreadError, which start the next worker, so pings run
 * one after another, and the first completed ping is discarded as a warm-up. Samples collect in
 * pingTimes, and calculateProgress rebuilds result from them after each counted ping. The run ends
 * through durationExpired or pingTestFailed, which cancel the task and hand result to the
 * listener. The callbacks and timer entry points are synchronized because worker threads and the
 * main looper both touch the shared counters.
 */
package com.bralatro.testinglib.ping

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.bralatro.datacollectorlib.NetworkStateRepository
import com.bralatro.supportlib.tools.BralatroTools
import com.bralatro.testinglib.TestTask
import com.bralatro.testinglib.TestTaskListener
import com.bralatro.testinglib.dns.DnsTimeProvider
import com.bralatro.testinglib.testcollection.BaseTest
import com.bralatro.testinglib.testcollection.PingTest
import java.io.IOException
import java.net.URL
import java.util.concurrent.TimeUnit
import com.bralatro.datacollectorlib.networkDataSource
import com.bralatro.datacollectorlib.servingCellSnapshot
import com.bralatro.datacollectorlib.instance
import com.bralatro.datacollectorlib.wifiDataConnectedObservable
import com.bralatro.datacollectorlib.cellularDataConnectedObservable
import qj.c
import qj.l
import qj.a

class PingTestTask(test: BaseTest, listener: TestTaskListener?, mContext: Context) : TestTask(test, listener) {

    /**
     * Counts completions after the warm-up, including ones whose pingTime stayed -1 and therefore
     * added no sample.
     */
    private var successfulPings = 0
    /**
     * Counts failures over the whole run, the warm-up included; the fifth one ends the task.
     */
    private var failedPings = 0
    private var pingTimes: ArrayList<Long> = ArrayList()
    private var result = PingTestResult()
    /**
     * Set from PingTest.maxNumberOfPings in doTask; while it is null, areMorePingsAllowed treats
     * the target as 0.
     */
    private var numberOfPingsTarget: Int? = null
    /**
     * Stays false until the first worker completes; that completion is dropped and only later ones
     * count.
     */
    private var warmUpPingPerformed: Boolean = false
    /**
     * Stays null when DNS timing is skipped or throws; it is copied into the results built by
     * durationExpired, pingTestFailed and the internal_error path.
     */
    private var dnsTime: Long? = null

    private val mContext: Context = mContext

    private var pingThread: PingThread? = null

    private var durationHandler: Handler? = null
    private var progressHandler: Handler? = null

    private val progressRunnable = Runnable {
        updateProgress()
    }

    /**
     * Posted once in doTask with the test timeout; killDurationHandler removes it when the run
     * ends earlier.
     */
    private val durationRunnable = Runnable {
        durationExpired()
    }

    /**
     * Failures use up slots too: with a target of 10, 7 successes and 2 failures give 9 < 10, so
     * one more ping is allowed.
     */
    private fun areMorePingsAllowed(): Boolean {
        return ((successfulPings + failedPings) < (numberOfPingsTarget ?: 0))
    }

    private fun calculateProgress() {
        run {
            try {
                val dst = (test as PingTest).url
                var n = 0
                var sum = 0L
                var sqsum = 0L
                // The lowest recorded time, a 0 ms ping (a near server) included; 0 with no samples.
                var min = 0L

                for (i in 0 until pingTimes.size) {
                    val l = pingTimes[i]
                    sum += l
                    sqsum += l * l
                    if (n == 0 || l < min)
                        min = l
                    n++
                }

                val repo = NetworkStateRepository.instance
                var technology: String? = null
                var wifiConnected: Boolean? = null
                // Network details are optional; a failure while reading them is logged, and the
                // result is built with nulls.
                try {
                    repo?.let {
                        val cellDataModel = repo.servingCellSnapshot
                        val networkDataModel = repo.getNetworkSnapshot()
                        technology = cellDataModel?.technology
                        wifiConnected = networkDataModel?.wifiConnected
                    }
                } catch (e: Exception) {
                    BralatroTools.logException("PingTestTask", e)
                }

                // Integer division truncates, so samples of 10 and 25 ms give a mean of 17; with
                // no samples the mean is null.
                val mean = if (n > 0) sum / n else null
                // Population deviation as sqrt(n*sqsum - sum^2)/n: samples of 10 and 20 give
                // sqrt(2*500 - 900)/2 = 5; no samples give 0, and a NaN becomes -1 below.
                val dev = if (n > 0) (1.0 / n.toDouble()) * Math.sqrt((sqsum * n - sum * sum).toDouble()) else 0.0
                // Replaces result wholesale; if anything in this block throws, the silent catch
                // keeps the previous result.
                result = PingTestResult(
                        url = dst,
                        pingTimes = pingTimes,
                        averagePingTime = mean,
                        standardDeviation = if (dev.isNaN()) -1 else dev.toLong(),
                        technology = technology,
                        minPingTime = min,
                        wifiConnected = wifiConnected
                )
            } catch (e: Exception) {
            }
        }
    }

    @Synchronized
    private fun durationExpired() {
        // Runs from the timeout runnable on the main looper and also directly from the worker
        // callbacks. Removing the runnable first stops a second, timed call after an early finish.
        killDurationHandler()
        try {
            if (!isCancelled) {
                cancel()
                calculateProgress()
                result.dnsTime = dnsTime
                // An empty sample list means no ping was counted in the run, so it is reported as
                // network_timeout rather than as completion.
                if (pingTimes.size == 0) {
                    result.errorCode = "network_timeout"
                    listener?.onTaskError(this, IOException(), result)
                } else {
                    listener?.onTaskComplete(this, result)
                }
            }
        } catch (e: Exception) {
        }
    }

    private fun killDurationHandler() {
        try {
            durationHandler?.removeCallbacks(durationRunnable)
        } catch (e: Exception) {}
    }

    private fun killProgressUpdates() {
        try {
            if (progressHandler != null) {
                progressHandler?.removeCallbacks(progressRunnable)
            }
        } catch (e: Exception) {}
    }

    @Synchronized
    private fun pingTestFailed() {
        // Reached only when five pings failed and no sample exists; unlike durationExpired, it
        // always reports network_error.
        try {
            if (!isCancelled) {
                killDurationHandler()
                cancel()
                calculateProgress()
                result.errorCode = "network_error"
                result.dnsTime = dnsTime
                listener?.onTaskError(this, IOException(), result)
            }
        } catch (e: Exception) {}
    }

    /**
     * Stops the progress timer and the current worker; the worker's own cancel flag keeps it from
     * calling back afterwards.
     */
    override fun cancelTask() {
        killProgressUpdates()
        pingThread?.cancel()
    }

    override fun doTask() {
        try {
            val networkStateRepository = NetworkStateRepository.getInstance(mContext)

            val connectivityObservable = networkStateRepository.networkDataSource.wifiDataConnectedObservable.c(networkStateRepository.networkDataSource.cellularDataConnectedObservable)

            //observe connectivity changes
            val mainThreadHandler = Handler(Looper.getMainLooper())
            // Data source callbacks are started on the main looper here and stopped again once the
            // snapshot below is taken.
            mainThreadHandler.post { networkStateRepository.startNetworkDataSourceCallbacks() }

            try {
                // Any exception thrown by this call on connectivityObservable is swallowed, so the
                // task reaches onTaskStarted either way.
                connectivityObservable.l(200, TimeUnit.MILLISECONDS).a()
            } catch (e: Exception) {
            }

            listener?.onTaskStarted(this)

            val theTask = test as PingTest
            numberOfPingsTarget = theTask.maxNumberOfPings

            // Capture the current network information
            val networkInfo = networkStateRepository.networkDataSource.getNetworkInfoSnapshot(0)
            mainThreadHandler.post { networkStateRepository.stopNetworkDataSourceCallbacks() }
            // A null connected flag is treated like false and ends the task with no_connection
            // before any ping is sent.
            if (networkInfo.networkConnected == null || networkInfo.networkConnected == false) {
                // No network connection
                val result = PingTestResult(
                        errorCode = "no_connection",
                        url = theTask.url)
                listener?.onTaskError(this, Exception("no_connection"), result)
                return
            }

            // get the dns time for the ping host
            try {
                // DNS timing is tried only when a DNS server is known. A returned error ends the
                // task, while a thrown exception just leaves dnsTime null.
                if (networkInfo.primaryDns != null || networkInfo.secondaryDns != null) {
                    val pingTest = theTask.url
                    val u = URL(pingTest)
                    val dnsProvider = DnsTimeProvider(mContext)
                    val (dnsTime, dnsError) = dnsProvider.getDnsTime(u.host, networkInfo.primaryDns, networkInfo.secondaryDns)
                    if (dnsError != null) {
                        // DNS has failed
                        val result = PingTestResult(
                                errorCode = dnsError,
                                url = theTask.url)
                        listener?.onTaskError(this, Exception(dnsError), result)
                        return
                    } else {
                        this.dnsTime = dnsTime
                    }
                }
            } catch (e1: Exception) {
            }

            failedPings = 0

            // The Duration Handler is triggered when the max duration of the ping test has expired
            durationHandler = Handler(Looper.getMainLooper())
            // Caps the whole run at theTask.timeout ms; durationExpired then reports whatever
            // samples exist at that point.
            durationHandler?.postDelayed(durationRunnable, theTask.timeout)

            // The Progress Handler is triggered at regular intervals to ensure
            // progress updates are sent at least 200ms apart
            if (postProgressUpdates) {
                progressHandler = Handler(Looper.getMainLooper())
                // The first progress update comes after 50 ms; updateProgress then reposts itself
                // every 200 ms.
                progressHandler?.postDelayed(progressRunnable, 50)
            }

            // Samples restart empty before the first worker starts, and that worker runs the
            // warm-up ping.
            pingTimes = ArrayList()
            pingThread = PingThread(this)
            pingThread?.start()
        } catch (e: Exception) {
            // Startup failures are reported as internal_error unless the task was already
            // cancelled.
            if (!isCancelled) {
                BralatroTools.logException(PingTestTask::class.java.name, e)
                val result = PingTestResult()
                result.errorCode = "internal_error"
                result.dnsTime = dnsTime
                listener?.onTaskError(this, e, result)
            }
        }
    }

    @Synchronized
    fun pingThreadComplete(t: PingThread) {
        // Callbacks that arrive after cancellation are ignored, so a late worker cannot restart
        // the chain.
        if (!isCancelled) {
            if (warmUpPingPerformed) {
                successfulPings++
                if (t.pingTime != -1L) {
                    pingTimes.add(t.pingTime)
                    BralatroTools.log(PingTestTask::class.java.name, "Ping " + successfulPings + " completed: " + t.pingTime + " ms")
                }
                // The listener receives the refreshed result as progress after every counted ping.
                calculateProgress()
                // Task Progress
                listener?.onTaskFinished(this, result)
                val newPingThread: PingThread
                // The final allowed ping ends the run through durationExpired, which removes the
                // timeout and reports completion.
                if (areMorePingsAllowed()) {
                    // Start Measuring Next Ping
                    newPingThread = PingThread(this)
                } else {
                    // Measured Max Number of Pings
                    durationExpired()
                    return
                }
                pingThread = newPingThread
                pingThread?.start()
            } else {
                BralatroTools.log(PingTestTask::class.java.name, "Setup Ping " + successfulPings + " discarded: " + t.pingTime + " ms")
                // The warm-up result is dropped and successfulPings stays 0, so the target counts
                // only measured pings.
                warmUpPingPerformed = true
                // Start Measuring First Ping
                val newPingThread = PingThread(this)
                pingThread = newPingThread
                pingThread?.start()
            }
        }
    }

    @Synchronized
    fun pingThreadError(thread: PingThread?) {
        if (!isCancelled) {
            val newPingThread: PingThread
            // The pre-increment makes the fifth failure end the run: with samples it completes
            // through durationExpired, and without any it fails with network_error. A failed
            // warm-up counts here but leaves warmUpPingPerformed false, so the next success is
            // still discarded.
            if (++failedPings >= 5) {
                // Too Many Failed Pings
                if (pingTimes.size == 0) {
                    // All Pings Failed
                    pingTestFailed()
                    return
                }
                durationExpired()
                return
            } else if (areMorePingsAllowed()) {
                // Start The Next Ping
                newPingThread = PingThread(this)
            } else {
                // Complete and Report Existing Results
                durationExpired()
                return
            }
            pingThread = newPingThread
            pingThread?.start()
        }
    }

    @Synchronized
    fun updateProgress() {
        try {
            if (!isCancelled) {
                listener?.onTaskFinished(this, result)
                if (progressHandler != null) {
                    // Reposts only while progressHandler is set, which happens only when
                    // postProgressUpdates was true in doTask.
                    progressHandler?.postDelayed(progressRunnable, 200)
                }
            }
        } catch (e: Exception) {
            BralatroTools.logException(PingTestTask::class.java.name, e)
        }
    }

    companion object {
        /**
         * Starts the network state repository's data source callbacks, the step the ping test posts
         * to the main thread (as app.galrenia.tasks.MainThreadTask's other kinds run it).
         */
        @JvmStatic
        fun startNetworkCallbacks(repository: NetworkStateRepository) = repository.startNetworkDataSourceCallbacks()
    }
}
