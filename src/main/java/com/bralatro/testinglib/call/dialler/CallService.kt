/*
 * Acts as an in-call service that keeps the most recently added call, decides when each call
 * arrives whether to let it through or reject it, and reports call states through local
 * broadcasts. onCallAdded stores the call and works out its direction. It then checks the
 * expectation flags in CallCommon and registers a Call.Callback that turns each state change into
 * a PRECISE_CALL_STATE broadcast, adding a disconnect cause once the call disconnects. A receiver
 * that lives from onCreate to onDestroy lets other components hang up or answer currentCall by
 * broadcasting CALL_HANDLING_ACTION with a call_action_type extra.
 */
package com.bralatro.testinglib.call.dialler

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.telecom.Call
import android.telecom.InCallService
import android.telephony.TelephonyManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.bralatro.supportlib.tools.BralatroTools
import compat.CallRejectHelper

private val TAG = CallService::class.simpleName

class CallService : InCallService() {

    /**
     * Replaced by every onCallAdded, including a call that is rejected straight away, so hangup
     * and answer always act on the latest call.
     */
    private var currentCall: Call? = null
    /**
     * Only the callback of the latest added call is held, and onCallRemoved unregisters this one
     * from whichever call it is given.
     */
    private var callback: Call.Callback? = null

