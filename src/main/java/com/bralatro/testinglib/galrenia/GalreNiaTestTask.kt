/*
 * Runs one network measurement as a chain of three worker threads: download, then ping, then
 * upload. doTask first checks connectivity through NetworkStateRepository and then either reports
 * an error or starts the download thread. Each worker calls its completion method on this task.
 * That method copies its fields into the one shared result and notifies the listener. After
 * download and after ping, it also schedules the next thread on the main looper two seconds later.
 * Upload is the last step, and it reports completion.
 */
package com.bralatro.testinglib.galrenia

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.bralatro.datacollectorlib.NetworkStateRepository
import com.bralatro.supportlib.tools.BralatroTools
import com.bralatro.testinglib.TestTask
import com.bralatro.testinglib.TestTaskListener
import com.bralatro.testinglib.testcollection.BaseTest
import com.bralatro.testinglib.testcollection.GalreNiaTest
import java.util.concurrent.TimeUnit
import com.bralatro.datacollectorlib.networkDataSource
import qj.combineWith

class GalreNiaTestTask(test: BaseTest, listener: TestTaskListener, private val mContext: Context ) : TestTask(test, listener) {
    /**
     * The cast throws ClassCastException when the task is built, if the test is not a
     * GalreNiaTest.
     */
    private val galreNiaTest = test as GalreNiaTest

    /**
     * These are assigned only in doTask, so reading them earlier throws
     * UninitializedPropertyAccessException. The try blocks in cancelTask and the start helpers
     * absorb that.
     */
    private lateinit var galreNiaDownloadThread: GalreNiaDownloadThread
    private lateinit var galreNiaUploadThread: GalreNiaUploadThread
    private lateinit var galreNiaPingThread: GalreNiaPingThread

    /**
     * A single object gathers all three phases and goes to the listener on every callback, so a
     * listener that keeps it will see later phases written into it.
     */
    private var galreNiaTestResult = GalreNiaTestResult()

    override fun doTask() {
        try {
            // Each thread gets this task so it can call the matching completion method; none of
            // them is started here.
            galreNiaDownloadThread =
                GalreNiaDownloadThread(
                    galreNiaTest.downloadUrl,
                    galreNiaTest.downloadDurationTime,
                    galreNiaTest.maxDownloadSize,
                    this,
                    mContext
                )
            galreNiaUploadThread =
                GalreNiaUploadThread(
                    galreNiaTest.uploadUrl,
                    galreNiaTest.uploadDurationTime,
                    galreNiaTest.maxUploadSize,
                    this,
                    mContext
                )
            galreNiaPingThread =
                GalreNiaPingThread(
                    galreNiaTest.pingUrl,
                    galreNiaTest.pingDurationTime,
                    this,
                    mContext
                )

            galreNiaTestResult.downloadUrl = galreNiaTest.downloadUrl
            galreNiaTestResult.uploadUrl = galreNiaTest.uploadUrl
            galreNiaTestResult.pingUrl = galreNiaTest.pingUrl
            galreNiaTestResult.downloadMaxSize = galreNiaTest.maxDownloadSize
            galreNiaTestResult.uploadMaxSize = galreNiaTest.maxUploadSize

            // Network update
            val networkStateRepository = NetworkStateRepository.getInstance(mContext)

            // This only queues the start, and it runs on the main thread later, so it may not have
            // run when the wait below begins.
            Handler(Looper.getMainLooper()).post {
                startNetworkDataSourceCallbacks(networkStateRepository)
            }

            val wifi = networkStateRepository.networkDataSource.getWifiDataConnectedObservable()
            val mobile = networkStateRepository.networkDataSource.getCellularDataConnectedObservable()
            // The timeout and blockingFirst calls are RxJava.
            val combined = wifi.combineWith(mobile)
            try {
                // This blocks the calling thread for at most 200 ms waiting for the first combined
                // emission. A timeout or any other error is swallowed, and the snapshot is read
                // either way.
                combined.timeout(200, TimeUnit.MILLISECONDS).blockingFirst()
            } catch (e: Exception) {}

            val model = networkStateRepository.networkDataSource.getNetworkInfoSnapshot(0)
            // Callbacks are stopped on the main thread, after the posted start, once the snapshot is
            // read; the threads only measure and do not watch the network.
            Handler(Looper.getMainLooper()).post {
                networkStateRepository.stopNetworkDataSourceCallbacks()
            }

            // Comparing with true treats both null and false as no connection.
            if (model.networkConnected != true) {
                galreNiaTestResult.uploadErrorCode = "no_connection"
                galreNiaTestResult.downloadErrorCode = "no_connection"
                galreNiaTestResult.pingErrorCode = "no_connection"
                listener?.onTaskError(this, Exception("no_connection"), galreNiaTestResult)
            } else if (galreNiaDownloadThread.state == Thread.State.NEW) {
                listener?.onTaskStarted(this)
                galreNiaDownloadThread.start()
            }
        } catch (e: Exception) {}

    }

    /**
     * All three threads are built together in doTask, so cancelling one phase's thread also
     * cancels threads that have not started yet.
     */
    override fun cancelTask() {
        try {
            galreNiaDownloadThread.cancel()
            galreNiaUploadThread.cancel()
            galreNiaPingThread.cancel()
        } catch (e: Exception) {}
    }

