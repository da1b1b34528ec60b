package com.bralatro.surveyor.main.measurement

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.LinkProperties
import android.net.wifi.WifiManager
import android.os.BatteryManager
import android.os.SystemClock
import android.telephony.CellInfo
import android.telephony.ServiceState
import android.telephony.TelephonyManager
import androidx.test.core.app.ApplicationProvider
import app.base.AppComponentImpl
import app.filter.EventAlertsToggle
import app.filter.SettingsScreenState
import com.bralatro.surveyor.main.SurveyorApplication
import com.bralatro.surveyor.main.SurveyorService
import com.bralatro.surveyor.network.internet.speedtest.R
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.CellIdentityLteBuilder
import org.robolectric.shadows.CellIdentityNrBuilder
import org.robolectric.shadows.CellInfoNrBuilder
import org.robolectric.shadows.CellSignalStrengthNrBuilder
import org.robolectric.shadows.CellInfoLteBuilder
import org.robolectric.shadows.CellSignalStrengthLteBuilder
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowScanResult
import org.robolectric.shadows.ShadowWifiInfo
import org.robolectric.shadows.SignalStrengthBuilder
import testsupport.AppTestRunner
import testsupport.Frames
import testsupport.ScreenText
import testsupport.SignedIn
import java.net.InetAddress
import java.util.concurrent.TimeUnit

/**
 * The measuring service, bound by the main screen, records the phone's serving cell and place every second in the
 * session, and the live map's card shows the cell serving now; a change of cell or technology raises its alert card.
 */
@RunWith(AppTestRunner::class)
class MeasurementTest {
    @Before
    fun pauseFrames() = Frames.pause()

    private val app get() = ApplicationProvider.getApplicationContext<SurveyorApplication>()

    /** The phone is served by the LTE cell [ci] at ([lat], -1.54). */
    private fun phoneAt(ci: Int, pci: Int, earfcn: Int, rsrp: Int, lat: Double) = phoneAt(CellInfoLteBuilder.newBuilder().setRegistered(true)
        .setCellIdentity(CellIdentityLteBuilder.newBuilder().setCi(ci).setPci(pci).setTac(7).setEarfcn(earfcn).setMcc("234").setMnc("10").build())
        .setCellSignalStrength(CellSignalStrengthLteBuilder.newBuilder().setRsrp(rsrp).setRsrq(-10).setRssnr(12).build()).build(), lat)

