/*
 * Holds a mutable snapshot of mobile, Wi‑Fi, DNS, call, roaming, VPN and 5G NR state, plus
 * optional Wi‑Fi scan results. The fields are meant to be filled in one by one after construction.
 * The instance check on nrState passes the field to the companion function, so both answer the
 * same way.
 */
package com.bralatro.datacollectorlib.model

import android.telephony.TelephonyManager

data class NetworkDataModel(
    var mobileTechnology: String? = null,
    var mobileTechnologyInt: Int = TelephonyManager.NETWORK_TYPE_UNKNOWN,
    var mobileEnabled: Boolean? = null,
    var mobileApn: String? = null,
    var mobileConnected: Boolean? = null,
    var mobileLinkUpstreamBandwidthKbps: Int? = null,
    var mobileLinkDownstreamBandwidthKbps: Int? = null,
    var wifiEnabled: Boolean? = null,
    var wifiConnected: Boolean? = null,
    var wifiApEnabled: Boolean? = null,
    var primaryDns: String? = null,
    var secondaryDns: String? = null,
    var callState: String? = null,
    var serviceState: String? = null,
    var isWifiCallingActive: Boolean? = null,
    var isRoaming: Boolean? = null,
    var isVpnEnabled: Boolean? = null,
    var duplexMode: String? = null,
    var nrState: String? = null,
    var isUsingCarrierAggregation: Boolean? = null,
    var wifiScans: ArrayList<WifiScan>? = null,
    var networkConnected: Boolean? = null
) {
    fun isNrStateConnectedOrAvailable(): Boolean {
        return isNrStateConnectedOrAvailable(nrState)
    }

    companion object {
        fun isNrStateConnectedOrAvailable(nrState: String?): Boolean {
            // Only an exact, case-sensitive "CONNECTED" or "AVAILABLE" counts, so "connected",
            // "NOT_RESTRICTED" and null all return false.
            return nrState != null && (nrState == "CONNECTED" || nrState == "AVAILABLE")
        }
    }
}
