/*
 * Mutable Wi-Fi access point record holding identity, frequency, signal, security and link-speed
 * figures, all nullable except the connection flag.
 */
package com.bralatro.datacollectorlib.model

/**
 * isConnected defaults to false instead of null, so it always holds a definite value.
 */
data class WifiScan(
    var bssid: String? = null,
    var ssid: String? = null,
    var frequency: Int? = null,
    var signal: Int? = null,
    var security: String? = null,
    var capabilities: String? = null,
    var isConnected: Boolean = false,
    var wifiLinkSpeed: Int? = null,
    var wifiLinkUpstreamBandwidthKbps: Int? = null,
    var wifiLinkDownstreamBandwidthKbps: Int? = null,
    var wifiRxLinkSpeed: Int? = null,
    var wifiTxLinkSpeed: Int? = null,
    var operatorFriendlyName: CharSequence? = null
)
