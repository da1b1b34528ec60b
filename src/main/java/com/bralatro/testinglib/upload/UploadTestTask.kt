/*
 * Runs an upload speed test. doTask waits briefly for network callbacks and checks that a
 * connection exists. It may time DNS for the test URL, then starts one or four UploadThread
 * workers and a sampler thread under the task's lock. Workers add to a shared byte total through
 * updateDataUploaded and end the run through uploadThreadComplete or uploadThreadError. The
 * sampler calls takeAlternateSpeedSample every 250 ms, which builds a service point and a fresh
 * UploadTestResult. Main-looper handlers deliver that latest result as progress and fire a timeout
 * after test.timeout. Each path that reports an end or error to the listener calls cancel() first.
 */
package com.bralatro.testinglib.upload

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.telephony.TelephonyManager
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
import com.bralatro.testinglib.testcollection.UploadTest
import java.net.URL
import java.util.concurrent.TimeUnit
import com.bralatro.datacollectorlib.networkDataSource
import com.bralatro.datacollectorlib.cellInfoSource
import com.bralatro.datacollectorlib.wifiDataConnectedObservable
import com.bralatro.datacollectorlib.cellularDataConnectedObservable
import qj.c
import qj.l
import qj.a

/**
 * test must be an UploadTest, since the timeout, sample and error paths all cast it.
 */
class UploadTestTask(test: BaseTest, listener: TestTaskListener?, val context: Context) : TestTask(test, listener) {

    /**
     * Created on the main looper only when postProgressUpdates is set; when it stays null,
     * killProgressUpdates and the progress chain do nothing.
     */
    private var progressHandler: Handler? = null
    private var timeoutHandler: Handler? = null

    private var speedSamplerThread: SpeedSamplerThread? = null

    /**
     * Latest result built by the sampler; null until the first sample after startSpeedSampler
     * resets it.
     */
    private var testResult: UploadTestResult? = null
    /**
     * Sized 1 or 4 in doTask; null until then, which the sample and error paths check.
     */
    private var uploadThreads: Array<UploadThread?>? = null
    /**
     * Running amount uploaded, changed only inside the synchronized updateDataUploaded.
     */
    private var totalDataUploaded: Long = 0
    /**
     * In ms: the sampler's period and startup delay, the cutoff below which elapsed time reads as
     * 0, and a value handed to each UploadThread.
     */
    private val minimumSampleDuration = 250L

    private var speedSamplerStartTime: Long = 0
    /**
     * Taken from the UploadTest; when null, updateDataUploaded never ends the test on size.
     */
    private var maxUploadSize : Long? = null
    private var servicePoints = ArrayList<ServicePoint>()
    /**
     * Stays null unless DNS was timed; copied into sample, timeout and thread-error results.
     */
    private var dnsTime: Long? = null
    /**
     * The previous sample, used to turn running totals into per-interval changes.
     */
    private var lastServicePoint: ServicePoint? = null

    // Alternate Chunk time collection
    private var alternateChunkTimes = ArrayList<TimedDataChunk>()
    /**
     * The same chunks in arrival order, while alternateChunkTimes is kept sorted by speed, slowest
     * first.
     */
    private var alternateUnsortedChunkTimes = ArrayList<TimedDataChunk>()

    /**
     * Both runnables are fields so removeCallbacks can match the same instances that were posted.
     */
    private val progressRunnable = Runnable { updateProgress() }
    private val timeoutRunnable = Runnable { taskTimedOut() }

    private fun getMobileDataStateString(): String {
        return if (BralatroNetworkTools.isMobileDataConnected(context)) "connected" else "disconnected"
    }

    /**
     * Removing the runnable ends the progress chain, since it reposts itself only from
     * updateProgress.
     */
    private fun killProgressUpdates() {
        try {
            progressHandler?.removeCallbacks(progressRunnable)
        } catch (e: Exception) {
            // ignore
        }
    }

    private fun killTimeout() {
        try {
            timeoutHandler?.removeCallbacks(timeoutRunnable)
        } catch (e: Exception) {
            // ignore
        }
    }

    /**
     * Clears per-run sample state and replaces any running sampler; doTask calls it inside its
     * synchronized block, so no sample can run against half-reset lists.
     */
    private fun startSpeedSampler() {
        servicePoints = ArrayList()
        lastServicePoint = null
        testResult = null
        alternateChunkTimes = ArrayList()
        alternateUnsortedChunkTimes = ArrayList()
        if (speedSamplerThread != null) {
            speedSamplerThread!!.cancel()
        }
        // Zero point for every sample's elapsed time.
        speedSamplerStartTime = SystemClock.elapsedRealtime()
        speedSamplerThread = SpeedSamplerThread(minimumSampleDuration, minimumSampleDuration)
        speedSamplerThread!!.start()
    }

