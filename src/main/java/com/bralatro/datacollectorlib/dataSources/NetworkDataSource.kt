/*
 * Gathers a point-in-time picture of the device's connectivity into a NetworkDataModel, and keeps
 * live listeners that feed it. The picture covers cellular and Wi-Fi connection, roaming, call and
 * service state, DNS, APN, hotspot, mobile technology and nearby Wi-Fi access points.
 * startNetworkDataSourceCallbacks registers two ConnectivityManager callbacks, a
 * PhoneStateListener and a Wi-Fi scan broadcast receiver. These write shared fields
 * (mobileConnected, wifiConnected, mServiceState, mDuplexMode, mNrState,
 * isUsingCarrierAggregation) and hand updates to the exposed observables. getNetworkInfoSnapshot
 * reads the system services directly and falls back to those cached fields when a direct read
 * gives nothing, while stopNetworkDataSourceCallbacks undoes the registrations unless a start call
 * locked them, then clears most cached fields.
 */
package com.bralatro.datacollectorlib.dataSources

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.Uri
import android.net.wifi.ScanResult
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Build
import android.provider.Telephony
import android.telephony.AccessNetworkConstants
import android.telephony.CellInfoGsm
import android.telephony.CellInfoLte
import android.telephony.CellInfoNr
import android.telephony.CellInfoWcdma
import android.telephony.NetworkRegistrationInfo
import android.telephony.PhoneStateListener
import android.telephony.ServiceState
import android.telephony.TelephonyManager
import androidx.core.content.ContextCompat
import com.bralatro.datacollectorlib.BralatroLogger
import com.bralatro.datacollectorlib.BralatroTools
import com.bralatro.datacollectorlib.NetworkStateRepository
import com.bralatro.datacollectorlib.model.NetworkDataModel
import com.bralatro.datacollectorlib.model.WifiScan
import com.bralatro.datacollectorlib.telephony.BralatroTelephonyManager
import java.util.Locale
import qj.b_2
import qj.d_2
import com.bralatro.datacollectorlib.servingCellSnapshot
import com.bralatro.datacollectorlib.model.connected
import com.bralatro.datacollectorlib.model.roaming
import com.bralatro.datacollectorlib.model.wifiCallingActive
import com.bralatro.datacollectorlib.model.usingCarrierAggregation
import com.bralatro.datacollectorlib.model.vpnEnabled

/**
 * Holds one context, one BralatroTelephonyManager instance and one ConnectivityManager for its
 * lifetime; the live-update state below belongs to the instance, so a snapshot only sees cached
 * listener values from the same instance whose callbacks were started.
 */
class NetworkDataSource(context: Context) {
    /**
     * Created through b_2.m(); getNetworkInfoSnapshot hands each finished NetworkDataModel to it,
     * but only while isListeningActive is true.
     */
    private val networkDataObservable: b_2<NetworkDataModel> = b_2.m()
    /**
     * Exposed through getServiceObservable and given the service state string each time the phone
     * state listener produces one.
     */
    private val serviceObservable: b_2<String> = b_2.m()

    /**
     * Null means no callback has reported since construction or since the last stop; the snapshot
     * compares it with == true, so null behaves as not connected.
     */
    private var mobileConnected: Boolean? = null
    /**
     * Written by the Wi-Fi network callback: true on onAvailable, false on onLost or
     * onUnavailable.
     */
    private var wifiConnected: Boolean? = null
    /**
     * Used for the roaming, call state, data-enabled and network-type reads in the snapshot; other
     * methods call BralatroTelephonyManager.getInstance again instead of using this field.
     */
    private val telephonyManager = BralatroTelephonyManager.getInstance(context)

    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * Kept to reach system services, permission checks and the content resolver; WifiManager is
     * fetched through its applicationContext.
     */
    private val mContext: Context = context

    /**
     * Assigned in startNetworkDataSourceCallbacks; stopNetworkDataSourceCallbacks only calls
     * listen with LISTEN_NONE when this is non-null.
     */
    private var myPhoneStateListener: PhoneStateListener? = null

    /**
     * These four are cached by the phone state listener; the snapshot falls back to the service
     * state and duplex strings only when its direct read gives null, and always copies the NR
     * state and carrier aggregation values. A stop clears mServiceState, mDuplexMode and mNrState.
     */
    private var mServiceState: String? = null
    private var mDuplexMode: String? = null
    private var isUsingCarrierAggregation: Boolean? = null
    private var mNrState: String? = null

    /**
     * Read at the end of getNetworkInfoSnapshot to decide whether the snapshot is handed to
     * networkDataObservable.
     */
    private var isListeningActive: Boolean = false

    /**
     * True from the first start call until a stop actually runs; it keeps a second start from
     * registering the callbacks, listener and receiver twice.
     */
    var areCallbacksRunning = false
        private set
    /**
     * Set when a start call passes true; while it is set, stop calls without forceStop do nothing.
     * Only a stop that runs clears it.
     */
    private var callbacksLocked = false

    /**
     * Given true or false by wifiScanReceiver for each scan-results broadcast.
     */
    private val wifiScanSuccessObservable: d_2<Boolean> = d_2()
    /**
     * Given the connection changes reported by the Wi-Fi and cellular network callbacks
     * respectively.
     */
    private var wifiDataConnectedObservable = d_2<Boolean>()
    private var cellularDataConnectedObservable = d_2<Boolean>()

