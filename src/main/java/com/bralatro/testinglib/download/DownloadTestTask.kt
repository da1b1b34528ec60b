/*
 * Runs a download speed test. It waits briefly for the network data sources, checks the connection
 * and, when DNS servers are known, times a DNS lookup. It then starts one or four DownloadThread
 * workers and a sampler thread. Every 250 ms the sampler adds up the bytes transferred, records a
 * ServicePoint and rebuilds a DownloadTestResult. The test ends on the first of four events: a
 * finished thread, a thread error, reaching maxDownloadSize, or the main-looper timeout. Each of
 * these checks isCancelled and cancels first, so only one of them reports. Shared state is guarded
 * by the task's own monitor, through @Synchronized methods and synchronized(this).
 */
package com.bralatro.testinglib.download

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import com.bralatro.datacollectorlib.BralatroNetworkTools
import com.bralatro.datacollectorlib.NetworkStateRepository
import com.bralatro.datacollectorlib.telephony.BralatroTelephonyManager
import com.bralatro.supportlib.tools.BralatroTools
import com.bralatro.testinglib.ServicePoint
import com.bralatro.testinglib.TestTask
import com.bralatro.testinglib.TestTaskListener
import com.bralatro.testinglib.TimedDataChunk
import com.bralatro.testinglib.Utils
import com.bralatro.testinglib.dns.DnsTimeProvider
import com.bralatro.testinglib.testcollection.BaseTest
import com.bralatro.testinglib.testcollection.DownloadTest
import java.net.URL
import java.util.concurrent.TimeUnit
import com.bralatro.datacollectorlib.networkDataSource
import com.bralatro.datacollectorlib.cellInfoSource
import com.bralatro.datacollectorlib.wifiDataConnectedObservable
import com.bralatro.datacollectorlib.cellularDataConnectedObservable
import qj.combineWith
import qj.await

/**
 * A TestTask for DownloadTest. Callbacks from the DownloadThread workers, from the sampler thread
 * and from the main looper all meet here under this object's lock.
 */
