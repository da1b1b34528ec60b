package app.alerts

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.base.AppComponentImpl
import app.filter.EventAlertsToggle
import app.filter.SettingsScreenState
import app.measurement.Cell
import app.measurement.CollectionQueries
import app.measurement.MeasurementPoint
import app.sites.SiteCache
import com.bralatro.surveyor.main.SurveyorApplication
import com.bralatro.surveyor.network.internet.speedtest.R
import com.bralatro.surveyor.ui.common.events.alerts.AlertsControllerViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import testsupport.AppTestRunner
import kotlin.jvm.internal.Ref

/** The rules by which the newest point, against the one before, raises an alert (AlertStateObserver). */
@RunWith(AppTestRunner::class)
class AlertRulesTest {
    private val app get() = ApplicationProvider.getApplicationContext<SurveyorApplication>()

    /** The alerts view model with only the alert kinds the settings' toggles leave on, and its observer. */
    private fun observer(vararg off: Int): Pair<AlertsControllerViewModel, AlertStateObserver> {
        val component = app.d() as AppComponentImpl
        val settings = component.settingsManagerProvider.get() as SettingsScreenState
        for (kind in off) EventAlertsToggle(settings.phoneSettings, kind).invoke(false)
        val model = AlertsControllerViewModel(component.collectionRepoProvider.get() as CollectionQueries, settings,
            AppComponentImpl.buildUploadManager(component) as SiteCache)
        shadowOf(Looper.getMainLooper()).idle()
        return model to AlertStateObserver(Ref.ObjectRef(), model)
    }

    private fun point(technology: String, cell: Long, signal: Int, age: Long = 0) = MeasurementPoint().apply {
        time = System.currentTimeMillis() - age
        detectedCells = arrayListOf(Cell("serving", technology, null, null, null, null, 0).also { it.cellKey = cell; it.signalStrength = signal })
    }

    /** The alert [point] raises, waited for up to [wait] ms (the cell rule looks the cells up on a worker thread). */
    private fun AlertsControllerViewModel.seen(point: MeasurementPoint, observer: AlertStateObserver, wait: Long = 1000): AlertEvent? {
        runBlocking { observer.observe(point) }
        val until = System.currentTimeMillis() + wait
        do shadowOf(Looper.getMainLooper()).idle() while (pendingAlert.value == null && System.currentTimeMillis() < until)
        return pendingAlert.value.also { pendingAlert.value = null }
    }

    @Test
    fun aTechnologyChangeAlertsOnlyAgainstARecentPoint() {
        val (model, observer) = observer(4, 0)
        // The first point, and one after a point over 30 seconds old, have nothing to compare with.
        assertNull(model.seen(point("umts", 3, -90), observer))
        assertNull(model.seen(point("lte", 1, -90, age = 31_000), observer))
        assertNull(model.seen(point("nr", 2, -90), observer))
        val alert = model.seen(point("lte", 1, -90), observer, 10_000) as TechnologyChangeAlert
        assertEquals(listOf(R.string.technology_nr, R.string.technology_lte), listOf(alert.priorTechnology, alert.newTechnology))
    }

    @Test
    fun aCellChangeAlertsOnAnotherCellNotAnotherSignal() {
        val (model, observer) = observer(3, 0)
        assertNull(model.seen(point("lte", 1001, -90), observer))
        assertNull(model.seen(point("lte", 1001, -70), observer))
        val alert = model.seen(point("lte", 1002, -70), observer, 10_000) as CellChangeAlert
        assertEquals(listOf("1001", "1002"), listOf(alert.priorCell, alert.newCell))
    }

    @Test
    fun aSiteChangeAlertsOnACellOfAnotherKnownSite() {
        val (model, observer) = observer(3, 4)
        val (old, new) = listOf(1001L, 1002L).map { point("lte", it, -90) }
        // Two known sites in the site cache's table, as the map stores them, each holding one of the cells.
        val sites = listOf("SITE-001" to old, "SITE-002" to new).joinToString(",", "[", "]") { (site, point) ->
            (point.detectedCells[0] as Cell).let { """{"latitude":53.8,"longitude":-1.54,"siteid":"$site","cells":[{"cellId":${it.cellKey},"time":${it.toPackedId()}}]}""" } }
        app.database.openHelper.writableDatabase.execSQL("INSERT INTO sites_table (z, sites) VALUES (?, ?)", arrayOf(12.0, sites))
        assertNull(model.seen(old, observer))
        val alert = model.seen(new, observer, 10_000) as SiteChangeAlert
        assertEquals(listOf("SITE-001", "SITE-002"), listOf(alert.priorSite, alert.newSite))
    }

    @Test
    fun alertsFoundTogetherAreEachShownInTurn() {
        val (model, observer) = observer()
        assertNull(model.seen(point("lte", 1001, -90), observer))
        // A 5G cell: technology and cell change, both found before the main thread runs again.
        runBlocking { observer.observe(point("nr", 3003, -90)) }
        Thread.sleep(1000)
        val shown = (1..2).map {
            val until = System.currentTimeMillis() + 10_000
            do shadowOf(Looper.getMainLooper()).idle() while (model.pendingAlert.value == null && System.currentTimeMillis() < until)
            model.pendingAlert.value.also { model.pendingAlert.value = null }
        }
        assertEquals(listOf(TechnologyChangeAlert::class.java, CellChangeAlert::class.java), shown.map { it?.javaClass })
    }

    @Test
    fun theEventAlertsSwitchGoesOffWithItsLastKindAndHoldsEveryKindOff() {
        val (model, observer) = observer(3, 0, 4)
        val general = ((app.d() as AppComponentImpl).settingsManagerProvider.get() as SettingsScreenState).phoneSettings
        assertFalse(general.eventAlerts.value as Boolean)
        // On again, it turns every kind on with it.
        EventAlertsToggle(general, 1).invoke(true)
        assertNull(model.seen(point("lte", 1001, -90), observer))
        assertTrue(model.seen(point("lte", 1002, -90), observer, 10_000) is CellChangeAlert)
        // Off, it holds the cell alerts back though their own switch stays on.
        EventAlertsToggle(general, 1).invoke(false)
        assertTrue(general.cellEventAlerts.value)
        assertNull(model.seen(point("lte", 1003, -90), observer, 3000))
    }
}