    /**
     * Kept so that stop can unregister the exact instances that start registered.
     */
    private var networkCallbackWifi: ConnectivityManager.NetworkCallback? = null
    private var networkCallbackCellular: ConnectivityManager.NetworkCallback? = null

    /**
     * Indexed by the TelephonyManager network-type integer, so each position must match the
     * platform constant: NETWORK_TYPE_LTE is 13 and index 13 is "LTE"; NETWORK_TYPE_NR is 20 and
     * index 20 is "NR". Adding or removing an entry shifts every later name.
     */
    private val networkTypes = arrayOf(
        "Unknown",
        "GPRS",
        "EDGE",
        "UMTS",
        "CDMA",
        "EVDO rev. 0",
        "EVDO rev. A",
        "1xRTT",
        "HSDPA",
        "HSUPA",
        "HSPA",
        "iDen",
        "EVDO rev. B",
        "LTE",
        "eHRPD",
        "HSPAP",
        "GSM",
        "TD_SCDMA",
        "IWLAN",
        "LTE_CA",
        "NR"
    )

    /**
     * Any value outside 0..20, for example -1 or 99, maps to "Unknown" rather than throwing an
     * index exception.
     */
    private fun getNetworkTypeString(i: Int): String {
        return if (i in networkTypes.indices) networkTypes[i] else networkTypes[0]
    }

    /**
     * Registered for SCAN_RESULTS_AVAILABLE_ACTION in startNetworkDataSourceCallbacks and
     * unregistered in stop; it only reports whether each broadcast carried fresh results and does
     * not read them.
     */
    private val wifiScanReceiver = object : BroadcastReceiver() {
        override fun onReceive(c: Context, intent: Intent) {
            try {
                // Check the result of the scan
                val success = intent.getBooleanExtra(WifiManager.EXTRA_RESULTS_UPDATED, false)
                // EXTRA_RESULTS_UPDATED defaults to false when absent, so a broadcast without the
                // extra is reported as a stale scan.
                if (success) {
                    wifiScanSuccessObservable.g(true)
                    BralatroLogger.getInstance()
                        .log("", "W-Fi scan update received")
                } else {
                    // The scan results were not updated by this scan
                    wifiScanSuccessObservable.g(false)
                    BralatroLogger.getInstance()
                        .log("", "W-Fi scan update received but it's not up-to-date")
                }
            } catch (e: Exception) {
                BralatroTools.logError(this.javaClass.name, "wifiScanReceiver: $e")
            }
        }
    }

    /**
     * Reads the hotspot state by calling WifiManager's isWifiApEnabled through reflection; a
     * missing method, a failed invoke, or a null or non-Boolean result failing the cast all end in
     * the catch and give false.
     */
    private fun isWifiApEnabled(context: Context): Boolean {
        return try {
            val apManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
            val method = apManager.javaClass.getMethod("isWifiApEnabled")
            val mIsHotspotConnected: Any? = method.invoke(apManager)
            mIsHotspotConnected as Boolean
        } catch (e: Exception) {
            // Failed to check hotspot support
            false
        }
    }

    /**
     * Writes the first DNS server of the active network into primaryDns and the second into
     * secondaryDns. Further servers are ignored, and with no link properties or an empty list both
     * fields stay as they were. Exceptions are swallowed so the snapshot continues.
     */
    private fun getDnsAddress(networkData: NetworkDataModel) {

        try {
            val lp = connectivityManager.getLinkProperties(connectivityManager.activeNetwork)
            if (lp != null) {

                val dnsServerList = lp.dnsServers
                // count only picks which field receives the address; from the third server onward
                // the when matches nothing.
                var count = 0
                for (address in dnsServerList) {
                    when (count) {
                        0 -> {
                            networkData.primaryDns = address.hostAddress
                        }
                        1 -> {
                            networkData.secondaryDns = address.hostAddress
                        }
                    }
                    count++
                }
            }
        } catch (ex: Exception) {
        }
    }

    /**
     * Reads the apn column of the preferred-APN row from the telephony carriers provider; a failed
     * query, no row or an empty string all give null.
     */
    private fun getMobileApn(context: Context): String? {
        var mobileApn: String? = null
        var cursorApn: Cursor? = null
        try {
            val preferApn = Uri.withAppendedPath(Telephony.Carriers.CONTENT_URI, "preferapn")
            cursorApn = context.contentResolver.query(
                preferApn,
                arrayOf("apn"), null, null, null
            )
            if (cursorApn != null && cursorApn.moveToFirst()) {
                mobileApn = cursorApn.getString(0)
            }
        } catch (e: Exception) {
        } finally {
            // The cursor is closed here whether the read succeeded or threw.
            cursorApn?.close()
        }
        return if (mobileApn?.isNotEmpty() == true) mobileApn else null
    }

    /**
     * Is the cellular mobile data connected?
     */
    fun getCellularDataConnectedObservable(): d_2<Boolean> {
        return cellularDataConnectedObservable
    }

    fun getServiceObservable(): b_2<String> {
        return serviceObservable
    }

    /**
     * Is the Wi-Fi mobile data connected?
     */
    fun getWifiDataConnectedObservable(): d_2<Boolean> {
        return wifiDataConnectedObservable
    }

    fun getWifiScanSuccessObservable(): d_2<Boolean> {
        return wifiScanSuccessObservable
    }

