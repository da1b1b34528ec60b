/*
 * Runs one timed HTTP upload throughput test on its own thread and hands a single
 * GalreNiaTestResult to the owning GalreNiaTestTask. run() checks the URL, starts network
 * callbacks just long enough to take a connectivity snapshot, optionally times DNS, then POSTs
 * random bytes up to a chosen size through a socket factory whose buffer grows as data is sent.
 * recordTransfer stamps the elapsed time at each size threshold, while a one-shot timer on the
 * executor calls durationExpired once uploadDuration has passed. Whichever of run() or
 * durationExpired wins claimResult reports, and cancel() stops the call and the executor so the
 * other side stays silent.
 */
package com.bralatro.testinglib.galrenia

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import com.bralatro.datacollectorlib.NetworkStateRepository
import com.bralatro.supportlib.tools.BralatroTools
import com.bralatro.testinglib.dns.DnsTimeProvider
import okhttp3.CacheControl
import okhttp3.Call
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.internal.connection.RealCall
import okio.BufferedSink
import java.io.FileNotFoundException
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.URL
import java.util.Random
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import com.bralatro.datacollectorlib.networkDataSource
import com.bralatro.datacollectorlib.wifiDataConnectedObservable
import com.bralatro.datacollectorlib.cellularDataConnectedObservable

/**
 * One instance serves one test, because cancel() shuts the executor down and a shut-down executor
 * rejects any later schedule call.
 */
