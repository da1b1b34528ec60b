package com.bralatro.supportlib.Networking

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.telephony.TelephonyManager
import androidx.core.content.ContextCompat

/** Network state questions the call test asks of Android's connectivity and telephony services. */
object BralatroNetworkTools {

    /**
     * Whether the active network is a cellular one with internet access. False without the
     * ACCESS_NETWORK_STATE permission or on any failure.
     */
    @JvmStatic
    fun isMobileDataConnected(context: Context): Boolean {
        return try {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_NETWORK_STATE) !=
                PackageManager.PERMISSION_GRANTED
            ) return false
            val cm = context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val capabilities = cm.getNetworkCapabilities(cm.activeNetwork) ?: return false
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) &&
                capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        } catch (e: Exception) {
            false
        }
    }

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