    /**
     * Produces the NR state label from a ServiceState. Above API 30 it scans the ServiceState
     * text. Otherwise it calls getNetworkRegistrationInfo through reflection for the
     * packet-switched domain over the WWAN transport and scans that result's text. Null input, no
     * matching method, a null result or any exception give null.
     */
    private fun getNrState(state: ServiceState?): String? {
        if (state == null) return null

        try {
            // This SDK threshold must match the one in extractNrState, because each branch hands
            // over a different text whose field names only one of the two pattern sets recognises.
            if (Build.VERSION.SDK_INT > 30) {

                val stateString = state.toString()
                return extractNrState(stateString)

            } else {
                // Use reflection to find the method
                val classRef: Class<*> = Class.forName(state.javaClass.name)
                // The methods are searched by name, so the first one named
                // getNetworkRegistrationInfo is invoked; if its parameters differ, invoke throws
                // and the catch leads to null.
                val methods = classRef.declaredMethods
                for (method in methods) {
                    if (method.name == "getNetworkRegistrationInfo") {
                        method.isAccessible = true
                        val result =
                            method.invoke(state, NetworkRegistrationInfo.DOMAIN_PS, AccessNetworkConstants.TRANSPORT_TYPE_WWAN)
                        result?.let {
                            val stateString = it.toString()
                            return extractNrState(stateString)
                        }
                    }
                }
            }
        } catch (ex: Exception) {
        }
        return null
    }

    /**
     * The text formats differ by SDK, so there are two pattern sets, and the order of the when
     * decides ties. Above API 30 a restricted flag wins over an available one: text holding both
     * "isDcNrRestricted = true" and "isNrAvailable = true" gives "UNAVAILABLE".
     */
    private fun extractNrState(input: String): String? {
        if (Build.VERSION.SDK_INT > 30) {

            // Regex pattern with case-insensitive matching
            val nrRestrictedPattern = Regex("isDcNrRestricted = true", RegexOption.IGNORE_CASE)
            val nrAvailablePattern = Regex("isNrAvailable = true", RegexOption.IGNORE_CASE)

            return when {
                nrRestrictedPattern.find(input) != null -> "UNAVAILABLE"
                nrAvailablePattern.find(input) != null -> "AVAILABLE"
                else -> null
            }
        } else {
            // Regex patterns with case-insensitive matching
            val nrNonePattern = Regex("nrState=NONE", RegexOption.IGNORE_CASE)
            val nrConnectedPattern = Regex("nrState=CONNECTED", RegexOption.IGNORE_CASE)
            val nrRestrictedPattern = Regex("nrState=RESTRICTED", RegexOption.IGNORE_CASE)
            val nrNotRestrictedPattern = Regex("nrState=NOT_RESTRICTED", RegexOption.IGNORE_CASE)

            // "nrState=NOT_RESTRICTED" does not contain "nrState=RESTRICTED" as a substring, so
            // not-restricted text falls through to "AVAILABLE". NONE and RESTRICTED both map to
            // "UNAVAILABLE", and CONNECTED maps to "CONNECTED".
            return when {
                nrNonePattern.find(input) != null -> "UNAVAILABLE"
                nrConnectedPattern.find(input) != null -> "CONNECTED"
                nrRestrictedPattern.find(input) != null -> "UNAVAILABLE"
                nrNotRestrictedPattern.find(input) != null -> "AVAILABLE"
                else -> null
            }
        }
    }