    /** The phone is served by [cell] at ([lat], -1.54), and sees [others] too. */
    private fun phoneAt(cell: CellInfo, lat: Double, others: List<CellInfo> = emptyList()) {
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setAllCellInfo(listOf(cell) + others)
        val gps = shadowOf(app.getSystemService(LocationManager::class.java))
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        gps.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = lat; longitude = -1.54; accuracy = 5f; time = System.currentTimeMillis() })
    }

    /** The stored timer points, newest first, as the session they are filed under and their data. */
    private fun points(): List<Pair<Long, JSONObject>> = app.database.query("SELECT data FROM collection_table WHERE type = 'timer' ORDER BY timestamp DESC", arrayOf()).use {
        generateSequence { if (it.moveToNext()) JSONObject(it.getString(0)) else null }.map { p -> p.getLong("session_id") to p }.toList()
    }

    private fun JSONObject.servingCell() = getJSONArray("detected_cells").getJSONObject(0)

    @Test
    fun twoCellsAndPlacesAreRecordedInTheSession() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION)
        // The first cell is eNodeB 255's sector 255, its PCI 0.
        phoneAt(65535, 0, 1850, -95, 53.80)
        // The phone charges over USB, three quarters full.
        app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 3).putExtra(BatteryManager.EXTRA_SCALE, 4)
            .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING).putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_USB)
            .putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_GOOD).putExtra(BatteryManager.EXTRA_TEMPERATURE, 250))
        // The phone's network names three DNS servers.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setLinkProperties(connectivity.activeNetwork, LinkProperties().apply {
            setDnsServers(listOf("192.168.1.1", "192.168.1.2", "192.168.1.3").map(InetAddress::getByName)) })
        // The network aggregates two carriers for the phone.
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setServiceState(ServiceState().apply { cellBandwidths = intArrayOf(20000, 10000) })
        // Twelve Wi-Fi networks are in range (the fourth on 6 GHz), and the phone is connected to the fifth.
        val wifiManager = shadowOf(app.getSystemService(WifiManager::class.java))
        wifiManager.setScanResults((1..12).map { n -> ShadowScanResult.newInstance("net$n",
            "02:00:00:00:00:%02d".format(n), listOf("[WPA2-PSK-CCMP][ESS]", "[WEP][ESS]", "[ESS]")[n % 3], -50 - n, if (n == 4) 5955 else if (n % 2 == 0) 5180 else 2412) })
        wifiManager.setConnectionInfo(ShadowWifiInfo.newInstance().also { shadowOf(it).setSSID("net5"); shadowOf(it).setBSSID("02:00:00:00:00:05") })
        // The team's settings name no SNR method for this phone, which keeps its own.
        val main = SignedIn.withTeamSettings(SignedIn.mainActivity("surveyor", "survey-pass-1"))
        // Its Wi-Fi link gives 300 Mbps down and 50 up.
        connectivity.getNetworkCapabilities(connectivity.activeNetwork)!!.let { shadowOf(it).setLinkDownstreamBandwidthKbps(300000); shadowOf(it).setLinkUpstreamBandwidthKbps(50000) }
        Frames.stepUntil { "Map" in ScreenText.of(main) }
        ScreenText.click(main, "Map")
        // The Map tab first shows the live map's tutorial; Skip ends it for good and the live map with its cards follows.
        Frames.stepUntil { "[Skip]" in ScreenText.of(main) }
        ScreenText.click(main, "Skip")
        assertTrue(app.getSharedPreferences(app.getString(R.string.preference_file_key_global), Context.MODE_PRIVATE)
            .getBoolean(app.getString(R.string.tutorial_live_map_completed_key), false))
        Frames.stepUntil { points().any { it.first != 0L && it.second.servingCell().getInt("cid") == 65535 } }
        phoneAt(1002, 202, 6300, -80, 53.81)
        Frames.stepUntil { points().firstOrNull()?.second?.let { it.servingCell().getInt("cid") == 1002 && it.getJSONObject("location").getDouble("lat") == 53.81 } == true }
        // The live map's service information card shows the cell serving now.
        Frames.stepUntil { "LTE · Cell 1002 · ARFCN 6300 · -80 dBm" in ScreenText.of(main) }
        assertTrue("LTE · Cell 1002 · ARFCN 6300 · -80 dBm" in ScreenText.of(main))
        // The measurements every second are no test points: the live map counts none.
        assertTrue(ScreenText.of(main).toString(), ScreenText.of(main).any { it.startsWith("LTE: ") && it.endsWith(main.getString(R.string.route_test_points) + ": 0") })
        // Its serving cell counts among its LTE cells.
        assertTrue(ScreenText.of(main).toString(), ScreenText.of(main).any { it.startsWith("LTE: 1  NR: 0") })
        // The display mode steps on to the last and back to the first.
        listOf("SIGNAL_STRENGTH", "SIGNAL_QUALITY", "TECHNOLOGY", "CELL_LINKS").zipWithNext().forEach { (mode, next) ->
            ScreenText.click(main, mode)
            Frames.stepUntil { "[$next]" in ScreenText.of(main) }
        }
        repeat(3) { ScreenText.click(main, "‹") }
        Frames.stepUntil { "[SIGNAL_STRENGTH]" in ScreenText.of(main) }
        assertTrue("[SIGNAL_STRENGTH]" in ScreenText.of(main))

        val (session, newest) = points().first()
        val cell = newest.servingCell()
        assertEquals(listOf("serving", "lte", 202, 6300, -80, 120), listOf(cell.getString("type"), cell.getString("technology"), cell.getInt("pci"), cell.getInt("arfcn"), cell.getInt("signal"), cell.optInt("snr")))
        assertEquals(53.81, newest.getJSONObject("location").getDouble("lat"), 1e-9)
        // Its longitude too.
        assertEquals(-1.54, newest.getJSONObject("location").getDouble("lon"), 1e-9)
        assertTrue(newest.getBoolean("is_using_carrier_aggregation"))
        // Ten Wi-Fi networks, the connected one listed once, last; each with its band and its security as the scan names it.
        val wifi = newest.getJSONArray("wifi_in_range").let { aps -> (0 until aps.length()).map(aps::getJSONObject) }
        assertEquals((1..10).map { "net$it" }.minus("net5").plus("net5"), wifi.map { it.getString("ssid") })
        assertEquals(listOf(false, true), listOf(wifi.first(), wifi.last()).map { it.getBoolean("isConnected") })
        assertEquals(listOf("wep" to 2, "open" to 5, "wpa" to 2, "wep" to 6), wifi.take(4).map { it.getString("security") to it.getInt("frequencyBand") })
        // The connected one's security too, as the scan names it ("[ESS]": open).
        assertEquals("open", wifi.last().getString("security"))
        // Connected to the scan's last network, its first nine fill the other places.
        wifiManager.setConnectionInfo(ShadowWifiInfo.newInstance().also { shadowOf(it).setSSID("net12"); shadowOf(it).setBSSID("02:00:00:00:00:12") })
        fun ssids() = points().first().second.getJSONArray("wifi_in_range").let { aps -> (0 until aps.length()).map { aps.getJSONObject(it).getString("ssid") } }
        Frames.stepUntil { ssids().last() == "net12" }
        assertEquals((1..9).map { "net$it" }.plus("net12"), ssids())
        // Its security as the scan names it, though the scan lists it after the places are filled ("[WPA2-PSK-CCMP][ESS]": wpa).
        assertEquals("wpa", points().first().second.getJSONArray("wifi_in_range").let { it.getJSONObject(it.length() - 1).optString("security") })
        // The first two DNS servers, as primary and secondary.
        assertEquals(listOf("192.168.1.1", "192.168.1.2"), newest.getJSONObject("data").let { listOf(it.getString("primary_dns"), it.getString("secondary_dns")) })
        // The Wi-Fi link's bandwidth down and up; its link speed, which the phone doesn't know, left out.
        assertEquals(listOf(300000, 50000, false), newest.getJSONObject("data").let { listOf(it.optInt("wifi_link_down_bw_kbps"), it.optInt("wifi_link_up_bw_kbps"), it.has("wifi_link_speed")) })
        assertEquals(listOf(75, "charging", "usb", "good", 250), newest.getJSONObject("battery").let { b ->
            listOf(b.getInt("level"), b.getString("state"), b.getString("plugged"), b.getString("health"), b.getInt("temperature")) })
        // On battery, the phone is recorded unplugged; and, the network now giving it one carrier, not aggregating.
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setServiceState(ServiceState().apply { cellBandwidths = intArrayOf(20000) })
        app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 3).putExtra(BatteryManager.EXTRA_SCALE, 4)
            .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_DISCHARGING).putExtra(BatteryManager.EXTRA_PLUGGED, 0)
            .putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_GOOD))
        Frames.stepUntil { points().first().second.let { it.getJSONObject("battery").getString("state") == "discharging" && !it.optBoolean("is_using_carrier_aggregation") } }
        assertEquals("unplugged", points().first().second.getJSONObject("battery").optString("plugged"))
        // Its health as the broadcast gives it, whatever the charging state.
        assertEquals("good", points().first().second.getJSONObject("battery").optString("health"))
        assertFalse(points().first().second.optBoolean("is_using_carrier_aggregation"))
        val first = points().last { it.second.servingCell().getInt("cid") == 65535 }.second
        assertEquals(53.80, first.getJSONObject("location").getDouble("lat"), 1e-9)
        assertEquals(0, first.servingCell().getInt("pci"))
        // The points measured since the main screen started its session are in it, both cells' among them (but for any
        // measured before the resume's refresh on a worker had filed them, which keep session 0).
        val started = app.database.query("SELECT start_time FROM session_table ORDER BY end_time DESC LIMIT 1", arrayOf()).use { it.moveToFirst(); it.getLong(0) }
        val inSession = points().filter { it.second.getLong("time") >= started }.dropLastWhile { it.first == 0L }
        assertTrue(started > 0 && inSession.all { it.first == started })
        assertEquals(setOf(65535, 1002), inSession.map { it.second.servingCell().getInt("cid") }.toSet())
        // A cell that reports no SNR of its own is given the signal listener's, in tenths (the phone's own method).
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setSignalStrength(SignalStrengthBuilder.newBuilder()
            .setCellSignalStrengths(listOf(CellSignalStrengthLteBuilder.newBuilder().setRsrp(-80).setRssnr(7).build())).build())
        phoneAt(CellInfoLteBuilder.newBuilder().setRegistered(true)
            .setCellIdentity(CellIdentityLteBuilder.newBuilder().setCi(1002).setPci(202).setTac(7).setEarfcn(6300).setMcc("234").setMnc("10").build())
            .setCellSignalStrength(CellSignalStrengthLteBuilder.newBuilder().setRsrp(-80).setRsrq(-10).build()).build(), 53.81)
        Frames.stepUntil { points().first().second.servingCell().optInt("snr") == 70 }
        assertEquals(70, points().first().second.servingCell().optInt("snr"))

        // Out of service, the phone only sees twelve cells that don't serve it: the first ten are recorded, as
        // neighbours, and the card names no serving cell.
        val seen = (1003..1014).map { ci -> CellInfoLteBuilder.newBuilder().setRegistered(false)
            .setCellIdentity(CellIdentityLteBuilder.newBuilder().setCi(ci).setPci(ci - 700).setTac(7).setEarfcn(100).setMcc("234").setMnc("10").build())
            .setCellSignalStrength(CellSignalStrengthLteBuilder.newBuilder().setRsrp(-120).setRsrq(-15).build()).build() }
        phoneAt(seen.first(), 53.82, seen.drop(1))
        Frames.stepUntil { points().first().second.getJSONArray("detected_cells").let { it.length() > 0 && it.getJSONObject(0).getString("type") == "neighbour" } }
        val neighbours = points().first().second.getJSONArray("detected_cells").let { cells -> (0 until cells.length()).map(cells::getJSONObject) }
        assertEquals((1003..1012).toList(), neighbours.map { it.getInt("cid") })
        assertTrue(neighbours.all { it.getString("type") == "neighbour" })
        // None has the listener's SNR, which is the serving cell's.
        assertTrue(neighbours.none { it.has("snr") })
        Frames.stepUntil { ScreenText.of(main).none { it.startsWith("LTE · Cell") } }
        assertTrue(ScreenText.of(main).filter { it.startsWith("LTE · Cell") }.toString(), ScreenText.of(main).none { it.startsWith("LTE · Cell") })
    }

    @Test
    fun theTeamsSnrMethodsForThisPhoneAreUsed() {
        // The North team's settings name this phone, a Google Pixel 8, after a way for any Google phone. The model's entry
        // wins: its SNR comes from the signal listener or, while the listener has reported nothing, from the cell's own
        // report as it stands, not in tenths as the phone's own method and the Google entry have it.
        ShadowBuild.setManufacturer("Google")
        ShadowBuild.setModel("Pixel 8")
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION)
        phoneAt(1002, 202, 6300, -80, 53.81)
        SignedIn.withTeamSettings(SignedIn.mainActivity("surveyor", "survey-pass-1"))
        Frames.stepUntil { points().firstOrNull()?.second?.servingCell()?.optInt("snr") == 12 }
        assertEquals(listOf(1002, 12), points().first().second.servingCell().let { listOf(it.getInt("cid"), it.optInt("snr")) })
        // Once the listener reports the serving cell's signal, its SNR is the one recorded.
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setSignalStrength(SignalStrengthBuilder.newBuilder()
            .setCellSignalStrengths(listOf(CellSignalStrengthLteBuilder.newBuilder().setRsrp(-80).setRssnr(7).build())).build())
        Frames.stepUntil { points().first().second.servingCell().optInt("snr") == 7 }
        assertEquals(7, points().first().second.servingCell().optInt("snr"))
    }

    @Test
    fun theTeamsSignalPointFrequencyPacesTheNextStart() {
        // The South team's signal point configuration names two frequencies, half a second and then two seconds: the
        // last is the one kept. It paces the service that starts once the team's settings are stored, as the app's next
        // start does (the first, started before they came, measures every second).
        SignedIn.withTeamSettings(SignedIn.mainActivity("fieldtech", "field-pass-2"))
        val first = SignedIn.running!!
        val timer = first.executor
        first.onDestroy()
        timer?.awaitTermination(5, TimeUnit.SECONDS)
        val start = System.currentTimeMillis()
        val next = Robolectric.buildService(SurveyorService::class.java).create()
        val measured = { app.database.query("SELECT COUNT(*) FROM collection_table WHERE type = 'timer' AND timestamp >= ?", arrayOf(start)).use { it.moveToFirst(); it.getInt(0) } }
        Frames.stepUntil { measured() >= 3 }
        // Its first point at once, the third two periods on: no sooner than four seconds (two at one a second).
        val elapsed = System.currentTimeMillis() - start
        next.destroy()
        assertTrue("three points in $elapsed ms", measured() >= 3 && elapsed >= 4000)
    }

    @Test
    fun aChangeOfCellAndOfTechnologyEachRaiseTheirAlertCard() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION)
        phoneAt(1001, 101, 1850, -95, 53.80)
        val main = SignedIn.mainActivity("surveyor", "survey-pass-1")
        Frames.stepUntil { points().count { it.second.servingCell().getInt("cid") == 1001 } >= 2 }
        // Another LTE cell: the cell change alert's card.
        phoneAt(1002, 202, 6300, -80, 53.80)
        val cellChange = main.getString(R.string.alert_cell_change_message, "1001", "1002")
        Frames.stepUntil { cellChange in ScreenText.of(main) }
        assertTrue(main.getString(R.string.alert_cell_change_title) in ScreenText.of(main) && cellChange in ScreenText.of(main))
        // With cell alerts turned off in the settings, a 5G cell: the technology change alert's card alone.
        val settings = ((app.d() as AppComponentImpl).settingsManagerProvider.get() as SettingsScreenState).phoneSettings
        EventAlertsToggle(settings, 4).invoke(false)
        val nr = CellInfoNrBuilder.newBuilder().setRegistered(true)
            .setCellIdentity(CellIdentityNrBuilder.newBuilder().setNci(3003).setPci(303).setTac(7).setNrarfcn(632628).setMcc("234").setMnc("10").build())
            .setCellSignalStrength(CellSignalStrengthNrBuilder.newBuilder().setSsRsrp(-90).build()).build()
        phoneAt(nr, 53.80)
        val title = main.getString(R.string.alert_technology_change_title)
        // Its card waits its turn behind the cell change's, which counts it on its badge, until that one is tapped away.
        val cellTitle = main.getString(R.string.alert_cell_change_title)
        Frames.stepUntil { ScreenText.of(main).let { it.getOrNull(it.indexOf(cellTitle) + 1) == "2" } }
        assertTrue(ScreenText.of(main).let { it.getOrNull(it.indexOf(cellTitle) + 1) == "2" && title !in it })
        ScreenText.click(main, cellTitle)
        Frames.stepUntil { title in ScreenText.of(main) }
        assertTrue(cellTitle !in ScreenText.of(main))
        // Alone, its card counts nothing on a badge.
        assertEquals("Technology changed from 4G (LTE) to 5G (NR)", ScreenText.of(main).let { it.getOrNull(it.indexOf(title) + 1) })
        // Swiped off the screen, a card goes before its time is up.
        ScreenText.swipe(main, title)
        val swiped = SystemClock.uptimeMillis()
        Frames.stepUntil { title !in ScreenText.of(main) }
        assertTrue(title !in ScreenText.of(main) && SystemClock.uptimeMillis() - swiped < 5000)
        // The cell check runs after the technology alert, on a worker: give a wrongly raised card time to show, looked
        // for on each frame.
        val settled = System.currentTimeMillis() + 2000
        fun cellCard() = ScreenText.of(main).any { it.startsWith("Cell changed from 1002") }
        Frames.stepUntil { cellCard() || System.currentTimeMillis() > settled }
        assertFalse(cellCard())
        // Back on LTE: the next technology change's card goes once its time (ten seconds on the phone's clock,
        // which the frames move) is up.
        phoneAt(1002, 202, 6300, -80, 53.80)
        Frames.stepUntil { title in ScreenText.of(main) }
        assertTrue(ScreenText.of(main).contains("Technology changed from 5G (NR) to 4G (LTE)"))
        val until = SystemClock.uptimeMillis() + 11000
        while (SystemClock.uptimeMillis() < until) Frames.stepUntil { SystemClock.uptimeMillis() >= until }
        assertTrue(ScreenText.of(main).none { it == title || it == cellChange })
        // With the event alerts switched off, the change back to 5G raises no card.
        EventAlertsToggle(settings, 1).invoke(false)
        phoneAt(nr, 53.80)
        // Looked for on each frame until two 5G points are stored (a card's ten seconds pass quickly on the frames' clock).
        fun onNr() = points().take(2).all { it.second.servingCell().optString("technology") == "nr" }
        Frames.stepUntil { title in ScreenText.of(main) || onNr() }
        assertTrue(onNr() && title !in ScreenText.of(main))
        // A 5G cell's signal is its SS-RSRP.
        assertEquals(-90, points().first().second.servingCell().optInt("signal"))
    }
}