    /**
     * Runs on its own thread and calls back into the task, sharing the task's fields through the
     * synchronized takeAlternateSpeedSample.
     */
    inner class SpeedSamplerThread(private var sampleTime: Long, private var startupDelay: Long) : Thread() {
        private var isCancelled: Boolean = false
        private val networkStateRepository = NetworkStateRepository.getInstance(context)

        /**
         * The flag ends the loop at its next check; interrupt breaks a sleep in the loop, whose
         * exception the outer catch swallows, so run returns.
         */
        fun cancel() {
            isCancelled = true
            networkStateRepository.stopCellDataSourceCallbacks()
            networkStateRepository.stopNetworkDataSourceCallbacks()
            interrupt()
        }

        override fun run() {
            try {
                isCancelled = false
                BralatroTelephonyManager.getInstance(context).setupBralatroTelephonyManager(context)
                // Callback start and stop are posted to the main looper rather than run on this
                // thread.
                val handler = Handler(Looper.getMainLooper())
                handler.post {
                    networkStateRepository.startCellDataSourceCallbacks()
                    networkStateRepository.startNetworkDataSourceCallbacks()
                }

                // A period of 10 ms or less cancels at once, so the loop below never runs.
                if (sampleTime <= 10) {
                    this.cancel()
                }
                if (startupDelay > 0) {
                    try {
                        sleep(startupDelay)
                    } catch (e: Exception) {
                        // ignore
                    }
                }

                // doTask posts a stop of network callbacks after its snapshot, so each pass
                // restarts whichever source reports that its callbacks are not running.
                while (!isCancelled) {
                    val startNetworkDs = !networkStateRepository.networkDataSource.areCallbacksRunning
                    val startCellDs = !networkStateRepository.cellInfoSource.areCallbacksRunning

                    if (startNetworkDs or startCellDs) {
                        handler.post {
                            if (startNetworkDs) networkStateRepository.startNetworkDataSourceCallbacks()
                            if (startCellDs) networkStateRepository.startCellDataSourceCallbacks()
                        }
                    }
                    takeAlternateSpeedSample()
                    sleep(sampleTime)
                }
            } catch (e: Exception) {
                // ignore
            }
        }
    }

    /**
     * Runs on the main looper after test.timeout unless killTimeout removed it; the result carries
     * only the error code, URL and any DNS time, with no speeds.
     */
    private fun taskTimedOut() {
        if (!isCancelled) {
            cancel()

            val url = (test as UploadTest).url
            val testResult = UploadTestResult()
            testResult.errorCode = "network_timeout"
            testResult.url = url
            testResult.dnsTime = dnsTime

            if (listener != null) {
                listener!!.onTaskTimedOut(this, testResult)
            }
        }
    }

    /**
     * Removes both pending main-looper runnables, cancels each created worker, then stops the
     * sampler; a worker's exception is swallowed so the sampler still stops.
     */
    override fun cancelTask() {
        killTimeout()
        killProgressUpdates()
        try {
            uploadThreads?.let {
                for (uploadThread in it) {
                    uploadThread?.cancel()
                }
            }
        } catch (e: Exception) {
            // ignore
        }
        stopSpeedSampler()
    }