class DownloadTestTask(
    test: BaseTest,
    listener: TestTaskListener?,
    val context: Context
) : TestTask(test, listener) {

    companion object {
        // Speed sampling interval and minimum elapsed time counted for a sample, in ms
        private const val SAMPLE_DURATION = 250L
    }

    /**
     * One ServicePoint per sample, in time order. Each DownloadTestResult receives a copy of this
     * list.
     */
    private var servicePoints = ArrayList<ServicePoint>()
    /**
     * The result of the latest sample, or null before the first one. The completion paths and
     * progress updates report this object.
     */
    private var testResult: DownloadTestResult? = null
    /**
     * Created in doTask; stays null if the test ended before any thread was started.
     */
    private var downloadThreads: Array<DownloadThread?>? = null
    private var progressHandler: Handler? = null
    private var timeoutHandler: Handler? = null

    /**
     * Only chunks that carried new data, kept in ascending getSpeed order for the low/average/peak
     * statistics.
     */
    private var alternateChunkTimes = ArrayList<TimedDataChunk>()
    /**
     * The same chunks as alternateChunkTimes, in arrival order.
     */
    private var alternateUnsortedChunkTimes = ArrayList<TimedDataChunk>()
    /**
     * Elapsed-realtime origin for every sample's duration; it is reset each time the sampler
     * starts.
     */
    private var speedSamplerStartTime: Long = 0
    /**
     * Running byte total fed by updateDataDownloaded and compared with maxDownloadSize. The
     * sampler computes its own total from the threads instead.
     */
    private var totalDataDownloaded: Long = 0
    private var lastServicePoint: ServicePoint? = null
    private var speedSamplerThread: SpeedSamplerThread? = null
    /**
     * When null, updateDataDownloaded ignores the counts it receives, and the test ends only
     * through a thread, an error or the timeout.
     */
    private var maxDownloadSize: Long? = null

    /**
     * Stays null unless a DNS lookup ran and returned no error code.
     */
    private var dnsTime: Long? = null

    /**
     * Each read queries mobile connectivity again, so two reads during one sample are separate
     * queries.
     */
    private val mobileDataStateString: String
        get() {
            val state: String
            state = if (BralatroNetworkTools.isMobileDataConnected(context)) {
                "connected"
            } else {
                "disconnected"
            }
            return state
        }

    /**
     * Loops until cancelled: keeps the network and cell callbacks running, takes a sample, then
     * sleeps mSampleTime ms.
     */
    inner class SpeedSamplerThread(private var mSampleTime: Long) : Thread() {
        private val networkStateRepository: NetworkStateRepository =
            NetworkStateRepository.getInstance(context)

        private var isCancelled: Boolean = false

        /**
         * interrupt() wakes the thread from sleep. The resulting InterruptedException is swallowed
         * by run's catch, which ends the loop even mid-sleep.
         */
        fun cancel() {
            isCancelled = true
            //Stop the cell and network data source callbacks
            networkStateRepository.stopCellDataSourceCallbacks()
            networkStateRepository.stopNetworkDataSourceCallbacks()
            this.interrupt()
        }

        override fun run() {
            try {
                isCancelled = false

                //Make sure telephony is set up
                BralatroTelephonyManager.getInstance(context).setupBralatroTelephonyManager(
                    context
                )

                // The repository callbacks are started and restarted on the main looper through
                // post, never directly on this thread.
                val handler = Handler(Looper.getMainLooper())
                handler.post {
                    networkStateRepository.startCellDataSourceCallbacks()
                    networkStateRepository.startNetworkDataSourceCallbacks()
                }

                // An interval of 10 ms or less cancels the thread before the loop, so no samples
                // are taken.
                if (mSampleTime <= 10) {
                    cancel()
                }

                while (!this.isCancelled) {
                    // Any data source whose callbacks have stopped is restarted on each pass. The
                    // flags are read before posting, so the posted block acts on this pass's
                    // values.
                    var networkDataSourceNeedsCallbackReset =
                        !networkStateRepository.networkDataSource.areCallbacksRunning
                    var cellDataSourceNeedsCallbackReset =
                        !networkStateRepository.cellInfoSource.areCallbacksRunning

                    if (networkDataSourceNeedsCallbackReset || cellDataSourceNeedsCallbackReset) {
                        handler.post {
                            if (networkDataSourceNeedsCallbackReset) {
                                networkStateRepository.startNetworkDataSourceCallbacks()
                            }

                            if (cellDataSourceNeedsCallbackReset) {
                                networkStateRepository.startCellDataSourceCallbacks()
                            }
                        }
                    }

                    // The sample comes before the sleep, so the first one lands near the start
                    // time: its downloadTime is below 250, and it records duration 0.
                    takeAlternateSpeedSample()
                    sleep(mSampleTime)
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Resets all per-run sampling state and replaces any earlier sampler. doTask calls it while
     * holding the lock, so no sample or completion callback can run until the threads array and
     * this reset are both in place.
     */
    private fun startSpeedSampler() {
        servicePoints = ArrayList()
        speedSamplerStartTime = SystemClock.elapsedRealtime()
        lastServicePoint = null
        testResult = null
        alternateChunkTimes = ArrayList()
        alternateUnsortedChunkTimes = ArrayList()

        speedSamplerThread?.cancel()
        speedSamplerThread = SpeedSamplerThread(SAMPLE_DURATION)

        speedSamplerThread?.start()
    }

    private fun stopSpeedSampler() {
        speedSamplerThread?.cancel()
    }

    /**
     * The runnables are held in fields so that removeCallbacks can find the same instances that
     * were posted.
     */
    private var progressRunnable: Runnable = Runnable { updateProgress() }
    private var timeoutRunnable: Runnable = Runnable { taskTimedOut() }

    private fun killProgressUpdates() {
        try {
            progressHandler?.removeCallbacks(progressRunnable)
        } catch (e: Exception) {
        }
    }

    private fun killTimeout() {
        try {
            timeoutHandler?.removeCallbacks(timeoutRunnable)
        } catch (e: Exception) {
        }
    }

    /**
     * Builds a ServicePoint and a fresh DownloadTestResult from the threads' current byte counts.
     * It is synchronized, so it never interleaves with the completion, error or progress methods.
     * Any exception is logged, and testResult keeps the previous sample.
     */
    @Synchronized
    private fun takeAlternateSpeedSample() {
        try {
            val nowElapsed = SystemClock.elapsedRealtime()

            // Get snapshot of mobile data state
            val mobileDataConnected = mobileDataStateString

            val downloadTime = nowElapsed - speedSamplerStartTime

            // Samples shorter than the minimum duration count as no elapsed time
            val forceDuration: Long =
                if (downloadTime < SAMPLE_DURATION) 0 else downloadTime
            // Total data downloaded by all threads so far
            val totalDataDownloaded: Long

            var totalPing: Long = 0
            var pingCount = 0

            // A null threads array gives a total of 0. Ping is averaged only over threads that
            // report a positive pingTime.
            totalDataDownloaded = downloadThreads?.sumOf {
                val thread = it!!
                if (thread.pingTime > 0) {
                    totalPing += thread.pingTime
                    pingCount++
                }
                thread.totalDataTransferred
            } ?: 0L

            val previousServicePoint = lastServicePoint
            val elapsedDuration: Long
            val downloadChange: Long

            // The first sample has no predecessor, so its downloadChange is 0 and it adds no chunk
            // to the speed lists.
            if (previousServicePoint != null) {
                val previousDataDownloaded: Long = previousServicePoint.size ?: 0L
                val previousTimeElapsed: Long = previousServicePoint.elapsed ?: 0L
                elapsedDuration = forceDuration - previousTimeElapsed
                downloadChange = totalDataDownloaded - previousDataDownloaded
            } else {
                elapsedDuration = forceDuration
                downloadChange = 0
            }

            var currentSpeed: Long = 0

            if (downloadChange > 0 && elapsedDuration > 0) {
                // Data per second over this interval. Example: 500,000 bytes over 250 ms gives
                // 500,000 × 1000 / 250 = 2,000,000 per second.
                currentSpeed = (downloadChange * 1000) / elapsedDuration
            }

            // Overall speed since the sampler started
            var latestAverageSpeed: Long = 0

            if (totalDataDownloaded > 0 && forceDuration > 0) {
                // The overall average since the sampler started. Once 8 or more chunks exist, it
                // is replaced by the average of the middle window below.
                latestAverageSpeed = (totalDataDownloaded * 1000) / forceDuration
            }

            // Create the service point
            val servicePoint = ServicePoint()
            servicePoint.populate()
            servicePoint.elapsed = forceDuration
            servicePoint.size = totalDataDownloaded
            servicePoint.rate = currentSpeed
            servicePoint.mobileDataState = mobileDataStateString
            lastServicePoint = servicePoint
            val technology = servicePoint.technology
            val isWiFi = servicePoint.wifiConnected
            servicePoints.add(servicePoint)

            // Add to the alternate sampler
            val latestPeakSpeed: Long
            val latestLowSpeed: Long

            val chunk = TimedDataChunk(forceDuration, elapsedDuration, downloadChange)
            if (downloadChange > 0) {
                // Add to unsorted chunk times
                alternateUnsortedChunkTimes.add(chunk)
                // Insert in speed order
                if (alternateChunkTimes.isNotEmpty()) {
                    var added = false
                    // Inserts the chunk before the first one whose speed is equal or greater,
                    // which keeps the list ascending with the newest chunk ahead of equal speeds.
                    for (i in 0 until alternateChunkTimes.size) {
                        val tempChunk = alternateChunkTimes[i]
                        if (tempChunk.getSpeed() >= chunk.getSpeed()) {
                            alternateChunkTimes.add(i, chunk)
                            added = true
                            break
                        }
                    }

                    if (!added) {
                        alternateChunkTimes.add(chunk)
                    }
                } else {
                    alternateChunkTimes.add(chunk)
                }
            }

            // Sample count
            val count = alternateChunkTimes.size

            // Get the stats...
            // Get 1/4 of the records
            if (count >= 8) {
                // Example with count 8: quarterCounter is 2, quarterCounterHalf is 1 and
                // halfQuarterCount is 4. The loop then sums sorted indices 0–3 as low, 2–5 as
                // average and 3–6 as high, each divided by 4. The largest index reached, 3.5 ×
                // quarterCounter − 1, stays below count.
                val quarterCounter = count / 4
                val quarterCounterHalf = quarterCounter / 2
                val halfQuarterCount = quarterCounter * 2
                var lowElapsed: Long = 0
                var highElapsed: Long = 0
                var averageElapsed: Long = 0
                for (i in 0 until halfQuarterCount) {
                    val lowChunk = alternateChunkTimes[i]
                    lowElapsed += lowChunk.getSpeed()

                    val averageChunk = alternateChunkTimes[i + quarterCounter]
                    averageElapsed += averageChunk.getSpeed()

                    val highChunk = alternateChunkTimes[i + quarterCounter + quarterCounterHalf]
                    highElapsed += highChunk.getSpeed()
                }
                latestLowSpeed = (lowElapsed / halfQuarterCount.toDouble()).toLong()
                latestPeakSpeed = (highElapsed / halfQuarterCount.toDouble()).toLong()
                latestAverageSpeed = (averageElapsed / halfQuarterCount.toDouble()).toLong()
            } else {
                // With fewer than 8 chunks, the minimum and maximum both equal the overall
                // average.
                latestLowSpeed = latestAverageSpeed
                latestPeakSpeed = latestLowSpeed
            }

            DownloadTestResult().also {
                // testResult is replaced by a new object on every sample, never updated in place.
                testResult = it
                it.duration = forceDuration
                it.size = totalDataDownloaded
                it.avgSpeed = latestAverageSpeed
                it.maxSpeed = latestPeakSpeed
                it.minSpeed = latestLowSpeed
                it.url = (test as DownloadTest).url
                it.mobileDataState = mobileDataConnected
                it.technology = technology
                it.wifiConnected = isWiFi
                // A copy: a sample still under way when the result is reported adds to the task's
                // list, not to the result's.
                it.servicePoints = ArrayList(servicePoints)
                it.dnsTime = dnsTime
                // True only when more than one thread was started.
                downloadThreads?.let { threads -> it.multithreaded = threads.size > 1 }
                // When no thread reported a ping, pingTime keeps its default value.
                if (pingCount > 0) {
                    it.pingTime = totalPing / pingCount
                }
            }
        } catch (e: Exception) {
            BralatroTools.logException("DownloadTestTask", e)
        }
    }

    /**
     * Posted on the main looper with test.timeout as its delay. It reports network_timeout with
     * the DNS time but none of the collected measurements.
     */
    private fun taskTimedOut() {
        if (!this.isCancelled) {
            BralatroTools.log("DownloadTestTask", "taskTimedOut")
            this.cancel()

            val downloadTest = test as DownloadTest
            val url = downloadTest.url

            val downloadTestResult = DownloadTestResult()
            downloadTestResult.errorCode = "network_timeout"
            downloadTestResult.url = url
            downloadTestResult.dnsTime = dnsTime

            listener?.onTaskTimedOut(this, downloadTestResult)
        }
    }


    /**
     * Clears the pending timeout and progress posts, cancels each download thread and stops the
     * sampler. The null checks let it run before anything has started.
     */
    override fun cancelTask() {
        killTimeout()
        killProgressUpdates()

        try {
            downloadThreads?.forEach { it?.cancel() }
        } catch (ignore: Exception) {
        }

        stopSpeedSampler()
    }

    override fun doTask() {
        val networkInfoRepository = NetworkStateRepository.getInstance(context)

        // The wait below gives up after 200 ms. Its timeout or any error is swallowed, and the
        // test goes on with whatever state the sources have.
        val dataConnectedObservable = networkInfoRepository.networkDataSource.wifiDataConnectedObservable
            .combineWith(networkInfoRepository.networkDataSource.cellularDataConnectedObservable)

        Handler(Looper.getMainLooper()).post { networkInfoRepository.startNetworkDataSourceCallbacks() }
        try {
            // First wait until network data sources have states ready.
            dataConnectedObservable
                .timeout(200, TimeUnit.MILLISECONDS)
                .await()

        } catch (e: Exception) {
        }

        //Test has started
        listener?.onTaskStarted(this)

        val test = this.test as DownloadTest
        maxDownloadSize = test.maxDownloadSizeBytes

        // The timeout clock starts before the connection check and DNS lookup, so the DNS time
        // counts against test.timeout.
        val cachedNetworkInfo =
            networkInfoRepository.networkDataSource.getNetworkInfoSnapshot(0)

        //Start a timeout timer
        timeoutHandler = Handler(Looper.getMainLooper())
        timeoutHandler?.postDelayed(timeoutRunnable, test.timeout)

        // The callbacks were needed only to fill this snapshot; the sampler starts its own later.
        Handler(Looper.getMainLooper()).post { networkInfoRepository.stopNetworkDataSourceCallbacks() }

        // An unknown connection state (null) is treated as no connection.
        if (cachedNetworkInfo.networkConnected == null || cachedNetworkInfo.networkConnected == false) {
            this.cancel()

            val downloadTestResult = DownloadTestResult()
            downloadTestResult.errorCode = "no_connection"
            downloadTestResult.url = test.url

            listener?.onTaskError(this, Exception("no_connection"), downloadTestResult)

            return
        }

        try {
            // If DNS servers are present, try to look up the address
            if (cachedNetworkInfo.primaryDns != null || cachedNetworkInfo.secondaryDns != null) {
                val testURL = URL(test.url)
                val dnsTimeProvider = DnsTimeProvider(context)
                val (time, errorCode) = dnsTimeProvider.getDnsTime(
                    testURL.host,
                    cachedNetworkInfo.primaryDns,
                    cachedNetworkInfo.secondaryDns,
                    test.maxDnsTime
                )

                // A DNS error code ends the task, with that code used as both the exception
                // message and the result's errorCode.
                if (errorCode != null) {
                    this.cancel()

                    val downloadTestResult = DownloadTestResult()
                    downloadTestResult.errorCode = errorCode
                    downloadTestResult.url = test.url

                    listener?.onTaskError(this, Exception(errorCode), downloadTestResult)

                    return
                }

                dnsTime = time
            }
        } catch (ignored: Exception) {
        }

        // A test stopped during the waits above goes no further: its cancel found no threads to stop.
        if (isCancelled) return

        try {
            //Default to 1 thread unless 4 are requested and the conditions are right
            var numberOfThreads = 1
            // Four threads are used only when a multithreaded test is requested and either Wi-Fi
            // is connected or the mobile connection type equals one of the two listed values.
            if (test.isMultithreaded) {
                if (BralatroNetworkTools.isWifiConnected(context) ||
                    BralatroNetworkTools.getMobileDataConnectionType(context) == 13 ||
                    BralatroNetworkTools.getMobileDataConnectionType(context) == 20
                ) {
                    numberOfThreads = 4
                }
            }

            // Thread callbacks and samples take this same lock, so they wait until every thread is
            // created and startSpeedSampler has reset testResult to null.
            synchronized(this) {
                val threads = arrayOfNulls<DownloadThread>(numberOfThreads)
                downloadThreads = threads
                for (i in 0 until numberOfThreads) {
                    val thread = DownloadThread(this, i, SAMPLE_DURATION)
                    threads[i] = thread
                    thread.start()
                }

                startSpeedSampler()
            }

            if (postProgressUpdates) {
                progressHandler = Handler(Looper.getMainLooper())
                // The first progress report comes after 50 ms; updateProgress then reposts every
                // 200 ms.
                progressHandler?.postDelayed(progressRunnable, 50)
            }
        } catch (e: Exception) {
            BralatroTools.logException("DownloadTestTask", e)
        }
    }

    /**
     * The first thread to finish ends the whole test. A final sample is taken only when none
     * exists yet. If that sample fails and testResult stays null, onTaskComplete is not called.
     */
    @Synchronized
    fun downloadThreadComplete(t: DownloadThread) {
        try {
            if (!this.isCancelled) {
                this.cancel()
                BralatroTools.log(
                    "DownloadTestTask",
                    "Download Thread " + t.threadNumber + " finished, ending download test"
                )

                // Takes a sample when none exists yet, so a short download still reports a result.
                if (testResult == null) takeAlternateSpeedSample()
                // The distinct non-null technologies across all service points are passed to
                // Utils.getHighestTechnology, and its answer replaces the technology from the last
                // sample.
                testResult?.let { testResult ->
                    val technologies: ArrayList<String?>? =
                        testResult.servicePoints?.distinctBy { it.technology }
                            ?.mapNotNull { it.technology } as ArrayList<String?>?

                    testResult.technology = (Utils.getHighestTechnology(technologies))

                    listener?.onTaskComplete(this, testResult)
                }
            }
        } catch (e: Exception) {
            BralatroTools.logException("DownloadTestTask", e)
        }
    }

    @Synchronized
    fun downloadThreadError(t: DownloadThread, e: Exception?, errorCode: String?) {
        try {
            if (!this.isCancelled) {
                this.cancel()
                BralatroTools.log(
                    "DownloadTestTask",
                    "Download Thread " + t.threadNumber + " finished with error, ending download test"
                )

                val downloadTestResult = DownloadTestResult()
                downloadTestResult.dnsTime = dnsTime
                val test = test as DownloadTest
                downloadTestResult.url = test.url
                downloadTestResult.errorCode = errorCode

                // With more than one thread, every thread, including the failing one, is cancelled
                // here. With a single thread, this step is skipped.
                val singleThread: Boolean = downloadThreads?.size == 1
                //Cancel all threads unless it's a single threaded download
                if (!singleThread) {
                    downloadThreads?.forEach { it?.cancel() }
                }

                listener?.onTaskError(this, e, downloadTestResult)
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * Counts keep accumulating after cancellation, but the isCancelled check keeps the limit from
     * being reported twice. Example: with a 10,000,000-byte limit, the call that brings the total
     * to 10,000,000 or more takes a final sample and reports completion.
     */
    @Synchronized
    fun updateDataDownloaded(dataDownloaded: Long) {
        if (maxDownloadSize != null) {
            totalDataDownloaded += dataDownloaded

            if (totalDataDownloaded >= maxDownloadSize!!) {
                try {
                    if (!this.isCancelled) {
                        this.cancel()

                        // Run the alternate speed sampler to get a final data snapshot
                        takeAlternateSpeedSample()

                        testResult?.let {
                            val technologies: ArrayList<String?>? =
                                it.servicePoints?.distinctBy { it.technology }
                                    ?.mapNotNull { it.technology } as ArrayList<String?>?

                            it.technology = (Utils.getHighestTechnology(technologies))

                            listener?.onTaskComplete(this, it)
                        }
                    }
                } catch (e: Exception) {
                    BralatroTools.logException("DownloadTestTask", e)
                }
            }
        }
    }

    /**
     * Runs on the main looper and sends the latest sample through onTaskFinished while the test is
     * running. It takes the same lock as sampling, so it can wait for a sample in progress.
     */
    @Synchronized
    fun updateProgress() {
        try {
            if (!this.isCancelled) {
                if (testResult != null) {
                    listener?.onTaskFinished(this, testResult!!)
                }

                // Reposting only while not cancelled ends the progress loop; cancelTask also
                // removes any pending post.
                if (!isCancelled) {
                    progressHandler?.postDelayed(progressRunnable, 200)
                }
            }
        } catch (e: Exception) {
            BralatroTools.logException("DownloadTestTask", e)
        }
    }
}
