/*
 * Runs one download stream of a download test on its own thread. It opens an HTTP GET to the test
 * URL and reads until the stream ends, the thread is cancelled, or a main-looper timer fires,
 * passing each block's byte count to the task as it arrives. Connecting is retried up to five
 * times. The outcome reaches the task once, as downloadThreadComplete or as downloadThreadError
 * with a string code. cancel() sets a flag, removes the timer and closes the stream and connection
 * on a separate thread, which ends a blocked read.
 */
package com.bralatro.testinglib.download

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import com.bralatro.supportlib.tools.BralatroTools
import com.bralatro.testinglib.testcollection.DownloadTest
import java.io.BufferedInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.URL

class DownloadThread(
    private val testTask: DownloadTestTask,
    val threadNumber: Int,
    private var minimumSampleDuration: Long
): Thread() {
    private var urlConnection: HttpURLConnection? = null
    private var inputStream: BufferedInputStream? = null
    /**
     * Reset to zero at the start of each connected attempt, so it counts only the last attempt's
     * bytes.
     */
    var totalDataTransferred: Long = 0
        private set

    private var isCancelled = false

    private var totalTransferDuration: Long = 0
    /**
     * Time from opening the connection until its input stream is returned. Example: a stream
     * returned 120 ms after connectionStart gives 120.
     */
    var pingTime: Long = 0
        private set

    private var durationHandler: Handler? = null

    override fun run() {
        val spec = (testTask.test as DownloadTest)

        var connected = false
        var errorCounter = 0
        var failed = false
        var processComplete = false
        var errorMessage: String? = null
        var cancelled = false

        while (true) {
            // This snapshot decides at the end whether run itself reports an outcome.
            cancelled = isCancelled
            //Retry until connected, up to 5 attempts
            if (cancelled || connected || errorCounter >= 5) {
                break
            }

            // The attempt counts as failed until it completes, or until an exception turns out to
            // be caused by cancellation.
            errorCounter++
            failed = true

            try {
                /*
                 *   Disable HTTP keep-alive
                 */
                System.setProperty("http.keepAlive", "false")

                BralatroTools.log("DownloadThread", "Starting download thread $threadNumber (attempt $errorCounter) ...")

                val connection = URL(spec.url).openConnection() as HttpURLConnection

                connection.useCaches = false
                connection.doInput = true
                connection.doOutput = false
                connection.requestMethod = "GET"
                // The read timeout comes from the test's timeout, truncated to Int milliseconds.
                connection.readTimeout = testTask.test.timeout.toInt()

                connection.connectTimeout = spec.maxConnectionTime.inWholeMilliseconds.toInt()

                urlConnection = connection

                val connectionStart = SystemClock.elapsedRealtime()

                // Getting the input stream sends the request and waits for the response. For error
                // statuses such as 404 it throws FileNotFoundException.
                inputStream = BufferedInputStream(connection.inputStream, 1024)

                //Once the input stream is available we are connected
                //We can measure ping time here

                connected = true

                // Because connected is already true, any exception after this point ends the loop
                // instead of retrying.
                val downloadStart = SystemClock.elapsedRealtime()
                pingTime = downloadStart - connectionStart

                durationHandler = Handler(Looper.getMainLooper())

                durationHandler!!.postDelayed(
                    durationRunnable,
                    spec.maxDownloadDataTime!!.inWholeMilliseconds
                )

                val buffer = ByteArray(1024)
                var bytesReadThisBlock = 0

                totalDataTransferred = 0
                totalTransferDuration = 0

                // read returns -1 at end of stream. A cancel from another thread closes the
                // stream, which usually makes read throw, and that is handled in the catch blocks
                // below.
                while (!isCancelled && inputStream!!.read(buffer).also { bytesReadThisBlock = it } != -1)
                {
                    totalDataTransferred += bytesReadThisBlock
                    totalTransferDuration = SystemClock.elapsedRealtime() - downloadStart

                    testTask.updateDataDownloaded(bytesReadThisBlock.toLong())
                }

                processComplete = true
            } catch (e: SocketTimeoutException) {
                // After cancellation, exceptions come from the stream being closed, so they are
                // not treated as a failure.
                if (!isCancelled) {
                    errorMessage = "network_timeout"
                    BralatroTools.logException("DownloadThread", e)
                } else {
                    failed = false
                    errorMessage = null
                }
            } catch (e: FileNotFoundException) {
                if (!isCancelled) {
                    errorMessage = "file_not_found"
                    BralatroTools.logException("DownloadThread", e)
                } else {
                    failed = false
                    errorMessage = null
                }
            } catch (e: IOException) {
                if (!isCancelled) {
                    errorMessage = "network_error"
                    BralatroTools.logException("DownloadThread", e)
                } else {
                    failed = false
                    errorMessage = null
                }
            } catch (e: Exception) {
                if (!isCancelled) {
                    errorMessage = "internal_error"
                    BralatroTools.logException("DownloadThread", e)
                } else {
                    failed = false
                    errorMessage = null
                }
            }
            finally {
                /*
                 *   Cleanup the streams here
                 */
                try {
                    // Each attempt's resources are closed here. The fields keep their last
                    // references, which cancel() may close a second time.
                    if (inputStream != null) {
                        inputStream!!.close()
                    }
                } catch (t: Throwable) {
                }

                try {
                    if (urlConnection != null) {
                        urlConnection!!.disconnect()
                    }
                } catch (exc: Exception) {
                }
            }

            //If the test completed, no need to retry
            if (processComplete) {
                // A completed read clears any earlier error and sets connected so that the loop
                // exits.
                errorMessage = null
                connected = true
                failed = false
            }
        }

        // If cancel() or the timer already stopped this thread, that caller has reported, so run
        // stays silent. Calling cancel() here removes the pending timer so durationExpired cannot
        // report a second time.
        if (!cancelled) {
            cancel()
            if (failed) {
                testTask.downloadThreadError(
                    this,
                    null, errorMessage
                )
            }
            else {
                testTask.downloadThreadComplete(this)
            }
        }
    }

    private val durationRunnable = Runnable { durationExpired() }

    /**
     * Runs on the main looper. An expired duration is reported as success. run then sees the flag
     * at the top of its loop and does not report again.
     */
    private fun durationExpired() {
        if (!isCancelled) {
            cancel()

            BralatroTools.log("DownloadThread", "Download Thread $threadNumber duration expired")

            testTask.downloadThreadComplete(this)
        }
    }

    private fun killDurationHandler() {
        try {
            // Before the first connection durationHandler is null, so the !! throws and the
            // exception is swallowed.
            durationHandler!!.removeCallbacks(durationRunnable)
        } catch (exc: Exception) {
        }
    }

    /**
     * The second and later calls do nothing. Closing happens on a new thread, so a caller such as
     * the main-looper timer does not block on socket teardown.
     */
    fun cancel() {
        if (isCancelled) return

        isCancelled = true
        killDurationHandler()
        object : Thread() {
            override fun run() {
                try {
                    if (inputStream != null) {
                        inputStream!!.close()
                    }
                } catch (t: Throwable) {
                }

                try {
                    if (urlConnection != null) {
                        urlConnection!!.disconnect()
                    }
                } catch (exc: Exception) {
                }
            }
        }.start()
    }
}
