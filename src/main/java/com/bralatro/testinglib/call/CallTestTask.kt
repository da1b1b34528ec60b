/*
 * Runs one outgoing voice call test and reports its timings and outcome to a TestTaskListener.
 * doTask checks the number, the idle state and service, resets the per-call fields, and registers
 * a PhoneStateListener and two broadcast receivers. startActualTest then schedules the timed
 * hang-up, starts a sampler thread that records a ServicePoint every 250 ms, and dials. The
 * receivers turn precise call-state broadcasts into start, setup, connection and drop events;
 * endCall acts once, whether a disconnect or the timer reaches it first, and schedules
 * finishActualTest. The phone listener can move that finish to 5 s after an LTE return;
 * finishActualTest then classifies the call and reports it.
 */
package com.bralatro.testinglib.call

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.telephony.CellLocation
import android.telephony.PhoneStateListener
import android.telephony.ServiceState
import android.telephony.TelephonyManager

import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.bralatro.datacollectorlib.NetworkStateRepository
import com.bralatro.datacollectorlib.telephony.BralatroTelephonyManager
import com.bralatro.supportlib.Networking.BralatroNetworkTools
import com.bralatro.supportlib.Networking.BralatroWifiTools
import com.bralatro.supportlib.tools.BralatroTools
import com.bralatro.testinglib.ServicePoint
import com.bralatro.testinglib.TestTask
import com.bralatro.testinglib.TestTaskListener
import com.bralatro.testinglib.call.dialler.CallCommon
import com.bralatro.testinglib.testcollection.BaseTest
import com.bralatro.testinglib.testcollection.CallTest

import java.util.Locale
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import com.bralatro.datacollectorlib.networkDataSource
import com.bralatro.datacollectorlib.cellInfoSource
import qj.l
import qj.a
import com.bralatro.testinglib.isCancelled

/**
 * timeForLteReturn is kept in mLteReturnWaitTime and is the delay endCall waits before
 * finishActualTest runs, unless an LTE return reschedules it.
 */
