package speedtest.ui2

import app.measurement.WifiAp
import com.bralatro.datacollectorlib.model.WifiScan

/**
 * Turns one Wi-Fi scan result into the access point of the upload schema: signal, names, security,
 * connection, and the band in GHz (2, 5 or 6) read from the channel frequency in MHz.
 */
fun WifiScan.toWifiAp(): WifiAp? {
    val ap = WifiAp()
    ap.signal = signal
    ap.ssid = ssid
    ap.bssid = bssid
    ap.frequencyBand = frequency?.let { mhz ->
        when (mhz) {
            in 2400..2500 -> 2
            in 4900..5900 -> 5
            in 5925..7125 -> 6
            else -> null
        }
    }
    ap.security = security
    ap.isConnected = isConnected
    return ap
}