    override fun doTask() {
        val callbackManager = NetworkStateRepository.getInstance(context)

        val emitter = callbackManager.networkDataSource.wifiDataConnectedObservable.c(
            callbackManager.networkDataSource.cellularDataConnectedObservable
        )

        val handler = Handler(Looper.getMainLooper())
        handler.post { callbackManager.startNetworkDataSourceCallbacks() }

        try {
            emitter.l(200L, TimeUnit.MILLISECONDS).a()
        } catch (e: Exception) {
            //ignore timeout as it means we couldn't get an updated callback
        }

        if (listener != null) {
            listener!!.onTaskStarted(this)
        }

        // The timeout starts before DNS timing, so time spent on DNS counts against test.timeout.
        timeoutHandler = Handler(Looper.getMainLooper())
        timeoutHandler!!.postDelayed(timeoutRunnable, test.timeout)

        val uploadTest = test as UploadTest
        maxUploadSize = uploadTest.maxUploadSizeBytes

        val nlmResult = callbackManager.networkDataSource.getNetworkInfoSnapshot(0)
        handler.post { callbackManager.stopNetworkDataSourceCallbacks() }

        // A null networkConnected counts as not connected and takes the no_connection branch.
        if (nlmResult.networkConnected != null && nlmResult.networkConnected!!) {
            try {
                // DNS is timed only when a server address is known; otherwise dnsTime stays null.
                if (nlmResult.primaryDns != null || nlmResult.secondaryDns != null) {
                    val urlObj = URL(uploadTest.url)
                    val dnsTimeProvider = DnsTimeProvider(context)
                    val (resolvedDnsTime, dnsErrorCode) = dnsTimeProvider.getDnsTime(urlObj.host, nlmResult.primaryDns, nlmResult.secondaryDns, uploadTest.maxDnsTime)
                    // A DNS failure ends the test before any worker starts and reports its code
                    // through onTaskError.
                    if (dnsErrorCode != null) {
                        cancel()
                        val testResult = UploadTestResult()
                        testResult.errorCode = dnsErrorCode
                        testResult.url = uploadTest.url
                        if (listener != null) {
                            listener!!.onTaskError(this, Exception(dnsErrorCode), testResult)
                        }
                        return
                    }
                    dnsTime = resolvedDnsTime
                }
            } catch (e: Exception) {
                //ignore dns time exceptions
            }

            // A test stopped during the waits above goes no further: its cancel found no threads to stop.
            if (isCancelled) return

            try {
                var threadCount = 1
                // Example: multithreaded on Wi-Fi, LTE or NR gives 4 workers; multithreaded on
                // another mobile type, or not multithreaded, gives 1.
                if (uploadTest.isMultithreaded) {
                    threadCount = if (BralatroNetworkTools.isWifiConnected(context) ||
                        BralatroNetworkTools.getMobileDataConnectionType(context) == TelephonyManager.NETWORK_TYPE_LTE ||
                        BralatroNetworkTools.getMobileDataConnectionType(context) == TelephonyManager.NETWORK_TYPE_NR) {
                        4
                    } else {
                        1
                    }
                }

                // Same monitor as the @Synchronized methods: a worker that finishes or fails at
                // once blocks in uploadThreadComplete or uploadThreadError until all workers exist
                // and the sampler state is reset.
                synchronized(this) {
                    uploadThreads = arrayOfNulls(threadCount)
                    for (i in uploadThreads!!.indices) {
                        uploadThreads!![i] = UploadThread(this, i, minimumSampleDuration)
                        uploadThreads!![i]?.start()
                    }

                    startSpeedSampler()
                }

                if (postProgressUpdates) {
                    progressHandler = Handler(Looper.getMainLooper())
                    // First progress after 50 ms; updateProgress then reposts itself every 200 ms.
                    progressHandler!!.postDelayed(progressRunnable, 50L)
                }
            } catch (e: Exception) {
                BralatroTools.logException(UploadTestTask::class.java.name, e)
            }
        } else {
            cancel()
            val testResult = UploadTestResult()
            testResult.errorCode = "no_connection"
            testResult.url = uploadTest.url
            if (listener != null) {
                listener!!.onTaskError(this, Exception("no_connection"), testResult)
            }
        }
    }

    fun stopSpeedSampler() {
        speedSamplerThread?.cancel()
    }

