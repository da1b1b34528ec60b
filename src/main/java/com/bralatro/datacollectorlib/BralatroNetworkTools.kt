/*
 * Reports the mobile data connection type and whether a cellular or Wi-Fi connection is up.
 * getMobileDataConnectionType hands off to getNetworkType, which asks the NetworkDataSource held
 * by the NetworkStateRepository singleton. The two connectivity checks follow the same steps: a
 * permission gate, then a capability test on the active network on API 28 and later, and the older
 * NetworkInfo lookup on earlier versions. Missing permissions or any caught exception make them
 * return false.
 */
package com.bralatro.datacollectorlib

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build

import androidx.core.content.ContextCompat.checkSelfPermission

import com.bralatro.datacollectorlib.telephony.BralatroTelephonyManager

object BralatroNetworkTools {

    /**
     * A null context gives 0 without touching the repository. Otherwise a telephony manager for
     * that context is passed on to getNetworkType.
     */
    fun getMobileDataConnectionType(context: Context?): Int =
        context?.let {
            getNetworkType(
                context,
                BralatroTelephonyManager.getInstance(context)
            )
        } ?: 0

    /**
     * getInstance(c) builds the repository from the application context on first use, so this call
     * may be the one that creates it.
     */
    fun getNetworkType(c: Context, tm: BralatroTelephonyManager): Int =
        NetworkStateRepository.getInstance(c).getNetworkDataSource().getNetworkType(tm, c)

    /**
     * Method that will query the ConnectivityManager to identify if there is a connection
     * to the network.
     */
    fun isMobileDataConnected(context: Context): Boolean {
        try {
            // Without ACCESS_NETWORK_STATE this skips every query and returns false instead of
            // throwing.
            if (PackageManager.PERMISSION_GRANTED == checkSelfPermission(
                    context,
                    Manifest.permission.ACCESS_NETWORK_STATE
                )
            ) {
                val cm = context.applicationContext
                    .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

                // On P and later, all five conditions must hold. A cellular network that is
                // connected but not validated, or that is suspended, still gives false.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    val nc = cm.getNetworkCapabilities(cm.activeNetwork)

                    if (nc != null
                        && nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                        && nc.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                        && nc.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                        && nc.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_SUSPENDED)
                        && nc.hasCapability(NetworkCapabilities.NET_CAPABILITY_FOREGROUND)
                    ) {
                        return true
                    }
                } else {
                    try {
                        // Older versions use the legacy per-type NetworkInfo. If this lookup
                        // throws, the catch below checks the active network's capabilities
                        // instead.
                        val mobileNwInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)
                        if (mobileNwInfo != null && mobileNwInfo.isConnected) {
                            return true
                        }
                    } catch (e1: Exception) {
                        // This fallback asks only for cellular transport, internet and validated.
                        // It does not need the not-suspended or foreground capabilities.
                        val nc = cm.getNetworkCapabilities(cm.activeNetwork)

                        if (nc != null
                            && nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                            && nc.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                            && nc.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                        ) {
                            return true
                        }
                    }

                }
            }
        } catch (e2: Exception) {
        }

        // Reached when a permission is denied, nc is null, a condition fails, or an exception was
        // caught and swallowed.
        return false
    }

    /**
     * Method that will query the ConnectivityManager to identify if there is a connection
     * to the network.
     */
    fun isWifiConnected(context: Context): Boolean {
        try {
            // The Wi-Fi check needs both ACCESS_NETWORK_STATE and ACCESS_WIFI_STATE. If either is
            // missing, the result is false.
            if (PackageManager.PERMISSION_GRANTED == checkSelfPermission(
                    context,
                    Manifest.permission.ACCESS_NETWORK_STATE
                ) && (PackageManager.PERMISSION_GRANTED == checkSelfPermission(
                    context,
                    Manifest.permission.ACCESS_WIFI_STATE
                ))
            ) {
                val cm = context.applicationContext
                    .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    val nc = cm.getNetworkCapabilities(cm.activeNetwork)

                    // This is the same five-condition test as the mobile check, with Wi-Fi
                    // transport required instead of cellular.
                    if (nc != null
                        && nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                        && nc.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                        && nc.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                        && nc.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_SUSPENDED)
                        && nc.hasCapability(NetworkCapabilities.NET_CAPABILITY_FOREGROUND)
                    ) {
                        return true
                    }
                } else {
                    try {
                        // Despite its name, mobileNwInfo holds the TYPE_WIFI network info here. A
                        // throw falls through to the capability check in the catch.
                        val mobileNwInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
                        if (mobileNwInfo != null && mobileNwInfo.isConnected) {
                            return true
                        }
                    } catch (e1: Exception) {
                        val nc = cm.getNetworkCapabilities(cm.activeNetwork)

                        // This fallback needs only Wi-Fi transport, internet and validated,
                        // matching the weaker cellular fallback.
                        if (nc != null
                            && nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                            && nc.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                            && nc.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                        ) {
                            return true
                        }
                    }
                }
            }
        } catch (e2: Exception) {
        }

        return false
    }
}