class CallTestTask(
    test: BaseTest, listener: TestTaskListener?, val context: Context, timeForLteReturn: Long
) : TestTask(test, listener) {

    /**
     * Milliseconds from mCallStartTime to the first active state seen by
     * mCallTestBroadcastReceiver; it stays null if that receiver never sees an active state.
     */
    private var mCallSetupTime: Long? = null
    /**
     * Milliseconds from mCallStartTime to the first active state seen by the local receiver, so it
     * is null for a call that never connected.
     */
    private var mCallConnectionTime: Long? = null
    /**
     * Milliseconds from mCallTestEndTime until the network is LTE again; it is only set for calls
     * that started on LTE and did not end on LTE.
     */
    private var mCallLteReturnTime: Long? = null
    /**
     * Outcome code; a non-null value at finish makes the task report through onTaskError instead
     * of onTaskComplete.
     */
    private var callError: String? = null
    private var callFailureType: String? = null

    /**
     * Set by the first "outgoing call created" state, so later duplicates of that state do not
     * move mCallStartTime.
     */
    private var callStarted: Boolean = false
    /**
     * elapsedRealtime when the outgoing call was created; 0 means not yet, which blocks CSFB
     * timing and early call ending.
     */
    private var mCallStartTime: Long = 0
    private var mCallStartedOnLte: Boolean = false
    private var mCallIsOverWifi: Boolean = false
    private var mCallEndedOnLte: Boolean = false
    private var mCallEndedOutOfService: Boolean = false
    /**
     * Starts equal to mCallStartedOnLte and is cleared once a CSFB is seen; it decides whether the
     * LTE-return wait happens and whether the PCAP capture is discarded.
     */
    private var mCallIsVolte: Boolean = false
    /**
     * Zero until endCall runs; finishActualTest treats 0 as "the call never ended" and measures up
     * to the finish time.
     */
    private var mCallTestDuration: Long = 0
    private var mCallTestHasEnded = false
    private var mCallTestEndTime: Long = 0
    private var mCallTestStartTime: Long = 0L
    private var mCallCSFBTime: Long? = null
    private var mIsOutOfService: Boolean = false
    /**
     * True only between endCall and the first LTE return, for calls that started on LTE and are
     * not VoLTE; the phone listener acts on LTE changes only while this is set.
     */
    private var mWaitingForLteReturn: Boolean = false
    private var mLteReturnWaitTime: Long = timeForLteReturn
    private var mHandler: Handler? = null
    private var callDisconnectionCauseCode: String? = null
    private var servicePoints: ArrayList<ServicePoint> = ArrayList()
    private var callSamplerStartTime: Long = 0
    private var lastServicePoint: ServicePoint? = null
    private var callSamplerThread: CallSamplerThread? = null
    /**
     * Used both as the sampler period and as the threshold below which a sample's elapsed time is
     * written as 0.
     */
    private val minimumSampleDuration: Long = 250
    private var testResult: CallTestResult? = null
    /**
     * Status string copied into each progress result: unknown, dialling, initialising, answered,
     * dropped or ended.
     */
    private var currentCallState: String = "unknown"

    // -1: not connected, 0: connected, 1: dropped
    private var mSimpleCallState: Int = -1

    /**
     * Listens for cell, data and service changes during and after the call; each callback calls
     * checkCsfbLteReturnTime, which records CSFB and LTE-return times.
     */
    private val mPhoneStateListener: PhoneStateListener = object : PhoneStateListener() {
        override fun onCellLocationChanged(location: CellLocation) {
            super.onCellLocationChanged(location)
            // The check only runs while mWaitingForLteReturn is set, which happens only after the
            // test ended, so from this callback only the LTE-return branch can return true; the
            // pending finish is then replaced by one 5 s later.
            if (mWaitingForLteReturn && checkCsfbLteReturnTime()) {
                mWaitingForLteReturn = false
                mHandler!!.removeCallbacks(mFinishActualTestRunnable)
                mHandler!!.postDelayed(mFinishActualTestRunnable, 5000)
            }
        }

        override fun onDataConnectionStateChanged(state: Int, networkType: Int) {
            super.onDataConnectionStateChanged(state, networkType)
            if (mWaitingForLteReturn && checkCsfbLteReturnTime()) {
                mWaitingForLteReturn = false
                mHandler!!.removeCallbacks(mFinishActualTestRunnable)
                mHandler!!.postDelayed(mFinishActualTestRunnable, 5000)
            }
        }

        override fun onServiceStateChanged(serviceState: ServiceState) {
            super.onServiceStateChanged(serviceState)
            // Updated on every service change; endCall copies it into mCallEndedOutOfService so a
            // drop can be labelled out_of_service.
            mIsOutOfService = serviceState.state != ServiceState.STATE_IN_SERVICE
            // Unlike the two callbacks above, the check is evaluated first, so service changes
            // during the call can record the CSFB time even while not waiting for LTE return.
            if (checkCsfbLteReturnTime() && mWaitingForLteReturn) {
                mWaitingForLteReturn = false
                mHandler!!.removeCallbacks(mFinishActualTestRunnable)
                mHandler!!.postDelayed(mFinishActualTestRunnable, 5000)
            }
        }

        // Returns true only when it has just recorded the LTE return time; during the call it can
        // record a CSFB time but still returns false.
        fun checkCsfbLteReturnTime(): Boolean {
            try {
                val currentNetworkType: Int = getCurrentNetworkType(context)
                if (mCallStartedOnLte) {
                    if (!mCallTestHasEnded) {
                        // A CSFB is recorded once, only after the call was created and only when
                        // the network has left LTE before any setup or connection time exists.
                        // Example: created at 10000 ms, non-LTE seen at 11200 ms, giving a CSFB
                        // time of 1200.
                        if (mCallStartTime > 0 && mCallCSFBTime == null && currentNetworkType != TelephonyManager.NETWORK_TYPE_LTE) {
                            // A move off LTE after setup or connection is not counted as fallback,
                            // so the VoLTE assumption is kept.
                            if (mCallConnectionTime == null && mCallSetupTime == null) {
                                mCallCSFBTime = SystemClock.elapsedRealtime() - mCallStartTime
                                // Call was CSFB'd, therefore can't be VoLTE
                                mCallIsVolte = false
                                BralatroTools.logInfo(
                                    "CallTestTask",
                                    "onCellLocationChanged: CSFB Time:$mCallCSFBTime ms"
                                )

                                // Shutdown pcap logger
                                stopPcapLogger(true)
                            } else {
                                BralatroTools.logInfo(
                                    "CallTestTask",
                                    "onCellLocationChanged: CSFB Time ignored, call already setup/connected"
                                )
                            }
                        }
                    } else {
                        // After the test ends, the first LTE reading sets the return time.
                        // Example: ended at 50000 ms, LTE seen at 53500 ms, giving 3500.
                        if (mCallLteReturnTime == null && mCallTestEndTime > 0 && currentNetworkType == TelephonyManager.NETWORK_TYPE_LTE) {
                            // Only record this if it wasn't VoLTE
                            if (!mCallEndedOnLte) {
                                mCallLteReturnTime = SystemClock.elapsedRealtime() - mCallTestEndTime
                                BralatroTools.logInfo(
                                    "CallTestTask",
                                    "onCellLocationChanged: LTE Return Time: $mCallLteReturnTime ms"
                                )
                                return true
                            } else {
                                BralatroTools.logInfo(
                                    "CallTestTask",
                                    "onCellLocationChanged: LTE Return Time ignored, call is VoLTE"
                                )
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // Any failure here is logged and counts as "nothing recorded", so the listener
                // keeps waiting.
                BralatroTools.logException("CallTestTask", e)
            }
            return false
        }
    }

    /**
     * Returns early on any manufacturer string that lacks motorola; otherwise only logs, and
     * nothing else is started here.
     */
    private fun startPcapLogger() {
        if (Build.MANUFACTURER != null && !Build.MANUFACTURER.lowercase(Locale.getDefault())
                .contains("motorola")
        ) {
            return
        }
        BralatroTools.log(
            "CallTestTask",
            "Not starting tcdump logging on non-volte capable device"
        )
    }

    fun isGooglePixel(): Boolean {
        // Used by mCallTestBroadcastReceiver to let setup time be re-measured on devices whose
        // model starts with PIXEL.
        return Build.MODEL.uppercase(Locale.getDefault()).startsWith("PIXEL")

    }

    /**
     * Broadcasts a stop request for the PCAP capture with a discard flag; callers pass true when
     * the call fell back or was not VoLTE, so only VoLTE captures are kept.
     */
    fun stopPcapLogger(discard: Boolean) {
        if (Build.MANUFACTURER != null) {
            if (!Build.MANUFACTURER.lowercase(Locale.getDefault()).contains("motorola")) {
                val i = Intent("com.bralatro.mcc.beaconhelper.ACTION_STOP_PCAP_LOGGER")
                i.putExtra("discard", discard)
                context.sendBroadcast(i)
            }
        }
    }

    /**
     * Posted by endCall after the LTE-return wait and reposted by the phone listener; cancelTask
     * removes it.
     */
    private val mFinishActualTestRunnable = Runnable { finishActualTest() }

    /**
     * Builds and sends the final result exactly once, because cancel() here makes later calls fail
     * the isCancelled check.
     */
    @Synchronized
    private fun finishActualTest() {
        mWaitingForLteReturn = false

        if (!isCancelled()) {
            // cancel() runs before takeMeasurement, so the final sample is recorded but
            // updateProgress sends no progress update.
            cancel()
            takeMeasurement()

            try {
                // unregisterReceiver throws for receivers that are not registered, for example
                // when the timed end already removed them, so the failure is ignored.
                context.unregisterReceiver(mCallTestBroadcastReceiver)
                LocalBroadcastManager.getInstance(context).unregisterReceiver(mLocalCallTestBroadcastReceiver)
            } catch (e: Exception) {
            }

            try {
                val tm: TelephonyManager =
                    context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                tm.listen(mPhoneStateListener, PhoneStateListener.LISTEN_NONE)
                // Hangs up only if a call is still in progress, for example when the finish runs
                // after a failed endCall.
                if (tm.callState != TelephonyManager.CALL_STATE_IDLE) {
                    CallCommon.hangUpCall(context)
                }

                // Stop Call State Logging
                stopCallStateLogger()

                // Stop PCAP Logging
                stopPcapLogger(!mCallIsVolte)

                val call = test as CallTest

                // If the call never ended, fill in the duration up to now.
                if (mCallTestDuration == 0L) {
                    mCallTestEndTime = SystemClock.elapsedRealtime()
                    mCallTestDuration = mCallTestEndTime - mCallTestStartTime
                }

                if (mCallTestDuration > call.duration) {
                    mCallTestDuration = call.duration
                }

                val callTestResult = CallTestResult()
                callTestResult.number = call.number
                callTestResult.duration = mCallTestDuration
                callTestResult.setupTime = mCallSetupTime
                callTestResult.connectionTime = mCallConnectionTime
                callTestResult.disconnectionCauseCode = callDisconnectionCauseCode

                callTestResult.circuitSwitchFallbackTime = mCallCSFBTime
                callTestResult.lteReturnTime = mCallLteReturnTime
                callTestResult.isWifiCall = mCallIsOverWifi

                // Only checked for recorded calls. Example: setup 4000 and connection 5000 differ
                // by 1000 ms, under 1500, so the call is marked operator_answered. If connection
                // is not later than setup, it is not marked.
                if (call.recordCall && mCallSetupTime != null) {
                    if (mCallConnectionTime != null && mCallConnectionTime!! > (mCallSetupTime ?: 0L) && mCallConnectionTime!! - (mCallSetupTime ?: 0L) < 1500) {
                        // This call was answered too quickly to be considered genuine
                        // it was likely answered by an operator.
                        callError = "operator_answered"
                        callFailureType = null
                    }
                }


                // Earlier errors, such as operator_answered or invalid_call from a disconnect
                // cause, take priority; otherwise mSimpleCallState 1 means dropped, -1 means it
                // never connected, and 0 leaves no error.
                if (callError == null) {
                    if (mSimpleCallState == 1) {
                        callError = "dropped"
                        if (mCallEndedOutOfService) {
                            callFailureType = "out_of_service"
                        }
                    } else if (mSimpleCallState == -1) {
                        callError = "setup_failure"
                        // A setup failure on LTE with no fallback and VoLTE already ruled out is
                        // labelled csfb_failure.
                        if (mCallStartedOnLte && mCallCSFBTime == null && !mCallIsVolte) {
                            // Call was on lte, didn't do CSFB, wasn't VoLTE, so call never setup
                            callFailureType = "csfb_failure"
                        }
                    }
                }

                callTestResult.errorCode = callError
                callTestResult.failureType = callFailureType

                // Averages only samples that have a signal. Example: -90 and -100 give a sum of
                // -190 and an average of -95; a sum of exactly 0 leaves the average unset.
                var nSignalStrengths = 0
                var signalStrengthSum = 0
                for (servicePoint in servicePoints) {
                    val signalStrength = servicePoint.signal
                    if (signalStrength != null) {
                        signalStrengthSum += signalStrength
                        nSignalStrengths++
                    }
                }

                if (signalStrengthSum != 0 && nSignalStrengths != 0) {
                    val averageSignal = signalStrengthSum / nSignalStrengths.toLong()
                    callTestResult.averageSignal = averageSignal
                }

                // The list handed over is the same one the sampler appends to; the sampler thread
                // is not stopped in this method.
                callTestResult.servicePoints = servicePoints

                // A null error code reports completion; any code reports an error whose message is
                // that code, with the full result attached.
                if (callTestResult.errorCode == null) {
                    if (listener != null) {
                        listener!!.onTaskComplete(this, callTestResult)
                    }
                } else {
                    if (listener != null) {
                        listener!!.onTaskError(
                            this,
                            Exception(callTestResult.errorCode),
                            callTestResult
                        )
                    }
                }
            } catch (e: Exception) {
                // Any failure while finishing replaces the result with an invalid_call error that
                // has no timings.
                BralatroTools.logException("CallTestTask", e)
                val result = CallTestResult()
                result.errorCode = "invalid_call"
                if (listener != null) {
                    listener!!.onTaskError(this@CallTestTask, e, result)
                }
            }
        }
    }

    /**
     * Cancels the current sampler thread, if any; cancelTask also cancels it a second time in its
     * own try block.
     */
    private fun stopSpeedSampler() {
        if (callSamplerThread != null) {
            callSamplerThread!!.cancel()
        }
    }

    /**
     * Starts the repository's cell and network callbacks and samples on a single-thread scheduler;
     * the thread itself ends as soon as the schedule is set up.
     */
    inner class CallSamplerThread
    /**
     * Constructor for the call sampler thread.
     *
     * @param sampleTime    The Sample Time
     */
        (private var sampleTime: Long) : Thread() {
        private var scheduler: ScheduledExecutorService? = null
        private var isCancelled = false

        private val networkStateRepository: NetworkStateRepository =
            NetworkStateRepository.getInstance(context)

        /**
         * Method to cancel the thread
         */
        fun cancel() {
            // Flags the thread, shuts down the scheduler so no new samples run, stops the
            // repository callbacks and interrupts the thread.
            isCancelled = true
            // Stop the net resources
            if (scheduler != null) {
                scheduler!!.shutdown()
            }

            networkStateRepository.stopCellDataSourceCallbacks()
            networkStateRepository.stopNetworkDataSourceCallbacks()

            interrupt()
        }

        /**
         * Runs the thread
         */
        override fun run() {
            try {
                isCancelled = false

                BralatroTelephonyManager.getInstance(context).setupBralatroTelephonyManager(context)

                // Sample repeated every "sampleTime" milliseconds
                val handler = Handler(Looper.getMainLooper())
                // The callbacks are started through the main looper, and later restarts are posted
                // the same way.
                handler.post {
                    networkStateRepository.startCellDataSourceCallbacks()
                    networkStateRepository.startNetworkDataSourceCallbacks()
                }

                // With an initial delay of 0, the first sample runs at once, then one runs every
                // sampleTime milliseconds.
                scheduler = Executors.newSingleThreadScheduledExecutor()
                scheduler?.scheduleAtFixedRate(
                    {
                        // check if callbacks are still running, restart if necessary
                        val networkReceiverNotRunning =
                            !networkStateRepository.networkDataSource.areCallbacksRunning

                        val cellReceiverNotRunning = !networkStateRepository.cellInfoSource.areCallbacksRunning

                        // Callbacks that have stopped are restarted on the main thread before the
                        // sample is taken, so later samples use live data.
                        if (networkReceiverNotRunning || cellReceiverNotRunning) {
                            handler.post {
                                if (networkReceiverNotRunning) {
                                    networkStateRepository.startNetworkDataSourceCallbacks()
                                }

                                if (cellReceiverNotRunning) {
                                    networkStateRepository.startCellDataSourceCallbacks()
                                }
                            }
                        }
                        takeMeasurement()
                    },
                    0,
                    sampleTime,
                    TimeUnit.MILLISECONDS
                )

            } catch (e: Exception) {
                BralatroTools.logException("CallTestTask", e)
            }
        }
    }

    /**
     * Synchronized with the other task methods, so the sampler thread, the receivers and the
     * main-thread runnables do not interleave sample list updates.
     */
    @Synchronized
    private fun takeMeasurement() {
        try {
            // get the time here to ensure it is close to when the readings are captured
            var sampleTime = SystemClock.elapsedRealtime() - callSamplerStartTime
            // Example: a sample taken 180 ms after the sampler started is stored with elapsed 0,
            // one at 260 ms keeps 260.
            if (sampleTime < minimumSampleDuration) sampleTime = 0

            // From Android Q on, a fresh cell info update is requested and briefly awaited before
            // the sample is built.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
                val mtm = BralatroTelephonyManager.getInstance(context)

                // request a fresh cell info update and wait briefly for it
                val cellInfoListener = mtm.updatedCellInfoObservable
                mtm.requestCellInfoUpdate(context)

                try {
                    cellInfoListener.l(50, TimeUnit.MILLISECONDS).a()
                } catch (e: Exception){
                    // doesn't matter, will take current data and move on
                }
            }

            // Each sample is appended to servicePoints and also kept as lastServicePoint.
            val servicePoint = ServicePoint()
            servicePoint.populate()
            servicePoint.elapsed = sampleTime
            servicePoint.mobileDataState = mobileDataStateString
            lastServicePoint = servicePoint
            servicePoints.add(servicePoint)

            // Progress snapshot: the current status and elapsed time, sharing the live
            // servicePoints list instead of a copy.
            testResult = CallTestResult().apply {
                callStatus = currentCallState
                duration = sampleTime
                this.servicePoints = this@CallTestTask.servicePoints
            }

            updateProgress()
        } catch (e: Exception) {
            BralatroTools.logException("CallTestTask", e)
        }
    }

    /**
     * Reads mobile data as connected or disconnected each time it is accessed.
     */
    private val mobileDataStateString: String
        get() {
            val isMobileDataOn = BralatroNetworkTools.isMobileDataConnected(context)

            return if (isMobileDataOn) {
                "connected"
            } else {
                "disconnected"
            }
        }

    /**
     * Stops sampling, removes the receivers, hangs up, removes the pending end and finish
     * runnables and stops the phone listener; any failure along the way is logged and ends the
     * cleanup.
     */
    override fun cancelTask() {
        try {
            stopCallPingSampler()
            stopSpeedSampler()

            try {
                if (callSamplerThread != null) {
                    callSamplerThread!!.cancel()
                }
            } catch (e: Exception) {
                BralatroTools.logException("CallTestTask", e)
            }

            try {
                context.unregisterReceiver(mCallTestBroadcastReceiver)
                LocalBroadcastManager.getInstance(context).unregisterReceiver(mLocalCallTestBroadcastReceiver)
            } catch (e: Exception) {
            }

            // Hangs up whether or not a call is active, unlike finishActualTest, which checks the
            // call state first.
            CallCommon.hangUpCall(context)
            mHandler!!.removeCallbacks(mEndCallRunnable)
            mHandler!!.removeCallbacks(mFinishActualTestRunnable)

            val tm: TelephonyManager =
                context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            tm.listen(mPhoneStateListener, PhoneStateListener.LISTEN_NONE)
        } catch (e: Exception) {
            BralatroTools.logException("CallTestTask", e)
        }
    }

    /**
     * Runs the checks that come before the call, then the registration steps; a failed check
     * returns a result without dialling.
     */
    override fun doTask() {
        try {
            mHandler = Handler(Looper.getMainLooper())
            val callTest = test as CallTest
            val number = callTest.number

            // Get phone manager
            val tm: TelephonyManager =
                context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

            // Determine radio service state
            mIsOutOfService = !isInService()

            // Is the phone idle? ie, nothing going on with it?
            var isIdle: Boolean = tm.callState == TelephonyManager.CALL_STATE_IDLE

            // Check if the number is valid
            val numberInvalid: Boolean = number == null || number.isBlank()

            val mIsOverWifi: Boolean = BralatroWifiTools.isWifiCallingActive(context)

            // One hang-up attempt is made on a busy phone; the idle state is read again right
            // after it.
            if (!isIdle) {
                BralatroTools.logWarning(
                    "CallTestTask",
                    "Phone not idle, attempting to hang up current call"
                )
                CallCommon.hangUpCall(context)
                isIdle = tm.callState == TelephonyManager.CALL_STATE_IDLE
            }

            // Out of service only blocks the test when Wi-Fi calling is not active. The reason is
            // chosen in this order: invalid number, then not idle, then out of service.
            if (numberInvalid || (!mIsOverWifi && mIsOutOfService) || !isIdle) {
                val callTestResult = CallTestResult()
                callTestResult.number = callTest.number
                callTestResult.duration = 0

                var failureType: String? = null
                if (numberInvalid) {
                    BralatroTools.logWarning(
                        "CallTestTask",
                        "Invalid number, call test aborted!"
                    )
                    callError = "invalid_call"
                    callTestResult.errorCode = "invalid_call"

                    failureType = "invalid_number"
                    callTestResult.failureType = failureType
                } else if (!isIdle) {
                    BralatroTools.logWarning(
                        "CallTestTask",
                        "Phone not idle, call test aborted!"
                    )
                    callError = "invalid_call"
                    callTestResult.errorCode = "invalid_call"

                    failureType = "phone_not_idle"
                    callTestResult.failureType = failureType
                } else if (mIsOutOfService) {
                    BralatroTools.logWarning(
                        "CallTestTask",
                        "Phone out of service, call test aborted!"
                    )
                    callError = "out_of_service"
                    callTestResult.errorCode = "out_of_service"

                    failureType = "out_of_service"
                    callTestResult.failureType = failureType
                }
                // Early aborts are reported through onTaskComplete, with the error code set on the
                // result.
                if (listener != null) {
                    listener!!.onTaskComplete(this, callTestResult)
                }
                return
            }

            try {
                // Clears any earlier registration so the receivers below are not registered twice.
                context.unregisterReceiver(mCallTestBroadcastReceiver)
                LocalBroadcastManager.getInstance(context).unregisterReceiver(mLocalCallTestBroadcastReceiver)
            } catch (e: Exception) {
            }


            // Per-call timing state is reset before listening starts, so events from a previous
            // call cannot be used.
            mCallStartTime = 0
            callStarted = false

            mCallSetupTime = null
            mCallConnectionTime = null
            mCallLteReturnTime = null
            mCallCSFBTime = null

            mCallEndedOutOfService = false

            val networkType: Int = getCurrentNetworkType(context)

            mCallStartedOnLte = networkType == TelephonyManager.NETWORK_TYPE_LTE
            mCallIsOverWifi = mIsOverWifi
            mCallIsVolte = mCallStartedOnLte // Assume call is VoLTE, we'll find out if it wasn't

            // The listener is registered before dialling so CSFB and service changes during setup
            // are seen.
            tm.listen(
                mPhoneStateListener,
                PhoneStateListener.LISTEN_SERVICE_STATE or PhoneStateListener.LISTEN_CELL_LOCATION or PhoneStateListener.LISTEN_CALL_STATE or PhoneStateListener.LISTEN_DATA_CONNECTION_STATE
            )

            context.registerReceiver(
                mCallTestBroadcastReceiver,
                IntentFilter("com.bralatro.mcc.beaconhelper.ACTION_CALL_RECORDER_COMPLETE")
            )

            context.registerReceiver(
                mCallTestBroadcastReceiver,
                IntentFilter("com.bralatro.mcc.beaconhelper.ACTION_CALL_PLAYBACK_COMPLETE")
            )

            // The local receiver drives the call state (start, connect, disconnect); the global
            // receiver below only measures setup time.
            LocalBroadcastManager.getInstance(context).registerReceiver(
                mLocalCallTestBroadcastReceiver,
                IntentFilter("com.bralatro.PRECISE_CALL_STATE")
            )

            // If the helper is installed, its system-wide precise call state broadcasts reach
            // mCallTestBroadcastReceiver; otherwise the call state logger is started by broadcast.
            if (CallCommon.isCallHelperInstalled(context)) {
                // Register on the system wide broadcast data stream
                BralatroTools.log("CallTestTask", "Using CallHelper call state detection")
                context.registerReceiver(
                    mCallTestBroadcastReceiver,
                    IntentFilter("com.bralatro.PRECISE_CALL_STATE")
                )
            } else {
                // Start Beacon Call State Logger
                startCallStateLogger()
            }

            // PCAP capture is only requested for calls that start on LTE.
            if (mCallStartedOnLte) {
                startPcapLogger()
            }

            startActualTest()
        } catch (e: Exception) {
            if (!isCancelled()) {
                cancel()
                BralatroTools.logException("CallTestTask", e)

                val callTestResult = CallTestResult()
                callTestResult.errorCode = "invalid_call"
                if (listener != null) {
                    listener!!.onTaskError(this@CallTestTask, e, callTestResult)
                }
            }
        }
    }



    /**
     * Reads the current radio type from the system TelephonyManager; the task compares it with
     * NETWORK_TYPE_LTE for CSFB, LTE-return and VoLTE checks.
     */
    fun getCurrentNetworkType(context: Context): Int {
        val tm: TelephonyManager =
            context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        return BralatroNetworkTools.getNetworkType(tm)
    }

    /**
     * A '#' is written as %23 so the tel URI keeps it as part of the number.
     */
    private fun placeCall(number: String?) {
        if (number != null) {
            val uri = Uri.encode("#")
            val encodedNumber: String = number.replace("#", uri)

            val i: Intent =
                Intent(Intent.ACTION_CALL, Uri.parse("tel:$encodedNumber")).setFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK
                )

            // Without CALL_PHONE nothing is dialled, so the timer ends the test and it finishes as
            // a setup_failure.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                // The flag is set just before the call is started; it is read by CallCommon.
                CallCommon.expectingOutgoingCall = true

                // Place the call
                context.startActivity(i)
            }
        }
    }

    /**
     * Starts the actual call test after the pre-test setup has completed.
     */
    @Synchronized
    private fun startActualTest() {
        // Arms the end timer, starts sampling, notifies the listener and dials; a cancelled task
        // does none of these.
        try {
            if (!isCancelled()) {
                val test = test as CallTest

                // Schedule the end of the call after the test duration
                mHandler!!.removeCallbacks(mEndCallRunnable)
                mCallTestStartTime = SystemClock.elapsedRealtime()
                // The call is always ended test.duration ms after this point, measured from
                // mCallTestStartTime, not from the call's creation.
                mHandler!!.postDelayed(mEndCallRunnable, test.duration)

                val callTest = test as CallTest
                val number = callTest.number

                BralatroTools.logInfo(
                    "CallTestTask",
                    "Starting call test on " + number + " for " + test.duration + "ms"
                )

                BralatroTools.logInfo("CallTestTask", "mCallStartTime: $mCallStartTime")

                // start call sampling
                startCallSampler()

                if (listener != null) {
                    listener!!.onTaskStarted(this@CallTestTask)
                }

                placeCall(number)

                if (postProgressUpdates) {
                    updateProgress()
                }
            }
        } catch (e: Exception) {
            if (!isCancelled()) {
                cancel()
                BralatroTools.logException("CallTestTask", e)

                val callTestResult = CallTestResult()
                callTestResult.errorCode = "invalid_call"
                if (listener != null) {
                    listener!!.onTaskError(this@CallTestTask, e, callTestResult)
                }
            }
        }
    }

    /**
     * Sends the latest progress snapshot through onTaskFinished; it does nothing after cancel or
     * before the first sample exists.
     */
    @Synchronized
    fun updateProgress() {
        try {
            if (!isCancelled()) {
                if (testResult != null && listener != null) {
                    listener!!.onTaskFinished(this@CallTestTask, testResult!!)
                }
            }
        } catch (e: Exception) {
            BralatroTools.logException("CallTestTask", e)
        }
    }

    /**
     * Clears the samples and resets the sampling clock before a new thread starts, so elapsed
     * times count from this moment.
     */
    private fun startCallSampler() {
        servicePoints = ArrayList()
        callSamplerStartTime = SystemClock.elapsedRealtime()
        lastServicePoint = null
        testResult = null

        // Stop any pre-existing call sampler thread
        if (callSamplerThread != null) {
            callSamplerThread!!.cancel()
        }

        // Start Call Sampler
        callSamplerThread = CallSamplerThread(minimumSampleDuration)
        callSamplerThread!!.start()
    }



    /**
     * Has an empty body; the other methods call it at the end of a call and during cancellation.
     */
    fun stopCallPingSampler() {
    }

    /**
     * Defaults to in service when the repository instance or its service state is missing, so the
     * test is not blocked for lack of data.
     */
    private fun isInService(): Boolean {
        val nsrInstance = NetworkStateRepository.getInstance()
        var serviceState: String? = null
        if (nsrInstance != null) {
            serviceState = nsrInstance.getNetworkSnapshot(0).serviceState
        }
        return if (serviceState != null) {
            serviceState.equals("in_service", ignoreCase = true)
        } else
            true
    }

    /**
     * Turns precise call states into the call's lifecycle: creation sets the start time, the
     * active state sets connection time, and a disconnect marks a drop and ends the test.
     */
    private val mLocalCallTestBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            BralatroTools.logInfo("CallTestTask", bundleToString(intent.extras))

            val now = SystemClock.elapsedRealtime()

            val callStateBundle = intent.extras
            if (callStateBundle != null) {
                if (callStateBundle.containsKey("foreground_state")) {
                    val foregroundState = callStateBundle.getInt("foreground_state")
                    BralatroTools.logInfo("CallTestTask", "CALL STATE:$foregroundState")

                    when (foregroundState) {
                        // dialling
                        1 -> {
                            currentCallState = "dialling"
                        }

                        // outgoing call created
                        99 -> {
                            // Only the first creation event is used, so mCallStartTime marks when
                            // the outgoing call was first created.
                            if (!callStarted) {
                                currentCallState = "initialising"
                                callStarted = true
                                mCallStartTime = SystemClock.elapsedRealtime()
                                BralatroTools.logInfo(
                                    "CallTestTask",
                                    "Updated mCallStartTime: $mCallStartTime"
                                )

                                if (postProgressUpdates) {
                                    updateProgress()
                                }
                            }
                        }

                        // disconnected
                        7 -> {
                            // A disconnect after the call connected and before the test ended is a
                            // drop; any other disconnect is a normal end.
                            currentCallState = if (mSimpleCallState == 0 && !mCallTestHasEnded) {
                                mSimpleCallState = 1
                                "dropped"
                            } else {
                                "ended"
                            }

                            testResult?.callStatus = currentCallState

                            // The first disconnect cause is kept; if the key exists but has no
                            // value, the cause becomes UNKNOWN.
                            if (callDisconnectionCauseCode == null && callStateBundle.containsKey("disconnect_cause")) {
                                callDisconnectionCauseCode =
                                    callStateBundle.getString("disconnect_cause")

                                if (callDisconnectionCauseCode != null) {
                                    for (invalidCause in CallCommon.INVALID_CALL_DISC_CAUSES) {
                                        if (callDisconnectionCauseCode!!.lowercase(Locale.ROOT).contains(
                                                invalidCause
                                            )
                                            ) {
                                            val callDuration = SystemClock.elapsedRealtime() - mCallTestStartTime
                                            val test = test as CallTest

                                            // A very short call with this disconnect cause, probably failed
                                            if (callDuration < test.duration - 2000) {
                                                callError = "invalid_call"
                                            } else {
                                                callDisconnectionCauseCode = null
                                            }
                                            break
                                        }
                                    }
                                } else {
                                    callDisconnectionCauseCode = "UNKNOWN"
                                }
                            }

                            // A disconnect before the timer ends the test early, but only once the
                            // call was created.
                            if (callStarted && mCallStartTime > 0 && !mCallTestHasEnded) {
                                endCall()
                                stopCallPingSampler()
                            }
                        }

                        // active
                        4 -> {
                            // Set on every active state, so a later disconnect is counted as a
                            // drop.
                            mSimpleCallState = 0

                            // Example: created at 10000 ms, active at 18500 ms, giving a
                            // connection time of 8500 ms; later active states do not change it.
                            if (!mCallTestHasEnded && mCallConnectionTime == null) {
                                currentCallState = "answered"
                                mCallConnectionTime = now - mCallStartTime
                                BralatroTools.logInfo(
                                    "CallTestTask",
                                    "Connection Time: " + mCallConnectionTime + " ms (" + ((mCallConnectionTime
                                        ?: 0L) - (mCallSetupTime ?: 0L)) + " ms)"
                                )

                                takeMeasurement()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Removes both receivers before ending, so call-state broadcasts that arrive after the timed
     * end are not handled.
     */
    private val mEndCallRunnable = Runnable { try {
        context.unregisterReceiver(mCallTestBroadcastReceiver)
        LocalBroadcastManager.getInstance(context).unregisterReceiver(mLocalCallTestBroadcastReceiver)
    } catch (e: Exception) {
        BralatroTools.logException("CallTestTask", e)
    }

        endCall()
    }

    /**
     * Can be reached from both the timer and a disconnect; mCallTestHasEnded makes only the first
     * call act.
     */
    @Synchronized
    fun endCall() {
        try {
            val test: CallTest = test as CallTest

            // Removing the pending timer first keeps a disconnect-driven end from being repeated
            // when the timer fires.
            mHandler!!.removeCallbacks(mEndCallRunnable)

            if (!isCancelled() && !mCallTestHasEnded) {
                CallCommon.hangUpCall(context)

                /** Call has completed - synchronise what happened  */
                mCallTestHasEnded = true
                mCallTestEndTime = SystemClock.elapsedRealtime()
                currentCallState = "ended"

                takeMeasurement()

                // The out-of-service state at the moment of ending is kept to label a drop later.
                mCallEndedOutOfService = mIsOutOfService

                mCallEndedOnLte =
                    getCurrentNetworkType(context) == TelephonyManager.NETWORK_TYPE_LTE

                callFailureType = null

                mCallTestDuration = mCallTestEndTime - mCallTestStartTime

                // Example: a 30000 ms test whose end is handled at 30040 ms is recorded as 30000.
                if (mCallTestDuration > test.duration) {
                    mCallTestDuration = test.duration
                }

                BralatroTools.logInfo(
                    "CallTestTask",
                    "Call test finished, call duration " + mCallTestDuration + "ms, callError=" + callError
                )

                stopCallPingSampler()
                takeMeasurement()

                // If we were on LTE, wait for an LTE return time. We can be called before LTE returns, so set a delayed callback
                if (mCallStartedOnLte && !mCallIsVolte) {
                    mWaitingForLteReturn = true
                }

                // The finish is always scheduled; the phone listener may replace it with one 5 s
                // after the LTE return.
                mHandler!!.postDelayed(mFinishActualTestRunnable, mLteReturnWaitTime)

                // Stop PCAP Logger
                mHandler!!.postDelayed(
                    Runnable { stopPcapLogger(!mCallIsVolte) },
                    3000
                )
            }
        } catch (e: Exception) {
            /** Ensure all receiving ends of hanging broadcasts are closed */
            try {
                // On failure the receivers and loggers are shut down and any PCAP capture is
                // discarded, before the task reports invalid_call if it is not already cancelled.
                context.unregisterReceiver(mCallTestBroadcastReceiver)
                LocalBroadcastManager.getInstance(context).unregisterReceiver(mLocalCallTestBroadcastReceiver)
            } catch (e1: Exception) {
                BralatroTools.logException("CallTestTask", e)
            }

            // Stop Beacon Call State Logger
            stopCallStateLogger()

            // Stop PCAP Logger
            stopPcapLogger(true)

            if (!isCancelled()) {
                cancel()
                BralatroTools.logException("CallTestTask", e)

                val callTestResult = CallTestResult()
                callTestResult.errorCode = "invalid_call"
                if (listener != null) {
                    listener!!.onTaskError(this@CallTestTask, e, callTestResult)
                }
            }
        }
    }

    /** Starts the Beacon Call State Logger to help track the currently running call  */
    private fun startCallStateLogger() {
        // The logger timeout is the test length plus one minute. Example: a 30000 ms test sends
        // 90000.
        val test = test as CallTest
        val i = Intent("com.bralatro.mcc.beaconhelper.ACTION_START_CALL_LOGGER")
        i.putExtra("timeout", test.duration + 60000)

        // The microphone extra is only sent, set to false, when the call is recorded.
        if (test.recordCall) {
            i.putExtra("mute_microphone", false)
        }

        context.sendBroadcast(i)
    }

    /**
     * Sent from finishActualTest and from the endCall failure path.
     */
    private fun stopCallStateLogger() {
        context.sendBroadcast(Intent("com.bralatro.mcc.beaconhelper.ACTION_STOP_CALL_LOGGER"))
    }


    companion object {
        /**
         * Formats a bundle as "key=value" pairs joined by ", "; a null bundle or a failure before
         * the first key gives an empty string.
         */
        fun bundleToString(b: Bundle?): String {
            val stringBuilder = StringBuffer()
            if (b != null) {
                try {
                    for (key in b.keySet()) {
                        if (stringBuilder.length > 0) {
                            stringBuilder.append(", ")
                        }
                        stringBuilder.append(key).append('=').append(b[key])
                    }
                } catch (e: Exception) {
                    BralatroTools.logException("CallTestTask", e)
                }
            }
            return stringBuilder.toString()
        }
    }

    /**
     * Registered for recorder-complete and playback-complete actions, which are only logged, and,
     * when the helper is installed, for precise call states, whose active state sets the setup
     * time.
     */
    private val mCallTestBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            BralatroTools.logInfo("CallTestTask", "onReceive: " + intent.action)
            // The time is taken on entry, so the setup time does not include the logging done
            // below.
            val mSavedStateTime = SystemClock.elapsedRealtime()

            if (intent.action == "com.bralatro.PRECISE_CALL_STATE") {
                BralatroTools.logInfo("CallTestTask", bundleToString(intent.extras))

                val callStateBundle = intent.extras

                if (callStateBundle!!.containsKey("foreground_state")) {
                    val foregroundState = callStateBundle.getInt("foreground_state")
                    BralatroTools.logInfo("CallTestTask", "CALL STATE:$foregroundState")

                    // active
                    if (foregroundState == 4) {
                        // Determine the call connection time & setup time

                        if (mCallConnectionTime == null && !mCallTestHasEnded && (mCallSetupTime == null || this@CallTestTask.isGooglePixel()
                                )
                        ) {
                            // Take service point if we have never done it for this call before
                            if (!this@CallTestTask.isGooglePixel() || mCallSetupTime != null) {
                                takeMeasurement()
                            }

                            // Without a recorded call start, the setup time is left as it was.
                            if (mCallStartTime > 0) {
                                mCallSetupTime = mSavedStateTime - mCallStartTime
                            }
                            BralatroTools.logInfo(
                                "CallTestTask",
                                "Setup Time: " + mCallSetupTime + " ms"
                            )
                        }
                    }
                }
            }
        }
    }

}