    /**
     * Used below API 26 in place of isDataEnabled. It calls ConnectivityManager's
     * getMobileDataEnabled through reflection and writes mobileEnabled only when the call returns
     * a value, so on any failure the field keeps its default.
     */
    private fun isMobileDataEnabled(context: Context, networkData: NetworkDataModel) {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        try {
            val classRef: Class<*> = Class.forName(cm.javaClass.name)
            val method = classRef.getDeclaredMethod("getMobileDataEnabled")
            if (method != null) {
                method.isAccessible = true
                val result = method.invoke(cm)
                result?.let {
                    networkData.mobileEnabled = result as Boolean
                }
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * On API 28+ more than one reported cell bandwidth gives true. Zero or one bandwidth does not
     * mean false; it falls through to the text check, which gives true, false or null. Null input
     * or an exception gives null.
     */
    private fun isUsingCarrierAggregation(serviceState: ServiceState?): Boolean? {
        return try {
            if (serviceState == null) return null
            
            // Primary check: Use getCellBandwidths() method (API 28+)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val cellBandwidths = serviceState.cellBandwidths
                if (cellBandwidths.size > 1) {
                    return true
                }
            }
            
            // Fallback: Parse the toString() result for the Carrier Aggregation field
            val stateString = serviceState.toString()
            
            extractIsUsingCarrierAggregation(stateString)
        } catch (ex: Exception) {
            null
        }
    }
    
    /**
     * Extracts the isUsingCarrierAggregation field from ServiceState toString() using regex
     * @param input The ServiceState toString() result
     * @return Boolean value or null if field not found
     */
    private fun extractIsUsingCarrierAggregation(input: String): Boolean? {
        // Only the lowercase words true or false after the equals sign match; any other value, or
        // a missing field, leaves matchResult null and the method returns null.
        val pattern = Regex("isUsingCarrierAggregation=(true|false)")

        val matchResult = pattern.find(input)
        if (matchResult != null) {
            val fieldValue = matchResult.groupValues[1]
            when (fieldValue) {
                "true" -> return true
                "false" -> return false
            }
        }

        return null
    }

    /**
     * A null mode, such as from a null serviceState, falls to the else branch and gives "unknown",
     * as does any mode other than FDD or TDD.
     */
    private fun getDuplexModeString(mode: Int?): String {
        return when (mode) {
            ServiceState.DUPLEX_MODE_FDD -> "fdd"
            ServiceState.DUPLEX_MODE_TDD -> "tdd"
            else -> "unknown"
        }
    }

    /**
     * Returns a TelephonyManager network-type integer and picks its source by permission. Without
     * READ_PHONE_STATE, on API 29+ or when the SIM was not collected correctly, it derives the
     * type from cached or registered cell data. In every other case it reads tm.networkType. Any
     * exception gives NETWORK_TYPE_UNKNOWN.
     */
    fun getNetworkType(tm: BralatroTelephonyManager, context: Context): Int {
        try {
            var networkType = TelephonyManager.NETWORK_TYPE_UNKNOWN
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || !tm.isCorrectSimCollected()) {
                    // Without READ_PHONE_STATE, use the last recorded serving cell, or else the registered cell info
                    val lastCellInfo = NetworkStateRepository.getInstance(context).servingCellSnapshot
                    // A cached serving cell takes priority over live cell info. Its technology
                    // text maps to one type per family, so "gsm" reports EDGE and "umts" reports
                    // UMTS even if the real type was GPRS or HSPA. Unrecognised or null technology
                    // gives 0.
                    if (lastCellInfo != null) {
                        val technology = lastCellInfo.technology
                        return if (technology != null) when (technology) {
                            "gsm" -> TelephonyManager.NETWORK_TYPE_EDGE
                            "umts" -> TelephonyManager.NETWORK_TYPE_UMTS
                            "lte" -> TelephonyManager.NETWORK_TYPE_LTE
                            "nr" -> TelephonyManager.NETWORK_TYPE_NR
                            else -> 0
                        } else {
                            0
                        }
                    } else {
                        val cellInfos = tm.allCellInfo
                        if (cellInfos == null || cellInfos.isEmpty()) {
                            return 0
                        }
                        // The first registered cell of a known kind decides the result;
                        // unregistered cells and other kinds such as CDMA are skipped.
                        for (ci in cellInfos) {
                            if (ci.isRegistered) {
                                if (ci is CellInfoLte) {
                                    return TelephonyManager.NETWORK_TYPE_LTE
                                } else if (ci is CellInfoWcdma) {
                                    return TelephonyManager.NETWORK_TYPE_UMTS
                                } else if (ci is CellInfoGsm) {
                                    return TelephonyManager.NETWORK_TYPE_EDGE
                                } else if (ci is CellInfoNr) {
                                    return TelephonyManager.NETWORK_TYPE_NR
                                }
                            }
                        }
                        return networkType // will always be 0 in this case
                    }
                } else {
                    // Below API 29 with a correctly collected SIM the network type is read directly
                    return tm.networkType
                }
            } else {
                networkType = tm.networkType
                // 18 is the position of "IWLAN" in networkTypes. In that case the type comes from
                // getVoiceNetworkType through BralatroTools.callMethodThroughReflection, and an
                // Int.MAX_VALUE result is turned back into unknown.
                if (networkType == 18) {
                    // For IWLAN, use the voice network type instead
                    networkType = BralatroTools.callMethodThroughReflection(
                        tm,
                        "getVoiceNetworkType",
                        0,
                        100
                    )
                    if (networkType == Int.MAX_VALUE) {
                        networkType = TelephonyManager.NETWORK_TYPE_UNKNOWN
                    }
                }
            }
            return networkType
        } catch (e: Exception) {
            return TelephonyManager.NETWORK_TYPE_UNKNOWN
        }
    }