    /**
     * Called by the sampler each period and once more at the end by updateDataUploaded or
     * uploadThreadComplete; each call replaces testResult with a new object instead of changing
     * the old one.
     */
    @Synchronized
    fun takeAlternateSpeedSample() {
        try {
            var sampleTime = SystemClock.elapsedRealtime() - speedSamplerStartTime
            // Before 250 ms the time reads 0, so speed and the run average both fall to 0 and the
            // chunk has zero duration.
            if (sampleTime < minimumSampleDuration) {
                sampleTime = 0L
            }

            // The threads go on sending while the sample is taken: its change, average and size all
            // use one reading of the total.
            val total = totalDataUploaded
            var sampleDataUploaded = total
            var multithreadedSampleTime: Long = 0
            var multithreadedSamples = 0
            val threads = uploadThreads

            // Sums ping only over workers that reported a positive value.
            if (threads != null) {
                for (t in threads) {
                    if (t != null) {
                        if (t.pingTime > 0) {
                            multithreadedSampleTime += t.pingTime
                            multithreadedSamples++
                        }
                    }
                }
            }

            // Time elapsed since the previous sample
            var sampleDuration = sampleTime
            // Example: previous point at 1000 ms with 2,000,000 counted, now 1250 ms with
            // 2,500,000, gives a 250 ms interval that moved 500,000.
            if (lastServicePoint != null) {
                sampleDuration -= (lastServicePoint!!.elapsed ?: 0L)
                sampleDataUploaded -= (lastServicePoint!!.size ?: 0L)
            }

            // Per-second rate from milliseconds: 1000 × 500,000 / 250 = 2,000,000; a zero or
            // negative change gives 0.
            val speed = if (sampleDataUploaded > 0 && sampleDuration > 0) 1000 * sampleDataUploaded / sampleDuration else 0L
            // Whole-run average: 3,000,000 over 1500 ms gives 2,000,000.
            val avgMultiThreadedSpeed = if (total > 0 && sampleTime > 0) total * 1000 / sampleTime else 0L

            val lastServicePoint = ServicePoint()
            lastServicePoint.populate()
            lastServicePoint.elapsed = sampleTime
            lastServicePoint.size = total
            lastServicePoint.rate = speed

            lastServicePoint.mobileDataState = getMobileDataStateString()

            this.lastServicePoint = lastServicePoint

            val technology = lastServicePoint.technology
            val wifi = lastServicePoint.wifiConnected
            servicePoints.add(lastServicePoint)

            val chunk = TimedDataChunk(sampleTime, sampleDuration, sampleDataUploaded)

            // Only intervals that moved data enter the chunk lists.
            if (sampleDataUploaded > 0) {
                alternateUnsortedChunkTimes.add(chunk)

                if (alternateChunkTimes.isNotEmpty()) {
                    var inserted = false
                    // Inserts before the first chunk with equal or higher speed, keeping the list
                    // ascending; a chunk faster than all goes at the end.
                    for (i in alternateChunkTimes.indices) {
                        if (alternateChunkTimes[i].speed >= chunk.speed) {
                            alternateChunkTimes.add(i, chunk)
                            inserted = true
                            break
                        }
                    }
                    if (!inserted) {
                        alternateChunkTimes.add(chunk)
                    }
                } else {
                    alternateChunkTimes.add(chunk)
                }
            }

            // Until 8 chunks exist, average, max and min all equal the whole-run average.
            var avgSpeed = avgMultiThreadedSpeed
            var maxSpeed = avgMultiThreadedSpeed
            var minSpeed = avgMultiThreadedSpeed

            // Example with 8 chunks: quarter 2 and half 4, so min averages sorted indices 0–3, avg
            // 2–5 and max 3–6. The largest index, half − 1 + quarter + quarter/2, stays below 4 ×
            // quarter, so it is within size.
            if (alternateChunkTimes.size >= 8) {
                val quarter =  alternateChunkTimes.size / 4
                val half = 2*quarter

                avgSpeed = 0
                minSpeed = 0L
                maxSpeed = 0L
                for (i in 0 until half) {
                    minSpeed += alternateChunkTimes[i].speed
                    avgSpeed += alternateChunkTimes[i + quarter].speed
                    maxSpeed += alternateChunkTimes[i + quarter + quarter/2].speed
                }
                // Sums are divided as Double, then truncated.
                minSpeed = (minSpeed / half.toDouble()).toLong()
                maxSpeed = (maxSpeed / half.toDouble()).toLong()
                avgSpeed = (avgSpeed / half.toDouble()).toLong()
            }

            testResult = UploadTestResult().apply { duration = sampleTime }
            testResult?.size = total
            testResult?.avgSpeed = avgSpeed
            testResult?.maxSpeed = maxSpeed
            testResult?.minSpeed = minSpeed
            testResult?.dnsTime = dnsTime
            testResult?.url = (test as UploadTest).url
            testResult?.mobileDataState = getMobileDataStateString()
            // A copy: a sample still under way when the result is reported adds to the task's
            // list, not to the result's.
            testResult?.servicePoints = ArrayList(servicePoints)
            testResult?.technology = technology
            testResult?.wifiConnected = wifi

            // Left unset when no workers exist; true only for more than one.
            uploadThreads?.let { testResult?.multithreaded = it.size > 1 }
            // With no positive ping from any worker, pingTime stays unset.
            if (multithreadedSamples > 0) {
                testResult?.pingTime = (multithreadedSampleTime / multithreadedSamples)
            }
        } catch (e: Exception) {
            BralatroTools.logException(UploadTestTask::class.java.name, e)
        }
    }