    private val callHandlingReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A missing extra or any value other than hangup and answer is ignored; with no
            // current call both actions do nothing.
            when (intent.getStringExtra("call_action_type")) {
                "hangup" -> {
                    BralatroTools.log(TAG, "CallCommon.ACTION_TYPE_HANGUP received.")
                    currentCall?.let {
                        BralatroTools.log(TAG, "Disconnecting the current call")
                        it.disconnect()
                    }
                }
                "answer" -> {
                    currentCall?.let {
                        // Video state 0 answers the call as audio only.
                        it.answer(0)
                    }
                }
            }
        }
    }

    private fun sendCallStateUpdate(state: Int) {
    	sendCallStateUpdate(state, null)
	}

	private fun sendCallStateUpdate(state: Int, disconnectCause: String?)
	{
        // The broadcast is local, so only receivers in this app process get it; disconnect_cause
        // is added only when a cause is given.
        LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("com.bralatro.PRECISE_CALL_STATE").apply {
			putExtra("foreground_state", state)
			disconnectCause?.let {
				putExtra("disconnect_cause", it)
			}
	    })
	}

    private fun rejectCall(call: Call) {
        // From API 30 the rejection goes through CallRejectHelper; below that, the deprecated
        // reject is used without a text message.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            CallRejectHelper.reject(call)
        } else {
            @Suppress("DEPRECATION")
            call.reject(false, "")
        }
        // Runs on both paths, so every rejection is counted and announced.
        sendMissedCallUpdate()
    }

    private fun sendMissedCallUpdate() {
        // The stored rejected-call count is raised before the rejection is announced on
        // DEFAULT_DIALLER_CALL_HANDLING_ACTION.
        CallCommon.increaseRejectedCallCount(this)
        LocalBroadcastManager.getInstance(this).sendBroadcast(
            Intent("com.bralatro.DEFAULT_DIALLER_CALL_HANDLING_ACTION")
                .putExtra("com.bralatro.DEFAULT_DIALLER_CALL_REJECTED", true)
        )
    }

    /**
     * Uses the code as an index into CallCommon.DISCONNECTION_CAUSES, so code 2 gives the third
     * entry; a negative code, or one at or past the list size, gives null.
     */
    fun disconnectionCauseCodeToString(causeCode: Int) : String?
    {
        val i = causeCode
	    if (
	    	(i >= 0) &&
			(i < CallCommon.DISCONNECTION_CAUSES.size)
		)
		{
			return CallCommon.DISCONNECTION_CAUSES[i]
		}
	    else
	    {
		    return null;
	    }
    }

    override fun onCallAdded(call: Call) {
        super.onCallAdded(call)
        BralatroTools.log(TAG, "New call added.")
        currentCall = call
        // On API 29 and above the direction comes from the call details. Below that it is inferred
        // from the telephony state: ringing counts as incoming, idle as outgoing, and any other
        // state as -1, which matches no branch below.
        val callDirection = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            call.details.callDirection
        } else {
            (applicationContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).callState.let {
                when (it) {
                    TelephonyManager.CALL_STATE_RINGING -> {
                        Call.Details.DIRECTION_INCOMING
                    }
                    TelephonyManager.CALL_STATE_IDLE -> {
                        Call.Details.DIRECTION_OUTGOING
                    }
                    else -> {
                        -1
                    }
                }
            }
        }

        // An expected call clears its flag, so each expectation lets one call through. An
        // unexpected incoming call is rejected only when shouldHangUpUnexpectedCalls is set, and
        // the method then returns before any broadcast or callback. Unexpected outgoing calls and
        // unknown directions are only logged and carry on.
        when (callDirection) {
            Call.Details.DIRECTION_INCOMING -> {
                if (CallCommon.isExpectingIncomingCall) {
                    CallCommon.isExpectingIncomingCall = false
                } else if (CallCommon.shouldHangUpUnexpectedCalls) {
                    rejectCall(call)
                    return
                }
            }
            Call.Details.DIRECTION_OUTGOING -> {
                if (CallCommon.isExpectingOutgoingCall) {
                    CallCommon.isExpectingOutgoingCall = false
                } else {
                    BralatroTools.log(TAG, "Not handling unexpected outgoing calls.")
                }
            }
            Call.Details.DIRECTION_UNKNOWN -> {
                BralatroTools.logError(TAG, "onCallAdded - Unknown call direction.")
            }
        }

        // Only a ringing state is forwarded as it is; any other starting state is sent as 99.
        val callState = if (call.state == Call.STATE_RINGING) {
            call.state
        } else {
			99
        }
        sendCallStateUpdate(callState)

		val newCallback = object : Call.Callback() {
            override fun onStateChanged(call: Call, state: Int) {
                super.onStateChanged(call, state)
			    if (state == Call.STATE_DISCONNECTED)
		        {
					val causeCode = disconnectionCauseCodeToString(call.getDetails().getDisconnectCause().getCode())
	                val causeReason = call.getDetails().getDisconnectCause().getReason()
	                // If the code string is A and the reason is "x, y", the cause becomes "A_x_y".
	                // A null code joins as "null_" plus the reason, and when the code and reason
	                // are equal only the code is sent.
	                val fullCause = if (causeCode != causeReason)
		            {
	                    // Build a cause from the code and the reason, with commas replaced
                        // and whitespace removed
                        (causeCode + "_" + causeReason).replace(',', '_').replace("\\s".toRegex(), "")
			        }
			        else
			        {
	                    // The reason equals the code, so just send the code
			            causeCode
			        }
				    sendCallStateUpdate(state, fullCause)
		        }
		        else
		        {
		            sendCallStateUpdate(state)
		        }
		    }
		}
        callback = newCallback
        call.registerCallback(newCallback)
    }

    override fun onCallRemoved(call: Call) {
        super.onCallRemoved(call)
        callback?.let {
            call.unregisterCallback(it)
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Registered here and unregistered in onDestroy, so the receiver is active for as long as
        // the service exists.
        LocalBroadcastManager.getInstance(this).registerReceiver(callHandlingReceiver, IntentFilter("com.bralatro.CALL_HANDLING_ACTION"))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing both flags keeps a pending expectation from carrying over to the next service
        // instance.
        CallCommon.isExpectingOutgoingCall = false
        CallCommon.isExpectingIncomingCall = false
        LocalBroadcastManager.getInstance(this).unregisterReceiver(callHandlingReceiver)
    }
}
