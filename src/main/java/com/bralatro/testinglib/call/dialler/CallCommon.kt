package com.bralatro.testinglib.call.dialler

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.telecom.TelecomManager
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/**
 * State and helpers shared by the call test (CallTestTask) and the app's in-call service
 * (CallService, used when the app is the default dialler): which calls are expected, how to hang
 * up, and the count of unexpected calls that were rejected during tests.
 */
object CallCommon {

    private const val PREFERENCES = "com.bralatro.testinglib.call_common"
    private const val KEY_REJECTED_CALL_COUNT = "rejected_call_count"

    /** Package of the separate CallHelper app that broadcasts precise call states. */
    private const val CALL_HELPER_PACKAGE = "com.bralatro.callhelper"

    /** Names of android.telecom.DisconnectCause codes, indexed by code. */
    @JvmField
    val DISCONNECTION_CAUSES: Array<String> = arrayOf(
        "UNKNOWN",
        "ERROR",
        "LOCAL",
        "REMOTE",
        "CANCELED",
        "MISSED",
        "REJECTED",
        "BUSY",
        "RESTRICTED",
        "OTHER",
        "CONNECTION_MANAGER_NOT_SUPPORTED",
        "ANSWERED_ELSEWHERE",
        "CALL_PULLED"
    )

    /**
     * Lower-case parts of a disconnect cause that mean the call did not go through; a call ended
     * early with one of them counts as invalid.
     */
    @JvmField
    val INVALID_CALL_DISC_CAUSES: List<String> = listOf("error", "busy", "rejected", "restricted", "canceled")

    /** Set by the call test before it dials; the in-call service clears it when the call appears. */
    @Volatile
    var isExpectingOutgoingCall: Boolean = false

    /** Same flag as isExpectingOutgoingCall, under the name the call test uses. */
    var expectingOutgoingCall: Boolean
        @JvmName("getExpectingOutgoingCallFlag")
        get() = isExpectingOutgoingCall
        @JvmName("setExpectingOutgoingCallFlag")
        set(value) {
            isExpectingOutgoingCall = value
        }

    @Volatile
    var isExpectingIncomingCall: Boolean = false

    /** While a test script runs (ScriptProcessorManager), calls nobody expects are rejected so they don't disturb it. */
    @Volatile
    var shouldHangUpUnexpectedCalls: Boolean = false

    /**
     * Ends the current call: through the app's in-call service when it is the dialler, and
     * through the telecom service where the app may end calls.
     */
    fun hangUpCall(context: Context) {
        LocalBroadcastManager.getInstance(context).sendBroadcast(
            Intent("com.bralatro.CALL_HANDLING_ACTION").putExtra("call_action_type", "hangup")
        )
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P &&
            ContextCompat.checkSelfPermission(context, Manifest.permission.ANSWER_PHONE_CALLS) ==
            PackageManager.PERMISSION_GRANTED
        ) {
            try {
                val telecom = context.getSystemService(Context.TELECOM_SERVICE) as TelecomManager?
                @Suppress("DEPRECATION")
                telecom?.endCall()
            } catch (e: Exception) {
                // Not allowed on this device: the in-call service path above is all there is.
            }
        }
    }

    fun isCallHelperInstalled(context: Context): Boolean {
        return try {
            context.packageManager.getPackageInfo(CALL_HELPER_PACKAGE, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    fun getRejectedCallCount(context: Context): Int {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
            .getInt(KEY_REJECTED_CALL_COUNT, 0)
    }

    @Synchronized
    fun increaseRejectedCallCount(context: Context) {
        val preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
        preferences.edit().putInt(KEY_REJECTED_CALL_COUNT, preferences.getInt(KEY_REJECTED_CALL_COUNT, 0) + 1).apply()
    }

    fun resetRejectedCallCount(context: Context) {
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
            .edit().putInt(KEY_REJECTED_CALL_COUNT, 0).apply()
    }
}
