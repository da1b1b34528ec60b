/*
 * Holds a serializable snapshot of mobile and Wi-Fi link state, DNS servers and nrState. refresh()
 * copies values from the NetworkStateRepository singleton's snapshot and then bounds string
 * lengths and state values. If the repository or its snapshot is null, the copy step is skipped
 * and only the bounding checks run.
 */
package app.measurement

import com.bralatro.datacollectorlib.NetworkStateRepository
import com.bralatro.supportlib.tools.BralatroTools
import kotlinx.serialization.Serializable

@Serializable
data class Data(
    var mobileApn: String? = null,
    var mobileState: String? = null,
    var mobileLinkUpBwKbps: Int? = null,
    var mobileLinkDownBwKbps: Int? = null,
    var wifiState: String? = null,
    var wifiSsid: String? = null,
    var wifiBssid: String? = null,
    var wifiRssi: Int? = null,
    var wifiLinkSpeed: Int? = null,
    var wifiLinkUpBwKbps: Int? = null,
    var wifiLinkDownBwKbps: Int? = null,
    var wifiFrequency: Int? = null,
    var wifiTxLinkMbps: Int? = null,
    var wifiRxLinkMbps: Int? = null,
    var nrState: String? = null,
    var primaryDns: String? = null,
    var secondaryDns: String? = null
) {

    fun refresh() {
        try {
            NetworkStateRepository.getInstance()?.getNetworkSnapshot()?.run {
                this@Data.mobileApn = this.mobileApn
                // Connection outranks the enabled flag. "disabled" is reached only when
                // mobileConnected is null and mobileEnabled is false. Any other mix gives null.
                mobileState = when {
                    this.mobileConnected == true -> "connected"
                    this.mobileConnected == false -> "disconnected"
                    this.mobileEnabled == false -> "disabled"
                    else -> null
                }
                mobileLinkUpBwKbps = this.mobileLinkUpstreamBandwidthKbps
                mobileLinkDownBwKbps = this.mobileLinkDownstreamBandwidthKbps
                wifiState = when {
                    this.wifiConnected == true -> "connected"
                    this.wifiConnected == false -> "disconnected"
                    this.wifiEnabled == false -> "disabled"
                    else -> null
                }
                // Wi-Fi detail fields are written only while connected and a scan entry reports
                // isConnected. Otherwise they keep values from earlier refreshes. If several
                // entries are connected, the last one in the list wins.
                if (wifiState == "connected") {
                    wifiScans?.let { sc ->
                        sc.forEach { wifi ->
                            if (wifi.isConnected) {
                                wifiSsid = wifi.ssid
                                wifiBssid = wifi.bssid
                                wifiRssi = wifi.signal
                                wifiLinkSpeed = wifi.wifiLinkSpeed
                                wifiLinkUpBwKbps = wifi.wifiLinkUpstreamBandwidthKbps
                                wifiLinkDownBwKbps = wifi.wifiLinkDownstreamBandwidthKbps
                                wifiFrequency = wifi.frequency
                                wifiTxLinkMbps = wifi.wifiTxLinkSpeed
                                wifiRxLinkMbps = wifi.wifiRxLinkSpeed
                            }
                        }
                    }
                }
                this@Data.nrState = this.nrState
                this@Data.primaryDns = this.primaryDns
                this@Data.secondaryDns = this.secondaryDns
            }
        }catch (e: Exception) {
            // A failure partway through leaves the fields copied so far in place. Execution then
            // continues into the checks below.
            BralatroTools.logException("Data", e)
        }

        // A null APN counts as length 0 and is kept. An APN of 101 characters is dropped entirely.
        if (mobileApn?.length ?: 0 > 100) mobileApn = null
        // Any state string outside ConnectionStates.states is cleared.
        if (mobileState !in ConnectionStates.states) mobileState = null
        if (wifiState !in ConnectionStates.states) wifiState = null
        // SSID and BSSID are truncated to 250 characters instead of cleared, unlike the DNS fields
        // below.
        if (wifiSsid?.length ?: 0 > 250) wifiSsid = wifiSsid?.take(250)
        if (wifiBssid?.length ?: 0 > 250) wifiBssid = wifiBssid?.take(250)
        if (primaryDns?.length ?: 0 > 256) primaryDns = null
        if (secondaryDns?.length ?: 0 > 256) secondaryDns = null
    }

    companion object
}
