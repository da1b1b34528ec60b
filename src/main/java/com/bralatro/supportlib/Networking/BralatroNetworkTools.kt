package com.bralatro.supportlib.Networking

import android.content.Context
import android.telephony.TelephonyManager

/** Network state questions the call test asks of Android's connectivity and telephony services. */
object BralatroNetworkTools {

    /** Whether the active network is a validated cellular one with internet access (the collector library's check). */
    @JvmStatic
    fun isMobileDataConnected(context: Context): Boolean =
        com.bralatro.datacollectorlib.BralatroNetworkTools.isMobileDataConnected(context)

    /**
     * The TelephonyManager.NETWORK_TYPE_* of the data connection; NETWORK_TYPE_UNKNOWN when it
     * can't be read (no READ_PHONE_STATE permission).
     */
    @JvmStatic
    fun getNetworkType(tm: TelephonyManager): Int {
        return try {
            tm.dataNetworkType
        } catch (e: SecurityException) {
            TelephonyManager.NETWORK_TYPE_UNKNOWN
        } catch (e: Exception) {
            TelephonyManager.NETWORK_TYPE_UNKNOWN
        }
    }
}