    /**
     * Called by workers with each amount sent; holding the task's lock means the total cannot
     * change while a sample runs.
     */
    @Synchronized
    fun updateDataUploaded(size: Int) {
        totalDataUploaded += size.toLong()
        // Example: a max of 10,000,000 ends the test on the call that brings the total to
        // 10,000,000 or more, with a final sample covering every counted amount.
        if (maxUploadSize != null && totalDataUploaded >= maxUploadSize!!) {
            try {
                if (!isCancelled) {
                    cancel()

                    takeAlternateSpeedSample()

                    val alternateResult = testResult
                    if (alternateResult != null) {
                        // Keeps the first service point for each technology value (null counted
                        // once), then mapNotNull drops null: points LTE, NR, LTE, null give [LTE,
                        // NR].
                        val duplicateEnabledServicePoints = alternateResult.servicePoints?.let { servicePoints ->
                            val seen = HashSet<String?>()
                            val uniqueServicePoints = ArrayList<ServicePoint>()
                            for (servicePoint in servicePoints) {
                                if (seen.add(servicePoint.technology)) {
                                    uniqueServicePoints.add(servicePoint)
                                }
                            }
                            uniqueServicePoints
                        }?.mapNotNull { it.technology }

                        alternateResult.technology = Utils.getHighestTechnology(duplicateEnabledServicePoints)
                        listener?.onTaskComplete(this@UploadTestTask, alternateResult)
                    }
                }
            } catch (e: Exception) {
                BralatroTools.logException(UploadTestTask::class.java.name, e)
            }
        }
    }

    /**
     * Runs on the main looper; it hands the newest sample result to onTaskFinished, then reposts
     * itself 200 ms later, so the chain stops once isCancelled is set or killProgressUpdates
     * removes it.
     */
    @Synchronized
    fun updateProgress() {
        try {
            if (isCancelled) return
            testResult?.let {
                listener?.onTaskFinished(this@UploadTestTask, it)
            }
            if (!isCancelled) {
                if (progressHandler != null) {
                    progressHandler!!.postDelayed(progressRunnable, 200L)
                }
            }
        } catch (e: Exception) {
            BralatroTools.logException(UploadTestTask::class.java.name, e)
        }
    }

    /**
     * Any one worker finishing ends the test for all of them.
     */
    @Synchronized
    fun uploadThreadComplete(t: UploadThread) {
        try {
            if (!isCancelled) {
                cancel()

                BralatroTools.log(UploadTestTask::class.java.name,"Upload Thread " + t.threadNumber + " finished, ending upload test")

                // Takes a sample when none exists yet, so a short upload still reports a result.
                if (testResult == null) {
                    takeAlternateSpeedSample()
                }

                val alternateResult = testResult
                if (alternateResult != null) {
                    // Same technology reduction as in updateDataUploaded.
                    val duplicateEnabledServicePoints = alternateResult.servicePoints?.let { servicePoints ->
                        val seen = HashSet<String?>()
                        val uniqueServicePoints = ArrayList<ServicePoint>()
                        for (servicePoint in servicePoints) {
                            if (seen.add(servicePoint.technology)) {
                                uniqueServicePoints.add(servicePoint)
                            }
                        }
                        uniqueServicePoints
                    }?.mapNotNull { it.technology }

                    alternateResult.technology = Utils.getHighestTechnology(duplicateEnabledServicePoints)
                    listener?.onTaskComplete(this@UploadTestTask, alternateResult)
                }
            }
        } catch (e: Exception) {
            BralatroTools.logException(UploadTestTask::class.java.name, e)
        }
    }

    /**
     * Reports only the error code, URL and DNS time; speeds gathered so far are left out.
     */
    @Synchronized
    fun uploadThreadError(t: UploadThread, exception: Exception?, errorCode: String?) {
        try {
            if (!isCancelled) {
                cancel()

                val multithreadedResult = UploadTestResult()
                multithreadedResult.errorCode = errorCode
                multithreadedResult.url = (test as UploadTest).url
                BralatroTools.log(UploadTestTask::class.java.name,"Upload Thread " + t.threadNumber + " finished with error, ending upload test")

                multithreadedResult.dnsTime = dnsTime

                // With several workers, each is cancelled again here before the error is reported.
                if (uploadThreads != null) {
                    if (uploadThreads!!.size == 1) {
                        listener?.onTaskError(this, exception, multithreadedResult)
                    } else {
                        uploadThreads?.let {
                            for (uploadThread in it) {
                                uploadThread?.cancel()
                            }
                        }
                        listener?.onTaskError(this, exception, multithreadedResult)
                    }
                } else {
                    listener?.onTaskError(this, exception, multithreadedResult)
                }
            }
        } catch (e: Exception){
            // ignore
        }
    }
}
