package com.bralatro.supportlib.Networking

import android.content.Context
import android.telephony.TelephonyManager

/** Wi-Fi questions the call test asks. */
object BralatroWifiTools {

    /**
     * Whether calls currently go over Wi-Fi (voice over IWLAN): the voice network type is IWLAN
     * and the modem reports Wi-Fi calling registration. False on any failure.
     */
    @JvmStatic
    fun isWifiCallingActive(context: Context): Boolean {
        return try {
            val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            if (tm.voiceNetworkType != TelephonyManager.NETWORK_TYPE_IWLAN) return false
            val method = TelephonyManager::class.java.getMethod("isWifiCallingAvailable")
            method.invoke(tm) as? Boolean ?: false
        } catch (e: Exception) {
            false
        }
    }
}
