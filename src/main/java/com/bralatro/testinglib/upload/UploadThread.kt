/*
 * Runs one numbered upload stream on its own thread. run builds a POST request whose body, once
 * writing begins, starts a timer and sends a random 1024-byte buffer in a loop until isCancelled
 * is set, counting each chunk through testTask. When the timer fires, durationExpired calls
 * cancel, and run also calls cancel as it ends; both do this under the same lock, and only the one
 * that first sets isCancelled reports to testTask, so a thread reports at most once. A listener
 * created for each call records connection latency in file-level fields that all threads share.
 */
package com.bralatro.testinglib.upload

import android.os.SystemClock
import com.bralatro.supportlib.tools.BralatroTools
import com.bralatro.testinglib.testcollection.UploadTest
import el.a0_2
import el.c_2
import el.e0_2
import el.e_2
import el.f0_2
import el.g0_2
import el.h0_2
import el.m0_2
import el.q_2
import el.r_2
import il.h_2
import ql.g_2
import java.io.FileNotFoundException
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.SocketTimeoutException
import java.util.Random
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import el.n
import el.c
import el.g
import el.b
import el.a
import el.e
import el.o
import ql.f0
import el.invoke

/**
 * Connection timing shared by all upload threads, measured by HttpEventListenerFactory, so one
 * listener's timings are visible to every UploadThread; the last connection to set them wins.
 */
private var connectEndTime: Long = 0
/**
 * Zero means not yet measured; connectStart clears it for each new connection and connectEnd only
 * records when it is still zero.
 */
private var pingTime = 0L

