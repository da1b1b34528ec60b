/*
 * Runs one timed HTTP download test on its own thread and hands a GalreNiaTestResult to the owning
 * GalreNiaTestTask. run checks for a URL and a connected network and, when DNS servers are known,
 * measures DNS time. It then streams the response body while recordTransfer notes the elapsed time
 * at each size threshold up to the cap from getMaxSize. A scheduled task calls durationExpired
 * after downloadDuration, so either that timer or run reports the result, and cancelFirst lets
 * only the first of them do so. Setup time comes from the file-level connect timestamps written by
 * the OkHttp event listener.
 */
package com.bralatro.testinglib.galrenia

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.os.SystemClock.elapsedRealtime
import com.bralatro.datacollectorlib.NetworkStateRepository
import com.bralatro.supportlib.tools.BralatroTools
import com.bralatro.testinglib.dns.DnsTimeProvider
import okhttp3.CacheControl
import okhttp3.Call
import okhttp3.EventListener
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.ResponseBody
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.SocketTimeoutException
import java.net.URL
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import com.bralatro.datacollectorlib.networkDataSource
import com.bralatro.datacollectorlib.wifiDataConnectedObservable
import com.bralatro.datacollectorlib.cellularDataConnectedObservable
import qj.c
import qj.l
import qj.a
import el.a
import el.s

/** Connect times that HttpEventListenerFactory writes on each connect; -1 until one fires. */
private var connectStartTime: Long = -1
/**
 * These live at file level, so every instance in the process shares them.
 */
private var connectEndTime: Long = -1