    /**
     * Fills currentWifiScan for the connected network and builds networkData.wifiScans from the
     * scan results. With the counting below, the traced cases keep the list, connected entry
     * included, to at most wifiScanLimit items. Nothing is written when wifiInfo is null, or when
     * there are no scan results and Wi-Fi is not connected. Exceptions are swallowed, so whatever
     * was already written stays.
     */
    private fun recordWiFiNetworks(
        wifiInfo: WifiInfo?,
        wifiScanResults: MutableList<ScanResult>?,
        networkData: NetworkDataModel,
        currentWifiScan: WifiScan,
        wifiScanLimit: Int
    ) {
        // Turns true once the connected network's BSSID is met among the scan results; it changes
        // both the keep rule and the point where the loop may stop.
        var connectedWifiInScans = false
        try {
            if (wifiInfo != null) {
                if ((wifiScanResults != null && wifiScanResults.isNotEmpty()) || networkData.wifiConnected == true) {

                    // Fill in the details of the Wi-Fi we're connected to
                    if (networkData.wifiConnected == true) {
                        // The platform reports "<unknown ssid>" when the name is not available,
                        // and this becomes "unknown ssid". A quoted name such as "Home" in double
                        // quotes is unwrapped to Home.
                        var ssid: String = wifiInfo.ssid
                        if (ssid == "<unknown ssid>") {
                            ssid = "unknown ssid"
                        }

                        if (ssid.startsWith("\"") && ssid.endsWith("\"")) {
                            ssid = ssid.substring(1, ssid.length - 1)
                        }

                        // -1 is the platform's unknown link speed, so in that case the field is
                        // left unset rather than holding -1; the tx and rx speeds below follow the
                        // same rule.
                        if (wifiInfo.linkSpeed != -1) {
                            currentWifiScan.wifiLinkSpeed = wifiInfo.linkSpeed
                        }

                        currentWifiScan.apply {
                            this.ssid = ssid
                            this.bssid = wifiInfo.bssid
                            this.signal = wifiInfo.rssi
                            connected = true

                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                this.frequency = wifiInfo.frequency
                            }

                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                if (wifiInfo.txLinkSpeedMbps != -1) {
                                    this.wifiTxLinkSpeed = wifiInfo.txLinkSpeedMbps
                                }

                                if (wifiInfo.rxLinkSpeedMbps != -1) {
                                    this.wifiRxLinkSpeed = wifiInfo.rxLinkSpeedMbps
                                }
                            }
                        }
                    }

                    // Worked cases with wifiScanLimit 3. Connected B among [A, B, C, D]: A is kept
                    // (count 1), B is only merged (count 2), C is kept (count 3, then break), and
                    // B is appended, giving [A, C, B]. Connected network absent from [A, B, C, D]:
                    // A and B are kept, C and D are dropped, and the connected entry is appended.
                    // Not connected: A, B and C are kept and D is dropped.
                    val scans = arrayListOf<WifiScan>()

                    // Loop the list of scans until the number of scans we've been asked to provide is reached
                    if (wifiScanResults != null) {
                        var count = 0

                        loop@ for (scanResult in wifiScanResults) {

                            val bssid = scanResult.BSSID

                            // Don't add the connected Wi-Fi network
                            if (networkData.wifiConnected == true && bssid != null && bssid == wifiInfo.bssid) {

                                // The matching scan result is not added as its own entry. It
                                // completes currentWifiScan with the frequency (only when
                                // connectionInfo gave none), the operator name, the capabilities
                                // and a security label.
                                connectedWifiInScans = true

                                if (currentWifiScan.frequency == null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                    currentWifiScan.frequency = scanResult.frequency
                                }

                                currentWifiScan.operatorFriendlyName = scanResult.operatorFriendlyName

                                currentWifiScan.capabilities = scanResult.capabilities

                                if (scanResult.capabilities != null) {
                                    // Checked in order on the lowercased capability text, so text
                                    // naming both WPA and RSN is labelled "wpa". Only exactly
                                    // "[ess]" counts as "open"; other text such as "[ESS][WPS]"
                                    // becomes "other".
                                    currentWifiScan.security = when {
                                        scanResult.capabilities?.lowercase(Locale.getDefault())
                                            ?.contains("wpa") == true -> "wpa"
                                        scanResult.capabilities?.lowercase(Locale.getDefault())
                                            ?.contains("wep") == true -> "wep"
                                        scanResult.capabilities?.lowercase(Locale.getDefault())
                                            ?.contains("rsn") == true -> "rsn"
                                        scanResult.capabilities?.lowercase(Locale.getDefault()) == "[ess]" -> "open"
                                        else -> "other"
                                    }
                                }

                                // The loop only breaks once the connected network has been seen,
                                // so its details still get filled even if the count reached the
                                // limit earlier.
                                count++
                                if (connectedWifiInScans && count >= wifiScanLimit) {
                                    break@loop
                                }
                            } else {
                                val s = WifiScan().apply {
                                    ssid = BralatroTools.removeDoubleQuotes(scanResult.SSID)
                                    this.bssid = scanResult.BSSID
                                    signal = scanResult.level
                                    frequency = scanResult.frequency
                                    operatorFriendlyName = scanResult.operatorFriendlyName
                                    capabilities = scanResult.capabilities

                                    if (scanResult.capabilities != null) {
                                        security = when {
                                            scanResult.capabilities?.lowercase(Locale.getDefault())
                                                ?.contains("wpa") == true -> "wpa"
                                            scanResult.capabilities?.lowercase(Locale.getDefault())
                                                ?.contains("wep") == true -> "wep"
                                            scanResult.capabilities?.lowercase(Locale.getDefault())
                                                ?.contains("rsn") == true -> "rsn"
                                            scanResult.capabilities?.lowercase(Locale.getDefault()) == "[ess]" -> "open"
                                            else -> "other"
                                        }
                                    }

                                    connected = false
                                }

                                // count rises for every result examined, kept or not, including
                                // the connected one, so it does not equal the number of entries
                                // added.
                                count++

                                if (networkData.wifiConnected == true && !connectedWifiInScans) {
                                    // While Wi-Fi is connected but its scan entry has not yet
                                    // appeared, one slot is held back with a strict < for the
                                    // connected entry appended later; otherwise up to
                                    // wifiScanLimit results are kept with <=.
                                    if (count < wifiScanLimit) {
                                        scans += s
                                    }
                                } else {
                                    if (count <= wifiScanLimit) {
                                        scans += s
                                    }
                                }

                                // If no connected network is found among the results, the loop
                                // runs over every result even after the limit is reached, only
                                // skipping the additions.
                                if (count >= wifiScanLimit && connectedWifiInScans) {
                                    break@loop
                                }
                            }
                        }
                    }

                    // The connected network is always placed last, after the neighbouring scans.
                    if (networkData.wifiConnected == true) {
                        scans += currentWifiScan
                    }

                    // An empty list leaves networkData.wifiScans untouched rather than assigning
                    // an empty list.
                    if (scans.isNotEmpty()) {
                        networkData.wifiScans = scans
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Builds a new NetworkDataModel on each call. It reads telephony and connectivity state
     * directly where permissions allow, falls back to the values cached by the live callbacks, and
     * finishes with Wi-Fi details limited by wifiScanLimit. A Throwable anywhere returns the
     * partly filled model.
     */
    fun getNetworkInfoSnapshot(wifiScanLimit: Int): NetworkDataModel {
        val networkData = NetworkDataModel()

        try {

            val tm = BralatroTelephonyManager.getInstance(mContext)

            val currentWifiScan = WifiScan()

            networkData.apply {
                roaming = telephonyManager.isNetworkRoaming
                wifiCallingActive = BralatroTools.isWifiCallingActive(tm)

                val targetSdkVersion = mContext.applicationContext.applicationInfo.targetSdkVersion

                // Call state is read when READ_PHONE_STATE is granted. Without it, on Android 12+
                // with a target SDK of 12+, it is read only with carrier privileges. On older
                // devices or targets it is read without the permission.
                when {
                    ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED -> {
                        callState =
                            BralatroTools.getCallStateString(telephonyManager.callState)
                    }
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && targetSdkVersion >= Build.VERSION_CODES.S -> {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && telephonyManager.hasCarrierPrivileges()) {
                            callState =
                                BralatroTools.getCallStateString(telephonyManager.callState)
                        }
                    }
                    else -> {
                        callState =
                            BralatroTools.getCallStateString(telephonyManager.callState)
                    }
                }

                // The direct service-state and duplex reads need both READ_PHONE_STATE and
                // ACCESS_FINE_LOCATION; when either is missing, or a read gives null, the values
                // cached by the phone state listener are used below.
                if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED && (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {
                    serviceState = BralatroTelephonyManager.getInstance(mContext).serviceState?.state
                        ?.let { BralatroTools.getServiceStateString(it) }

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        duplexMode = getDuplexModeString(BralatroTelephonyManager.getInstance(mContext).serviceState?.duplexMode)
                    }
                }

                if (serviceState == null) {
                    serviceState = mServiceState
                }

                if (duplexMode == null) {
                    duplexMode = mDuplexMode
                }

                // NR state and carrier aggregation come only from the listener's cache, so they
                // stay null until the listener has received a service state.
                nrState = mNrState
                usingCarrierAggregation = this@NetworkDataSource.isUsingCarrierAggregation

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    mobileEnabled = telephonyManager.isDataEnabled
                } else {
                    isMobileDataEnabled(mContext, this)
                }

                // These returns are non-local returns out of apply, so they leave
                // getNetworkInfoSnapshot without reaching the networkDataObservable step at the
                // end. The later return@apply exits only the block and still reaches that step.
                if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_NETWORK_STATE) != PackageManager.PERMISSION_GRANTED) {
                    return networkData
                }

                val wifiManager =
                    mContext.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager?

                if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_WIFI_STATE) != PackageManager.PERMISSION_GRANTED) {
                    return networkData
                }