class UploadThread(
    private val testTask: UploadTestTask,
    val threadNumber: Int,
    private val minimumSampleDuration: Long
) :
    Thread() {

    private val TAG = "UploadThread"
    private var isCancelled = false
    private var MEDIA_TYPE_OCTET_STREAM: a0_2? = null
    private lateinit var client: f0_2
    private lateinit var call: e_2
    /**
     * Single-thread scheduler that only ever receives the durationExpired timer; cancel shuts it
     * down for good.
     */
    private val executor = Executors.newScheduledThreadPool(1)

    private var totalTransferDuration = 0L
    private var transferStartTime = -1L

    val pingTime: Long
        get() {
            // Fully qualified so the getter reads the file-level field and not this property,
            // which would call itself.
            return com.bralatro.testinglib.upload.pingTime
        }

    override fun run() {
        BralatroTools.log(TAG, "Upload Thread #$threadNumber started")

        val uploadTest = testTask.test as UploadTest

        var error = false
        var errorType: String? = "network_error"
        try {
            // Filled with random bytes once per writeTo, then sent unchanged on every pass of the
            // loop.
            val buffer = ByteArray(1024)

            val requestBody = object : m0_2() {
                override fun contentType(): a0_2? {
                    return MEDIA_TYPE_OCTET_STREAM
                }

                @Throws(IOException::class)
                override fun writeTo(sink: g_2) {
                    BralatroTools.log(
                        TAG,
                        "Upload Thread #" + threadNumber + " connection obtained"
                    )
                    Random().nextBytes(buffer)

                    // The limit starts only when the body is being written, so connecting does not
                    // count against maxUploadDataTime; when it fires, durationExpired sets
                    // isCancelled and the loop below ends.
                    executor.schedule(
                        { this@UploadThread.durationExpired() },
                        uploadTest.maxUploadDataTime!!.inWholeMilliseconds, TimeUnit.MILLISECONDS
                    )

                    transferStartTime = SystemClock.elapsedRealtime()

                    // Besides an exception from the sink, isCancelled is the only exit; each pass
                    // adds buffer.size, so 50 passes report 51200 bytes.
                    while (!isCancelled) {
                        sink.f0(buffer)
                        sink.flush()
                        testTask.updateDataUploaded(buffer.size)
                    }
                    totalTransferDuration = SystemClock.elapsedRealtime() - transferStartTime

                    testTask.takeAlternateSpeedSample()
                    testTask.stopSpeedSampler()
                }
            }

            val requestBuilder = h0_2()
            requestBuilder.c(c_2.n)
            requestBuilder.g(uploadTest.url!!)
            requestBuilder.e("POST", requestBody)
            val request = requestBuilder.b()

            val builder = e0_2()
            builder.e = HttpEventListenerFactory.FACTORY
            builder.a(
                uploadTest.maxConnectionTime.inWholeMilliseconds,
                TimeUnit.MILLISECONDS
            )
            builder.c(uploadTest.timeout, TimeUnit.MILLISECONDS)

            client = f0_2(builder)

            val requestCall = client.a(request)

            call = requestCall

            val response = requestCall.e()
            // use closes the response before the FileNotFoundException reaches the catch below.
            response.use {
                // Check that server allowed the connection
                if (!response.o()) {
                    throw FileNotFoundException()
                }
            }

            BralatroTools.log(
                TAG,
                "Finished the Upload Thread #" + threadNumber + " in " + (SystemClock.elapsedRealtime() - transferStartTime) + " ms"
            )
            error = false
        } catch (e: SocketTimeoutException) {
            if (!isCancelled) {
                BralatroTools.logError(TAG, e.toString())
                error = true
                errorType = if (e.message.orEmpty().contains("timeout"))
                    "network_error"
                else
                    "network_timeout"
            }
        } catch (e: FileNotFoundException) {
            if (!isCancelled) {
                BralatroTools.logError(TAG, e.toString())
                error = true
                errorType = "file_not_found"
            }
        } catch (e: IOException) {
            if (!isCancelled) {
                BralatroTools.logError(TAG, e.toString())
                error = true
                errorType = "network_error"
            }
        } catch (e: Throwable) {
            if (!isCancelled) {
                BralatroTools.logError(TAG, e.toString())
                error = true
                errorType = "internal_error"
            }
        }

        // If durationExpired fires at maxUploadDataTime, it has already set isCancelled and
        // reported completion, so report is false here and the exception from the stopped transfer
        // stays silent.
        val report = synchronized(this) { if (isCancelled) false else { cancel(); true } }
        if (report) {
            if (error) {
                testTask.uploadThreadError(this, null, errorType)
            } else {
                testTask.uploadThreadComplete(this)
            }
        }
    }

    /**
     * Safe to call repeatedly, because only the first call passes the isCancelled check; it takes
     * the same lock as the checks in run and durationExpired.
     */
    @Synchronized
    fun cancel() {
        if (isCancelled) {
            return
        }
        isCancelled = true
        // call is lateinit, so cancelling before run assigns it throws, and the catch absorbs
        // that.
        try {
            (call as h_2).cancel()
        } catch (ignored: Exception) {
        }
        executor.shutdown()
        try {
            // shutdownNow also removes the still-pending durationExpired task from the queue,
            // which shutdown alone would keep.
            executor.shutdownNow()
        } catch (ignored: Exception) {
        }
    }

    /**
     * Runs on the executor thread; logging and uploadThreadComplete happen outside the lock, after
     * this call has claimed the single report.
     */
    fun durationExpired() {
        synchronized(this) {
            if (isCancelled) {
                return
            }

            cancel()
        }

        BralatroTools.log(UploadThread::class.java.name, "Upload Thread $threadNumber duration expired")

        testTask.uploadThreadComplete(this)
    }

    internal class HttpEventListenerFactory : r_2() {
        // Each connection's own start: the upload's threads connect at once.
        private var connectStartTime: Long = 0

        override fun connectEnd(
            call: e_2,
            inetSocketAddress: InetSocketAddress,
            proxy: Proxy,
            handshake: g0_2?
        ) {
            super.connectEnd(call, inetSocketAddress, proxy, handshake)
            // Without a secured connection, connectStart at 1000 ms and connectEnd at 1030 ms give
            // a pingTime of 30.
            if (pingTime == 0L) {
                // If the secureConnectStart method has already set the pingTime, then stop here
                connectEndTime = SystemClock.elapsedRealtime()
                pingTime = connectEndTime - connectStartTime

                BralatroTools.log(
                    "UploadThread HttpEventListenerFactory",
                    "UploadThread pingTime: $pingTime"
                )
            }
        }

        override fun connectStart(
            call: e_2,
            inetSocketAddress: InetSocketAddress,
            proxy: Proxy
        ) {
            super.connectStart(call, inetSocketAddress, proxy)
            connectStartTime = SystemClock.elapsedRealtime()
            // Clearing lets this connection's connectEnd record a value; since pingTime is shared,
            // another thread's connectStart can clear it too.
            pingTime = 0L
        }

        /**
         * Overwrites pingTime unconditionally, so for a secured connection latency is measured up
         * to this point: connectStart at 1000 ms and secureConnectStart at 1040 ms give 40, and
         * connectEnd at 1120 ms then leaves 40 in place.
         */
        override fun secureConnectStart(call: e_2) {
            super.secureConnectStart(call)

            connectEndTime = SystemClock.elapsedRealtime()
            pingTime = connectEndTime - connectStartTime

            BralatroTools.log(
                "UploadThread HttpEventListenerFactory",
                "UploadThread pingTime: $pingTime"
            )
        }

        companion object {
            /**
             * Assigned to the builder's field e in run; create hands out a new listener for each
             * call.
             */
            val FACTORY: q_2 =
                object : q_2 {
                    override fun create(call: e_2): r_2 {
                        return HttpEventListenerFactory()
                    }
                }
        }
    }
}