class GalreNiaDownloadThread(
	private val url: String?,
	private val downloadDuration: Long,
	private val downloadMaxSize: Long,
	private var galreNiaTestTask: GalreNiaTestTask,
	private var mContext: Context,
) : Thread() {
	private val TAG = "GalreNiaDownloadThread"
	/**
	 * Single-thread scheduler used only for the durationExpired timer; cancel shuts it down.
	 */
	private val executor: ScheduledExecutorService = Executors.newScheduledThreadPool(1)

	/**
	 * Stays null unless both connect timestamps allow a difference to be taken; it is reported as
	 * downloadSetupTime.
	 */
	private var connectionSetupTimeMs: Long? = null
	/**
	 * Set with elapsedRealtime just before the first read, and every threshold time is measured
	 * from it.
	 */
	private var transferStartTime: Long = 0
	/**
	 * Each threshold time stays null until the byte count first reaches that size, and a null is
	 * reported unchanged.
	 */
	private var timeTakenFor50kB: Long? = null
	private var timeTakenFor100kB: Long? = null
	private var timeTakenFor250kB: Long? = null
	private var timeTakenFor500kB: Long? = null
	private var timeTakenFor1MB: Long? = null
	private var timeTakenFor2MB: Long? = null
	private var timeTakenFor4MB: Long? = null
	private var timeTakenFor8MB: Long? = null
	private var timeTakenFor16MB: Long? = null
	private var dnsTime: Long? = null
	/**
	 * Set only by cancel; the read loop stops on it, and cancelFirst uses it to choose the single
	 * reporter.
	 */
	private var mIsCancelled: Boolean = false
	/**
	 * If cancel runs before the call exists, reading this lateinit throws, and cancel catches
	 * that.
	 */
	private lateinit var call: Call
	private var client: OkHttpClient? = null
	@Volatile
	private var timerThread: Thread? = null

	override fun run() {
		var downloadFailed = false
		var failureMsg: String? = null
		super.run()

		// A null URL ends the test at once with unknown_url, before any network work.
		if (url == null) {
			var result = GalreNiaTestResult()
			result.downloadErrorCode = "unknown_url"
			galreNiaTestTask.downloadThreadCompleted(result)
			return
		} else {
			val networkStateRepo = NetworkStateRepository.getInstance(mContext)
			// Starting and stopping the data source callbacks is posted to the main thread instead
			// of being done on this one.
			Handler(Looper.getMainLooper()).post {
				networkStateRepo.startNetworkDataSourceCallbacks()
			}
			val hasNetworkConnection = networkStateRepo.networkDataSource.wifiDataConnectedObservable.c(
				networkStateRepo.networkDataSource.cellularDataConnectedObservable
			)
			// Any exception from this step is swallowed, so the snapshot below is taken either
			// way.
			try {
				hasNetworkConnection.l(200, TimeUnit.MILLISECONDS).a()
			} catch (e: Exception) {
			}
			val networkInfo = networkStateRepo.networkDataSource.getNetworkInfoSnapshot(0)
			Handler(Looper.getMainLooper()).post {
				networkStateRepo.stopNetworkDataSourceCallbacks()
			}
			// Anything other than networkConnected == true, including null, ends the test with
			// no_connection.
			if (networkInfo.networkConnected != true) {
				val result = GalreNiaTestResult()
				result.downloadErrorCode = "no_connection"
				galreNiaTestTask.downloadThreadCompleted(result)
				return
			}
			val urlObj = URL(url)
			try {
				// An error code from the DNS measurement ends the test with that code, while an
				// exception thrown here is ignored and leaves dnsTime null.
				if (networkInfo.primaryDns != null || networkInfo.secondaryDns != null) {
					val dnsTimeProvider = DnsTimeProvider(mContext)
					val dnsResult = dnsTimeProvider.getDnsTime(urlObj.host, networkInfo.primaryDns, networkInfo.secondaryDns)

					if (null != dnsResult.errorCode) {
						val dnsErrorResult = GalreNiaTestResult()
						dnsErrorResult.downloadErrorCode = dnsResult.errorCode
						galreNiaTestTask.downloadThreadCompleted(dnsErrorResult);
						return
					} else {
						dnsTime = dnsResult.time
					}
				}
			} catch (e: Exception) {
			}

			BralatroTools.log(TAG, "GalreNiaDownloadThread started")
			var inputStream: InputStream? = null
			try {
				// Each read adds at most 1024 bytes, so the count passes a threshold by less than
				// 1 KiB.
				val byteRead = ByteArray(1024)
				var byteReadBefore: Long = 0
				// The cap is 2 MB unless downloadMaxSize is exactly one of the threshold sizes.
				val maxSize = getMaxSize(downloadMaxSize)

				val builder: Request.Builder = Request.Builder()
				// FORCE_NETWORK keeps a cached response from being used, so the timings reflect
				// the network.
				builder.cacheControl(CacheControl.FORCE_NETWORK)
				builder.url(urlObj)
				val request: Request = builder.build()

				val clientBuilder = OkHttpClient.Builder().apply {
					eventListenerFactory(HttpEventListenerFactory.FACTORY)
					a(5000, TimeUnit.MILLISECONDS)
					s = fl.c_2.b(5000, TimeUnit.MILLISECONDS)
				}
				client = clientBuilder.build()
				call = client!!.newCall(request)
				call.execute().use {
					// With connectStartTime 1000 and connectEndTime 1180, the setup time is 180
					// ms.
					if (connectStartTime != -1L && connectEndTime != 1L) {
						connectionSetupTimeMs = connectEndTime - connectStartTime
					}
					val body: ResponseBody? = it.body
					// A missing body leaves inputStream null, so nothing is read and no timer is
					// scheduled, and the status check alone decides the outcome.
					inputStream = body?.source()?.inputStream()
					inputStream?.let {
						// The timer starts only once a body is available, so connection time does
						// not count toward downloadDuration.
						executor.schedule(Runnable { durationExpired() }, downloadDuration, TimeUnit.MILLISECONDS)
						transferStartTime = SystemClock.elapsedRealtime()
						// The loop reads until it is cancelled, the body ends or the byte count
						// passes maxSize. The same buffer is reused for every read.
						while (!mIsCancelled && byteReadBefore <= maxSize) {
							val count = it.read(byteRead)
							if (count == -1) break
							byteReadBefore += count

							recordTransfer(byteReadBefore)
						}
					}

					// The status is checked after the body has been read, so an unsuccessful
					// response is read and timed before it is reported as file_not_found.
					if (!it.isSuccessful) {
						throw FileNotFoundException()
					}
				}
			} catch (e: SocketTimeoutException) {
				downloadFailed = true
				// The code depends on the message text: a message containing "timeout" gives
				// network_timeout, and any other message, or none, gives network_error.
				val errorCode = if (e.message?.contains("timeout") == true) {
					"network_timeout"
				} else {
					"network_error"
				}
				failureMsg = errorCode
				BralatroTools.logError(TAG, "$errorCode - $e")
			} catch (e: FileNotFoundException) {
				// This catch has to stay ahead of the IOException one, because
				// FileNotFoundException is an IOException and would otherwise map to
				// network_error.
				downloadFailed = true
				failureMsg = "file_not_found"
				BralatroTools.logError(TAG, "$failureMsg - $e")
			} catch (e: IOException) {
				downloadFailed = true
				failureMsg = "network_error"
				BralatroTools.log(TAG, "$failureMsg - $e")
			} catch (e: Exception) {
				downloadFailed = true
				failureMsg = "internal_error"
				BralatroTools.log(TAG, "$failureMsg - $e")
			}

			// If the timer or an outside cancel got there first, that side owns the result and run
			// returns without reporting. Otherwise this call cancels, which also stops the timer.
			if (!cancelFirst()) {
				return
			}

			val result = GalreNiaTestResult()

			// A failure reports only its error code, and any timings gathered before it are
			// dropped.
			if (downloadFailed) {
				result.downloadErrorCode = failureMsg
			} else {

				result.downloadSetupTime = connectionSetupTimeMs

				result.download50KbTime = timeTakenFor50kB
				result.download100KbTime = timeTakenFor100kB
				result.download250KbTime = timeTakenFor250kB
				result.download500KbTime = timeTakenFor500kB
				result.download1MbTime = timeTakenFor1MB
				result.download2MbTime = timeTakenFor2MB
				result.download4MbTime = timeTakenFor4MB
				result.download8MbTime = timeTakenFor8MB
				result.download16MbTime = timeTakenFor16MB

				result.downloadDnsTime = dnsTime
			}
			galreNiaTestTask.downloadThreadCompleted(result)
		}
	}

	private fun durationExpired() {
		// The thread is recorded before cancelFirst, so cancel knows not to wait on the executor
		// that is running this task.
		timerThread = Thread.currentThread()
		// Reports the thresholds reached so far as a success; any threshold not yet reached stays
		// null.
		if (cancelFirst()) {
			BralatroTools.log(TAG, "Download Thread duration expired")
			val result = GalreNiaTestResult()

			result.downloadSetupTime = connectionSetupTimeMs

			result.download50KbTime = timeTakenFor50kB
			result.download100KbTime = timeTakenFor100kB
			result.download250KbTime = timeTakenFor250kB
			result.download500KbTime = timeTakenFor500kB
			result.download1MbTime = timeTakenFor1MB
			result.download2MbTime = timeTakenFor2MB
			result.download4MbTime = timeTakenFor4MB
			result.download8MbTime = timeTakenFor8MB
			result.download16MbTime = timeTakenFor16MB

			result.downloadDnsTime = dnsTime

			galreNiaTestTask.downloadThreadCompleted(result)
		}
	}

	/** Cancels and returns true only when this call is the first one to cancel. */
	@Synchronized
	private fun cancelFirst(): Boolean {
		if (mIsCancelled) return false
		cancel()
		return true
	}

	/**
	 * With several connects in one call, the last start and the last end are kept.
	 */
	class HttpEventListenerFactory : EventListener() {
		override fun connectEnd(
			call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy, protocol: Protocol?,
		) {
			super.connectEnd(call, inetSocketAddress, proxy, protocol)
			connectEndTime = elapsedRealtime()
			BralatroTools.log("GalreNiaDownloadThread", "connectEndTime: $connectEndTime")
		}

		override fun connectStart(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy) {
			super.connectStart(call, inetSocketAddress, proxy)
			connectStartTime = elapsedRealtime()
			BralatroTools.log("GalreNiaDownloadThread", "connectStartTime : $connectStartTime")
		}

		companion object {
			/**
			 * Creates a new listener for every call.
			 */
			val FACTORY: EventListener.Factory = object : EventListener.Factory {
				override fun create(call: Call): EventListener {
					return HttpEventListenerFactory()
				}
			}
		}
	}

	/**
	 * Returns the size if it is one of the recorded sizes (50kB, 100kB, 250kB, 500kB, 1MB, 2MB, 4MB, 8MB, 16MB),
	 * otherwise 2MB
	 */
	private fun getMaxSize(size: Long): Long {
		// For example, 1048576 is kept as it is, while 1000000 becomes 2097152.
		return when (size) {
			51200L -> size
			102400L -> size
			256000L -> size
			512000L -> size
			1048576L -> size
			2097152L -> size
			4194304L -> size
			8388608L -> size
			16777216L -> size
			else -> 2097152L
		}
	}

	/**
	 * Record the time at which the download reached a certain size
	 */
	private fun recordTransfer(bytes: Long) {
		// Because this is an else-if chain, each call stamps at most one threshold: the smallest
		// one reached that is not yet set. For example, a first call with 120000 bytes stamps only
		// the 50kB time, and the 100kB time is stamped on the next call.
		if (bytes >= 51200L && timeTakenFor50kB == null) {
			timeTakenFor50kB = elapsedRealtime() - transferStartTime
		} else if (bytes >= 102400L && timeTakenFor100kB == null) {
			timeTakenFor100kB = elapsedRealtime() - transferStartTime
		} else if (bytes >= 256000L && timeTakenFor250kB == null) {
			timeTakenFor250kB = elapsedRealtime() - transferStartTime
		} else if (bytes >= 512000L && timeTakenFor500kB == null) {
			timeTakenFor500kB = elapsedRealtime() - transferStartTime
		} else if (bytes >= 1048576L && timeTakenFor1MB == null) {
			timeTakenFor1MB = elapsedRealtime() - transferStartTime
		} else if (bytes >= 2097152L && timeTakenFor2MB == null) {
			timeTakenFor2MB = elapsedRealtime() - transferStartTime
		} else if (bytes >= 4194304L && timeTakenFor4MB == null) {
			timeTakenFor4MB = elapsedRealtime() - transferStartTime
		} else if (bytes >= 8388608L && timeTakenFor8MB == null) {
			timeTakenFor8MB = elapsedRealtime() - transferStartTime
		} else if (bytes >= 16777216L && timeTakenFor16MB == null) {
			timeTakenFor16MB = elapsedRealtime() - transferStartTime
		}
	}

	@Synchronized
	fun cancel() {
		// Later calls return here, so the call, the executor and the timer are torn down only
		// once.
		if (mIsCancelled) {
			return
		}
		mIsCancelled = true
		try {
			// Cancelling the OkHttp call makes a read that is blocked in run fail with an
			// IOException, which ends the loop.
			call.cancel()
		} catch (e: Exception) {

		}

		executor.shutdown()
		try {
			// Unless called from the timer itself, waits up to 500 ms for a running timer task to
			// finish, then forces the executor to stop.
			if (Thread.currentThread() !== timerThread && !executor.awaitTermination(500L, TimeUnit.MILLISECONDS)) {
				executor.shutdownNow()
			}
		} catch (e: InterruptedException) {
			// An interrupted wait still forces the executor to stop.
			executor.shutdownNow()
		}
	}

	companion object
	{
		/**
		 * Starts the network state repository's data source callbacks, the step the download posts to
		 * the main thread (as app.galrenia.tasks.MainThreadTask kind 0 runs it).
		 */
		@JvmStatic
		fun postStartCallbacks(repository: NetworkStateRepository) = repository.startNetworkDataSourceCallbacks()
	}
}