class GalreNiaUploadThread
constructor(
    private val url: String?,
    private val uploadDuration: Long,
    private val uploadMaxSize: Long,
    private var galreNiaTestTask: GalreNiaTestTask,
    private var mContext: Context
) : Thread() {
    internal val TAG = GalreNiaUploadThread::class.java.simpleName

    // Single-thread scheduler whose only task is the duration timer; that thread is also the one
    // durationExpired runs on.
    internal val executor = Executors.newScheduledThreadPool(1)

    // Transfer information
    private var MEDIA_TYPE_OCTET_STREAM: MediaType? = null

    // Shared with the OkHttp client; adjustBufferSize changes its buffer size while the body is
    // being written.
    private val socketFactory = RestrictedSocketFactory(MAX_BUFFER_SIZE)
    // Read once at construction; it caps every later buffer adjustment and decides whether the
    // 1024-byte chunk is used.
    private val connectionDefaultBufferSize = socketFactory.currentBufferSize

    // Assigned just before execute, so a cancel() that comes earlier finds it uninitialised, and
    // the access throws inside cancel's try block.
    private lateinit var call: Call
    private var client: OkHttpClient? = null

    // elapsedRealtime at the moment body writing starts; every timeTakenFor value is measured from
    // it.
    private var transferStartTime: Long = -1
    // Each timeTakenFor field holds milliseconds from transferStartTime until the running byte
    // count first reached its threshold, and stays null if it never did; both run() and
    // durationExpired copy them into the result.
    private var timeTakenFor50kB: Long? = null
    private var timeTakenFor250kB: Long? = null
    private var timeTakenFor1MB: Long? = null
    private var timeTakenFor2MB: Long? = null
    private var timeTakenFor4MB: Long? = null
    private var timeTakenFor500kB: Long? = null
    private var dnsTime: Long? = null

    // Volatile because the timer thread or an outside caller sets it while the write loop on this
    // thread reads it.
    @Volatile
    private var isCancelled = false
    // Read and written only inside the synchronized claimResult, which makes it a one-time ticket
    // to report.
    private var resultClaimed = false
    // Recorded by durationExpired so cancel() can tell when it is running on the executor's own
    // thread.
    @Volatile
    private var timerThread: Thread? = null

    companion object {
        /**
         * Starts the network state repository's data source callbacks, the step the upload posts
         * to the main thread (as app.galrenia.tasks.MainThreadTask kind 3 runs it).
         */
        @JvmStatic
        fun startNetworkCallbacks(repository: NetworkStateRepository) = repository.startNetworkDataSourceCallbacks()

        private const val DEFAULT_BUFFER_SIZE = 51200
        private const val SMALL_BUFFER_SIZE = 1024
        private const val MAX_BUFFER_SIZE = 51200
        private const val UPLOAD_TIMEOUT_MS = 5000L

        /**
         * Byte thresholds for the timing points, and also the only uploadMaxSize values getMaxSize
         * accepts.
         */
        private const val DE_FILE_SIZE_0_05M = 51200L
        private const val DE_FILE_SIZE_0_25M = 256000L
        private const val DE_FILE_SIZE_0_5M = 512000L
        private const val DE_FILE_SIZE_1M = 1048576L
        private const val DE_FILE_SIZE_2M = 2097152L
        private const val DE_FILE_SIZE_4M = 4194304L

        /**
         * Socket buffer sizes applied once the matching threshold is reached, each still capped by
         * connectionDefaultBufferSize.
         */
        private const val BUFFER_SIZE_200K = 204800
        private const val BUFFER_SIZE_250K = 256000
        private const val BUFFER_SIZE_500K = 512000
        private const val BUFFER_SIZE_1M = 1048576
        private const val BUFFER_SIZE_2M = 2097152
    }

    override fun run() {
        super.run()

        // A null URL is reported straight away, before any network work or timer is set up.
        if (url == null) {
            val result = GalreNiaTestResult().apply {
                uploadErrorCode = "unknown_url"
            }
            galreNiaTestTask.uploadThreadCompleted(result)
            return
        }

        val networkStateRepository = NetworkStateRepository.getInstance(mContext)

        // Because network callbacks needs initialised on the main thread
        val mainThreadHandler = Handler(Looper.getMainLooper())
        // The stop is posted to the same main-thread queue later, so it runs after this start.
        mainThreadHandler.post { networkStateRepository.startNetworkDataSourceCallbacks() }

        val connectedObservable = networkStateRepository.networkDataSource.wifiDataConnectedObservable
            .mergeWith(networkStateRepository.networkDataSource.cellularDataConnectedObservable)

        // wait up to 200 ms for a wifi or cellular connection to be reported
        try {
            // A timeout or an empty stream throws here; either is ignored, and the snapshot below
            // is taken regardless.
            connectedObservable.timeout(200, TimeUnit.MILLISECONDS).blockingFirst()
        } catch (e: Exception) {
            ;
        }

        // Snapshot taken after the wait; its connected flag and DNS servers decide everything that
        // follows.
        val uploadNetworkInfo = networkStateRepository.networkDataSource.getNetworkInfoSnapshot(0)
        var dataUploadError = false
        var uploadErrorCode: String? = null

        // Callbacks are stopped on the main thread, after the posted start.
        mainThreadHandler.post { networkStateRepository.stopNetworkDataSourceCallbacks() }

        val results: GalreNiaTestResult

        // A null flag counts as not connected as well.
        if (uploadNetworkInfo.networkConnected != true) {
            results = GalreNiaTestResult()
            results.uploadErrorCode = "no_connection"
        } else {
            // Gather DNS resolution time
            try {
                // DNS is timed only when a server is known; any exception in this block, such as a
                // malformed URL, is swallowed and the upload goes on without a DNS time.
                if (uploadNetworkInfo.primaryDns != null
                    || uploadNetworkInfo.secondaryDns != null) {
                    val timeProvider =
                        DnsTimeProvider(
                            mContext
                        )
                    val host = URL(url).host
                    val dnsResult = timeProvider.getDnsTime(
                        host,
                        uploadNetworkInfo.primaryDns,
                        uploadNetworkInfo.secondaryDns
                    )
                    // A DNS error ends the thread before the timer exists, so no claimResult is
                    // needed on this path.
                    if (dnsResult.errorCode != null) {
                        val result = GalreNiaTestResult()
                        result.uploadErrorCode = dnsResult.errorCode
                        galreNiaTestTask.uploadThreadCompleted(result)
                        return
                    } else {
                        dnsTime = dnsResult.time
                    }
                }
            } catch (e: Exception) {
                ;
            }

            BralatroTools.log(this.TAG, "GalreNiaUploadThread started")

            var transferSizeBytes = 0L
            try {
                // Default buffer size
                var outputData = ByteArray(DEFAULT_BUFFER_SIZE)

                // Use a small buffer when the socket buffer is smaller than the default
                if (connectionDefaultBufferSize != 0
                    && connectionDefaultBufferSize < DEFAULT_BUFFER_SIZE) {
                    outputData = ByteArray(SMALL_BUFFER_SIZE)
                }

                // Anything other than the six listed sizes falls back to 512000 bytes, for example
                // 3000000 becomes 512000.
                val maxSize = getMaxSize(uploadMaxSize)

                // Build our post request
                val requestBody = object : RequestBody() {
                    override fun contentType(): MediaType? {
                        return MEDIA_TYPE_OCTET_STREAM
                    }

                    // OkHttp calls this on this thread from inside execute, after the connection
                    // is obtained.
                    override fun writeTo(sink: BufferedSink) {
                        BralatroTools.log(this@GalreNiaUploadThread.TAG, "GalreNia Upload Thread connection obtained")

                        // Set our desired buffer size
                        adjustBufferSize(DEFAULT_BUFFER_SIZE)

                        // Filled once; the same random bytes are sent again in every chunk.
                        val r = Random()
                        r.nextBytes(outputData)

                        // Start the timer
                        executor.schedule(Runnable { durationExpired() }, uploadDuration, TimeUnit.MILLISECONDS)
                        // The timer and the start time both begin here, so connection setup and
                        // DNS are counted neither in uploadDuration nor in the threshold times.
                        transferStartTime = SystemClock.elapsedRealtime()

                        // Write the upload data
                        while (!isCancelled && transferSizeBytes <= maxSize) {
                            // The loop stops only after the count passes maxSize: with 51200-byte
                            // chunks and maxSize 512000, ten writes reach exactly 512000, an
                            // eleventh is sent, and it ends at 563200.
                            sink.write(outputData)
                            sink.flush()
                            transferSizeBytes += outputData.size
                            // Called after each flush, so a threshold time includes pushing that
                            // chunk into the socket.
                            recordTransfer(transferSizeBytes)
                        }
                    }
                }

                val request = Request.Builder()
                    .cacheControl(CacheControl.FORCE_NETWORK)
                    .url(url)
                    .method("POST", requestBody)
                    .build()

                // Both timeouts are 5 seconds; the read timeout also covers waiting for the
                // server's response once the body is done.
                client = OkHttpClient.Builder()
                    .connectTimeout(UPLOAD_TIMEOUT_MS, TimeUnit.MILLISECONDS)
                    .readTimeout(UPLOAD_TIMEOUT_MS, TimeUnit.MILLISECONDS)
                    .socketFactory(socketFactory)
                    .build()

                val mCall = client!!.newCall(request)
                // Blocks this thread for the whole transfer; a cancel() from the timer aborts the
                // call, and the exception it causes lands in the catches below.
                mCall.also { call = it }.execute().use { response ->
                    if (!response.isSuccessful) {
                        throw FileNotFoundException()
                    }
                }
                BralatroTools.log(this.TAG, "Finished the GalreNia Upload Thread in "
                        + (SystemClock.elapsedRealtime() - transferStartTime)
                        + " ms and uploaded "
                        + transferSizeBytes + " bytes")
            } catch (e: SocketTimeoutException) {
                // Each catch ignores exceptions once isCancelled is set, since cancelling the call
                // is expected to make execute throw.
                if (!isCancelled) {
                    dataUploadError = true
                    val message = e.message
                    uploadErrorCode = if (message != null && message.contains("timeout")) {
                        "network_error"
                    } else {
                        "network_timeout"
                    }
                    BralatroTools.logError(this.TAG, e.toString())
                }
            } catch (e: FileNotFoundException) {
                if (!isCancelled) {
                    dataUploadError = true
                    uploadErrorCode = "file_not_found"
                    BralatroTools.logError(this.TAG, e.toString())
                }
            } catch (e: IOException) {
                if (!isCancelled) {
                    dataUploadError = true
                    uploadErrorCode = "network_error"
                    BralatroTools.logError(this.TAG, e.toString())
                }
            } catch (e: Exception) {
                // If we've deliberately cancelled the thread, ignore any exceptions
                if (!isCancelled) {
                    dataUploadError = true
                    uploadErrorCode = "internal_error"
                    BralatroTools.logError(this.TAG, e.toString())
                }
            }
            // If the timer already cancelled or claimed the result it has reported, so this thread
            // stays silent.
            if (isCancelled || !claimResult()) {
                return
            }
            // Stops the pending timer so durationExpired cannot fire after this thread has claimed
            // the result.
            this.cancel()
            results = GalreNiaTestResult()
            // An error result carries only the code; a success carries every threshold time
            // reached plus the DNS time.
            if (dataUploadError) {
                results.uploadErrorCode = uploadErrorCode
            } else {
                results.upload50KbTime = timeTakenFor50kB
                results.upload250KbTime = timeTakenFor250kB
                results.upload500KbTime = timeTakenFor500kB
                results.upload1MbTime = timeTakenFor1MB
                results.upload2MbTime = timeTakenFor2MB
                results.upload4MbTime = timeTakenFor4MB
                results.uploadDnsTime = dnsTime
            }
        }
        galreNiaTestTask.uploadThreadCompleted(results)
    }

    private fun adjustBufferSize(bufferSize: Int) {
        // Applies the smaller of the requested size and connectionDefaultBufferSize, so the socket
        // never gets more than it started with.
        if (connectionDefaultBufferSize > bufferSize) {
            socketFactory.updateBufferSize(bufferSize)
        } else {
            socketFactory.updateBufferSize(connectionDefaultBufferSize)
        }
    }

    private fun durationExpired() {
        // Set before cancel() runs below, so cancel() skips waiting for its own executor thread.
        timerThread = Thread.currentThread()
        // Reports the times gathered so far; the aborted call then fails on the upload thread,
        // which sees isCancelled and returns.
        if (!isCancelled && claimResult()) {
            this.cancel()
            BralatroTools.log(this.TAG, "Upload Thread duration expired")
            val results = GalreNiaTestResult()
            results.upload50KbTime = timeTakenFor50kB
            results.upload250KbTime = timeTakenFor250kB
            results.upload500KbTime = timeTakenFor500kB
            results.upload1MbTime = timeTakenFor1MB
            results.upload2MbTime = timeTakenFor2MB
            results.upload4MbTime = timeTakenFor4MB
            results.uploadDnsTime = dnsTime
            galreNiaTestTask.uploadThreadCompleted(results)
        }
    }

    // Synchronized so the timer thread and the upload thread cannot both get true.
    @Synchronized
    private fun claimResult(): Boolean {
        if (resultClaimed) return false
        resultClaimed = true
        return true
    }

    // Guarantees the loop bound is one of the six known sizes.
    private fun getMaxSize(uploadMaxSize: Long): Long {
        if (uploadMaxSize == DE_FILE_SIZE_0_05M) {
            return uploadMaxSize
        } else if (uploadMaxSize == DE_FILE_SIZE_0_25M) {
            return uploadMaxSize
        } else if (uploadMaxSize == DE_FILE_SIZE_0_5M) {
            return uploadMaxSize
        } else if (uploadMaxSize == DE_FILE_SIZE_1M) {
            return uploadMaxSize
        } else if (uploadMaxSize == DE_FILE_SIZE_2M) {
            return uploadMaxSize
        } else if (uploadMaxSize == DE_FILE_SIZE_4M) {
            return uploadMaxSize
        }
        return DE_FILE_SIZE_0_5M
    }

    // Because of the else-if chain, at most one threshold is stamped per call; with 51200-byte
    // chunks the 250K time is stamped on the fifth write, when the count is 256000.
    private fun recordTransfer(transferSize: Long) {
        var bufferSize: Int? = null

        if (transferSize >= DE_FILE_SIZE_0_05M && timeTakenFor50kB == null) {
            timeTakenFor50kB = SystemClock.elapsedRealtime() - transferStartTime
            bufferSize = BUFFER_SIZE_200K
        } else if (transferSize >= DE_FILE_SIZE_0_25M && timeTakenFor250kB == null) {
            timeTakenFor250kB = SystemClock.elapsedRealtime() - transferStartTime
            bufferSize = BUFFER_SIZE_250K
        } else if (transferSize >= DE_FILE_SIZE_0_5M && timeTakenFor500kB == null) {
            timeTakenFor500kB = SystemClock.elapsedRealtime() - transferStartTime
            bufferSize = BUFFER_SIZE_500K
        } else if (transferSize >= DE_FILE_SIZE_1M && timeTakenFor1MB == null) {
            timeTakenFor1MB = SystemClock.elapsedRealtime() - transferStartTime
            bufferSize = BUFFER_SIZE_1M
        } else if (transferSize >= DE_FILE_SIZE_2M && timeTakenFor2MB == null) {
            timeTakenFor2MB = SystemClock.elapsedRealtime() - transferStartTime
            bufferSize = BUFFER_SIZE_2M
        } else if (transferSize >= DE_FILE_SIZE_4M && timeTakenFor4MB == null) {
            timeTakenFor4MB = SystemClock.elapsedRealtime() - transferStartTime
        }

        if (bufferSize != null) {
            adjustBufferSize(bufferSize)
        }
    }

    // Idempotent: a second call returns at once, which lets both durationExpired and run() call
    // it.
    fun cancel() {
        if (isCancelled) {
            return
        }
        isCancelled = true

        // Any exception, including the uninitialised call, is ignored so the executor is still
        // shut down.
        try {
            (call as RealCall).cancel()
        } catch (ignored: Exception) {
        }

        // terminate the executor
        executor.shutdown()
        // From the timer thread, waiting would mean awaiting its own task, so it returns after the
        // plain shutdown.
        if (Thread.currentThread() === timerThread) {
            return
        }
        try {
            // Waits up to 500 ms for a running durationExpired to finish before forcing shutdown.
            // When called from within durationExpired, the wait is skipped since it runs on the executor's own thread.
            if (!executor.awaitTermination(500, TimeUnit.MILLISECONDS)) {
                // Forces shutdown if the timer task has not finished within 500 ms.
                executor.shutdownNow()
            }
        } catch (e: InterruptedException) {
            executor.shutdownNow()
        }
    }
}