    /**
     * Worker threads call this. Locking on the task keeps the three completion methods from
     * writing the shared result at the same time.
     */
    @Synchronized
    fun downloadThreadCompleted(results: GalreNiaTestResult) {

        galreNiaTestResult.downloadSetupTime = results.downloadSetupTime
        galreNiaTestResult.download50KbTime = results.download50KbTime
        galreNiaTestResult.download100KbTime = results.download100KbTime
        galreNiaTestResult.download250KbTime = results.download250KbTime
        galreNiaTestResult.download500KbTime = results.download500KbTime
        galreNiaTestResult.download1MbTime = results.download1MbTime
        galreNiaTestResult.download2MbTime = results.download2MbTime
        galreNiaTestResult.download4MbTime = results.download4MbTime
        galreNiaTestResult.download8MbTime = results.download8MbTime
        galreNiaTestResult.download16MbTime = results.download16MbTime
        galreNiaTestResult.downloadDnsTime = results.downloadDnsTime
        galreNiaTestResult.downloadErrorCode = results.downloadErrorCode

        // onTaskFinished marks the end of one phase with a partial result; only
        // uploadThreadCompleted sends onTaskComplete.
        listener?.onTaskFinished(this, galreNiaTestResult)

        // Start the ping test thread after a delay of 2 seconds
        Handler(Looper.getMainLooper()).postDelayed({
            // The download result moves the chain on to ping, using the same NEW check that guards
            // the download start.
            startPingThreadIfNew(this)
        }, 2000)

    }

    @Synchronized
    fun pingThreadCompleted(results: GalreNiaTestResult) {

        galreNiaTestResult.pingJitter = results.pingJitter
        galreNiaTestResult.pingLatency = results.pingLatency
        galreNiaTestResult.pingPacketLoss = results.pingPacketLoss
        galreNiaTestResult.pingDnsTime = results.pingDnsTime
        galreNiaTestResult.pingErrorCode = results.pingErrorCode

        // Ping is the middle phase, so it reports as finished rather than complete.
        listener?.onTaskFinished(this, galreNiaTestResult)

        // Start the upload thread after a delay of 2 seconds
        Handler(Looper.getMainLooper()).postDelayed({
            // The ping result moves the chain on to the upload, which is the last phase.
            startUploadThreadIfNew(this)
        }, 2000)
    }

    @Synchronized
    fun uploadThreadCompleted(results: GalreNiaTestResult) {

        galreNiaTestResult.upload50KbTime = results.upload50KbTime
        galreNiaTestResult.upload250KbTime = results.upload250KbTime
        galreNiaTestResult.upload500KbTime = results.upload500KbTime
        galreNiaTestResult.upload1MbTime = results.upload1MbTime
        galreNiaTestResult.upload2MbTime = results.upload2MbTime
        galreNiaTestResult.upload4MbTime = results.upload4MbTime
        galreNiaTestResult.uploadDnsTime = results.uploadDnsTime
        galreNiaTestResult.uploadErrorCode = results.uploadErrorCode

        // At this point every phase has written its fields, so the log holds the whole result.
        BralatroTools.log("GalreNiaTestTask", galreNiaTestResult.toString())

        listener?.onTaskComplete(this, galreNiaTestResult)
    }

    @JvmName("startNetworkDataSourceCallbacksOnTask")
    private fun startNetworkDataSourceCallbacks(networkStateRepository: NetworkStateRepository) {
        networkStateRepository.startNetworkDataSourceCallbacks()
    }

    @JvmName("startPingThreadIfNewOnTask")
    private fun startPingThreadIfNew(galreNiaTestTask: GalreNiaTestTask) {
        try {
            // Reaching the thread through the passed task instead of this makes no difference when
            // the companion passes the task to itself.
            if (galreNiaTestTask.galreNiaPingThread.state == Thread.State.NEW) {
                galreNiaTestTask.galreNiaPingThread.start()
            }
        } catch (e: Exception) {}

    }

    @JvmName("startUploadThreadIfNewOnTask")
    private fun startUploadThreadIfNew(galreNiaTestTask: GalreNiaTestTask) {
        try {
            if (galreNiaTestTask.galreNiaUploadThread.state == Thread.State.NEW) {
                galreNiaTestTask.galreNiaUploadThread.start()
            }
        } catch (e: Exception) {}
    }

    /**
     * The main-thread steps under the names the compiled-form runnables (app.galrenia.tasks) call
     * them by: they hand on to the task's own steps.
     */
    companion object {
        /**
         * Each of these hands on to the private method of the same Kotlin name, with the task
         * passed as both receiver and argument.
         */
        @JvmStatic
        fun startNetworkDataSourceCallbacks(repository: NetworkStateRepository) = repository.startNetworkDataSourceCallbacks()

        @JvmStatic
        fun startPingThreadIfNew(task: GalreNiaTestTask) = task.startPingThreadIfNew(task)

        @JvmStatic
        fun startUploadThreadIfNew(task: GalreNiaTestTask) = task.startUploadThreadIfNew(task)
    }
}