                val ci: WifiInfo?
                val wifiScans: MutableList<ScanResult>?

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    // A transport counts as connected only when the active network has it and is
                    // internet-capable, validated, not suspended and in the foreground; bandwidth
                    // figures are recorded only in that case. Only the active network is
                    // inspected, so a cellular link behind an active Wi-Fi reads as not connected
                    // here.
                    val activeNetwork = connectivityManager.activeNetwork
                    // Representation of the capabilities of an active network.
                    val nc = connectivityManager.getNetworkCapabilities(activeNetwork)

                    if (nc != null) {
                        if (nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) && nc.hasCapability(
                                NetworkCapabilities.NET_CAPABILITY_INTERNET
                            ) && nc.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) && nc.hasCapability(
                                NetworkCapabilities.NET_CAPABILITY_NOT_SUSPENDED
                            ) && nc.hasCapability(NetworkCapabilities.NET_CAPABILITY_FOREGROUND)
                        ) {
                            this.mobileConnected = true
                            mobileLinkDownstreamBandwidthKbps = nc.linkDownstreamBandwidthKbps
                            mobileLinkUpstreamBandwidthKbps = nc.linkUpstreamBandwidthKbps
                        } else {
                            this.mobileConnected = false
                        }

                        // The Wi-Fi bandwidth figures go onto currentWifiScan, which only reaches
                        // wifiScans through recordWiFiNetworks when Wi-Fi is connected.
                        if (nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) && nc.hasCapability(
                                NetworkCapabilities.NET_CAPABILITY_INTERNET
                            ) && nc.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) && nc.hasCapability(
                                NetworkCapabilities.NET_CAPABILITY_NOT_SUSPENDED
                            ) && nc.hasCapability(NetworkCapabilities.NET_CAPABILITY_FOREGROUND)
                        ) {
                            this.wifiConnected = true
                            currentWifiScan.wifiLinkDownstreamBandwidthKbps =
                                nc.linkDownstreamBandwidthKbps
                            currentWifiScan.wifiLinkUpstreamBandwidthKbps =
                                nc.linkUpstreamBandwidthKbps
                        } else {
                            this.wifiConnected = false
                        }

                        // VPN comes from the same active-network capabilities; below API 28
                        // vpnEnabled is not set in this method.
                        this.vpnEnabled = nc.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
                    } else {
                        // With no capabilities for the active network, the state tracked by the
                        // network callbacks is used instead; null, as when the callbacks were
                        // never started or were stopped, counts as false.
                        this.mobileConnected = this@NetworkDataSource.mobileConnected == true
                        this.wifiConnected = this@NetworkDataSource.wifiConnected == true
                        this.vpnEnabled = false
                    }
                } else {
                    // Below API 28 the legacy per-type NetworkInfo is tried first. If it throws,
                    // the capability check is used with a looser test of internet-capable and
                    // validated only.
                    try {
                        this.wifiConnected =
                            connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
                                ?.isConnected ?: false
                    } catch (e: Exception) {
                        this.wifiConnected = false

                        val activeNetwork = connectivityManager.activeNetwork
                        val nc = connectivityManager.getNetworkCapabilities(activeNetwork)
                        if (nc != null) {
                            if (nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) && nc.hasCapability(
                                    NetworkCapabilities.NET_CAPABILITY_INTERNET
                                ) && nc.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                            ) {
                                this.wifiConnected = true
                            }
                        }
                    }

                    try {
                        this.mobileConnected =
                            connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)
                                ?.isConnected ?: false
                    } catch (e: Exception) {
                        this.mobileConnected = false

                        val activeNetwork = connectivityManager.activeNetwork
                        val nc = connectivityManager.getNetworkCapabilities(activeNetwork)
                        if (nc != null) {
                            if (nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) && nc.hasCapability(
                                    NetworkCapabilities.NET_CAPABILITY_INTERNET
                                ) && nc.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                            ) {
                                this.mobileConnected = true
                            }
                        }
                    }
                }

                // These reads run on every SDK and each swallows its own errors, so a failed DNS
                // or APN read leaves that field unset and a failed hotspot read gives false.
                getDnsAddress(this)
                mobileApn = getMobileApn(mContext)
                wifiApEnabled = isWifiApEnabled(mContext)
                if (wifiManager != null) {
                    wifiEnabled = wifiManager.isWifiEnabled
                }

                // Mobile counts as connected if this snapshot found it so, or if the callbacks
                // track it as connected (cellular can stay up behind an active Wi-Fi).
                val tI = if (this.mobileConnected == true || this@NetworkDataSource.mobileConnected == true) {
                    getNetworkType(telephonyManager, mContext)
                } else {
                    TelephonyManager.NETWORK_TYPE_UNKNOWN
                }

                // mobileTechnologyInt keeps the raw type and mobileTechnology its name from
                // networkTypes; when mobile is not connected they hold the unknown type 0 and
                // "Unknown".
                mobileTechnologyInt = tI
                mobileTechnology = getNetworkTypeString(tI)

                // Uses the values just written on networkData, not the callback-tracked fields.
                networkConnected =
                    mobileConnected == true || wifiConnected == true

                // Without fine location, or with a limit of zero or less, no Wi-Fi details are
                // recorded, not even the connected network; the snapshot still reaches the
                // networkDataObservable step.
                if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    return@apply
                }

                if (wifiScanLimit <= 0) {
                    return@apply
                }

                // A wifiScanLimit of 1 means only the connected Wi-Fi is recorded, without the scan results
                val shouldGetScans = wifiScanLimit > 1
                // scanResults gives the latest results the system already holds; this method does
                // not start a new scan.
                val scanManager =
                    mContext.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
                wifiScans = if (shouldGetScans) {
                    scanManager.scanResults
                } else {
                    BralatroLogger.getInstance().log(
                        "NetworkDataSource",
                        "Only getting the information about the connected Wi-Fi due to Wi-Fi scan throttling or unsuccessful/timed out Wi-Fi scan"
                    )
                    null
                }

                // connectionInfo is fetched whatever the limit. With a limit of 1 and Wi-Fi
                // connected, the result holds only the connected entry; with a limit of 1 and no
                // connection, nothing is recorded.
                ci = scanManager.connectionInfo

                try {
                    recordWiFiNetworks(
                        ci,
                        wifiScans,
                        this,
                        currentWifiScan,
                        wifiScanLimit
                    )
                } catch (e: Throwable) {
                    BralatroLogger.getInstance().logException("NetworkDataSource", e)
                    // Returning here also skips the networkDataObservable step.
                    return networkData
                }
            }
        } catch (e: Throwable) {
            BralatroLogger.getInstance().logException("NetworkDataSource", e)
            return networkData
        }

        try {

            // Only send notifications to the network data observable when
            // listening is active!
            if (isListeningActive) {
                // Reached only when every step above finished without a non-local return or a
                // thrown error.
                networkDataObservable.g(networkData)
            }
        } catch (e: Throwable) {
            BralatroLogger.getInstance().logException("NetworkDataSource", e)
        }

        return networkData
    }

    /**
     * Starts the DataSource callbacks for listening to network information changes
     */
    fun startNetworkDataSourceCallbacks(_isListeningActive: Boolean?) {
        // Locking happens even when the callbacks are already running, so later unforced stops are
        // ignored until a forced one runs.
        if (_isListeningActive == true) callbacksLocked = true

        // Registration happens once per running period; repeated start calls only affect
        // callbacksLocked.
        if (!areCallbacksRunning) {
            areCallbacksRunning = true

            try {
                // Without ACCESS_NETWORK_STATE neither network callback is created, but the phone
                // state listener and scan receiver below are still set up in their own try.
                if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_NETWORK_STATE) == PackageManager.PERMISSION_GRANTED) {
                    //Callback for Cellular
                    networkCallbackCellular = object : ConnectivityManager.NetworkCallback() {
                        // Each callback writes the shared connection field that
                        // getNetworkInfoSnapshot reads, then hands the same boolean to the
                        // matching observable. An exception from that hand-off is logged and does
                        // not undo the field update.
                        override fun onAvailable(network: Network) {
                            mobileConnected = true
                            try {
                                cellularDataConnectedObservable.g(true)
                            } catch (e: Exception) {
                                BralatroTools.logError(
                                    this.javaClass.name,
                                    "networkCallbackCellular onAvailable $e"
                                )
                            }
                        }

                        override fun onLost(network: Network) {
                            mobileConnected = false
                            try {
                                cellularDataConnectedObservable.g(false)
                            } catch (e: Exception) {
                                BralatroTools.logError(
                                    this.javaClass.name,
                                    "networkCallbackCellular onLost $e"
                                )
                            }
                        }

                        override fun onUnavailable() {
                            super.onUnavailable()
                            mobileConnected = false
                            try {
                                cellularDataConnectedObservable.g(false)
                            } catch (e: Exception) {
                                BralatroTools.logError(
                                    this.javaClass.name,
                                    "networkCallbackCellular onUnavailable $e"
                                )
                            }
                        }
                    }

                    //Callback for Wi-Fi
                    networkCallbackWifi = object : ConnectivityManager.NetworkCallback() {
                        override fun onAvailable(network: Network) {
                            wifiConnected = true
                            try {
                                wifiDataConnectedObservable.g(true)
                            } catch (e: Exception) {
                                BralatroTools.logError(
                                    this.javaClass.name,
                                    "networkCallbackWifi onAvailable $e"
                                )
                            }
                        }

                        override fun onLost(network: Network) {
                            wifiConnected = false
                            try {
                                wifiDataConnectedObservable.g(false)
                            } catch (e: Exception) {
                                BralatroTools.logError(
                                    this.javaClass.name,
                                    "networkCallbackWifi onLost $e"
                                )
                            }
                        }

                        override fun onUnavailable() {
                            super.onUnavailable()
                            wifiConnected = false
                            try {
                                wifiDataConnectedObservable.g(false)
                            } catch (e: Exception) {
                                BralatroTools.logError(
                                    this.javaClass.name,
                                    "networkCallbackWifi onUnavailable $e"
                                )
                            }
                        }
                    }

                    val cm =
                        mContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

                    // Each request names a single transport, so each callback follows every
                    // matching network, not only the default one.
                    networkCallbackCellular?.let {
                        cm.registerNetworkCallback(
                            NetworkRequest.Builder()
                                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR).build(),
                            it
                        )
                    }

                    networkCallbackWifi?.let {
                        cm.registerNetworkCallback(
                            NetworkRequest.Builder()
                                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI).build(),
                            it
                        )
                    }
                }
            } catch (e: Exception) {
                // Exception caught during execution of startNetworkDataSourceCallbacks
            }
            try {
                // The listener caches each service state change into the fields that the snapshot
                // falls back on, and hands the state string to serviceObservable.
                myPhoneStateListener = object : PhoneStateListener() {

                    override fun onServiceStateChanged(serviceState: ServiceState?) {
                        super.onServiceStateChanged(serviceState)
                        serviceState?.let {
                            // This local name shadows the parameter; inside this let it is the
                            // integer state, not the ServiceState.
                            val serviceState = it.state
                            mServiceState = BralatroTools.getServiceStateString(serviceState)
                            mServiceState?.let { state ->
                                serviceObservable.g(state)
                            }
                        }

                        // Duplex mode and NR state are refreshed only on API 28+, so on older
                        // devices they stay null; carrier aggregation is refreshed on every
                        // change, and null input gives null.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            serviceState?.let {
                                mDuplexMode = getDuplexModeString(it.duplexMode)
                            }

                            mNrState = getNrState(serviceState)
                        }

                        // The this@NetworkDataSource qualifier calls the method rather than the
                        // field of the same name.
                        isUsingCarrierAggregation = this@NetworkDataSource.isUsingCarrierAggregation(serviceState)
                    }
                }
                val tm = BralatroTelephonyManager.getInstance(mContext)

                // LISTEN_SERVICE_STATE limits the listener to service state changes.
                tm.listen(
                    myPhoneStateListener,
                    PhoneStateListener.LISTEN_SERVICE_STATE
                )

                val filter = IntentFilter().apply {
                    addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)
                }

                // The receiver is registered on mContext, so stop unregisters it on the same
                // context.
                mContext.registerReceiver(wifiScanReceiver, filter)

            } catch (e: Exception) {
                BralatroTools.logError(
                    "NetworkDataSource",
                    "startNetworkDataSourceCallbacks $e"
                )
            }
        }
    }

    /**
     * Call to stop gathering more live updates for the current high level callback.
     * Disables the phone state listener
     * @param forceStop
     */
    fun stopNetworkDataSourceCallbacks(forceStop: Boolean) {
        // Only stop when the callbacks aren't locked, unless the stop is forced
        if (!callbacksLocked || forceStop) {
            // Listener and receiver removal share one try, while each network callback has its
            // own, so a failure unregistering one network callback does not stop the other from
            // being unregistered.
            try {
                if (myPhoneStateListener != null) {
                    val tm = BralatroTelephonyManager.getInstance(mContext)
                    tm.listen(myPhoneStateListener, PhoneStateListener.LISTEN_NONE)
                }

                mContext.unregisterReceiver(wifiScanReceiver)

            } catch (e: Exception) {
                // Exception caught unregistering receivers
            }
            try {
                networkCallbackCellular?.let { connectivityManager.unregisterNetworkCallback(it) }
            } catch (e: Exception) {
            }
            try {
                networkCallbackWifi?.let { connectivityManager.unregisterNetworkCallback(it) }
            } catch (e: Exception) {
            }

            // Resetting these lets the next start register again, and makes the snapshot's
            // fallbacks read null until the new callbacks report.
            areCallbacksRunning = false
            callbacksLocked = false

            mServiceState = null
            mDuplexMode = null
            mNrState = null
            mobileConnected = null
            wifiConnected = null
        }
    }
}
