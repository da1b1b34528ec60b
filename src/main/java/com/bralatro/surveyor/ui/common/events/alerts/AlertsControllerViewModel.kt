package com.bralatro.surveyor.ui.common.events.alerts // com.bralatro.surveyor.ui.common.events.alerts.AlertsControllerViewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.alerts.AlertEvent
import app.alerts.AlertStateObserver
import app.filter.SettingsScreenState
import app.measurement.CollectionQueries
import app.measurement.CollectionRepository
import app.measurement.MeasurementPoint
import app.sites.SiteCache
import kotlin.jvm.internal.Ref
import kotlin.time.DurationUnit
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.b1_2
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.n1_2
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Raises the alerts of a measuring session: while observeAlerts runs, each newest stored point is
 * compared with the one before (AlertStateObserver), and a change of technology, cell or site that
 * the general settings allow becomes the pending alert, which the alerts host shows and clears.
 */
class AlertsControllerViewModel(
    private val collectionQueries: CollectionQueries,
    settingsManager: SettingsScreenState,
    val siteCache: SiteCache
) : ViewModel() {
    /** The alerts as they are found, each becoming the pending alert once the one before is shown. */
    val alertEvents = b1_2<AlertEvent>(0, 16, BufferOverflow.DROP_OLDEST)

    /** The alert to show next, null once it has been shown. */
    @JvmField
    val pendingAlert = n1_2<AlertEvent?>(null)

    /** The observation of the newest points, running while alerts are wanted. */
    var alertsJob: Job? = null

    // Each kind of alert needs the main event-alerts setting and its own one.
    val isTechChangeAlertEnabled: StateFlow<Boolean>
    val isCellChangeAlertEnabled: StateFlow<Boolean>
    val isSiteChangeAlertEnabled: StateFlow<Boolean>

    init {
        val general = settingsManager.phoneSettings
        @Suppress("UNCHECKED_CAST")
        val master = general.eventAlerts as StateFlow<Boolean>
        isTechChangeAlertEnabled = enabledWith(master, general.technologyEventAlerts as StateFlow<Boolean>)
        isCellChangeAlertEnabled = enabledWith(master, general.cellEventAlerts as StateFlow<Boolean>)
        isSiteChangeAlertEnabled = enabledWith(master, general.siteEventAlerts as StateFlow<Boolean>)
        viewModelScope.launch {
            // Alerts found together (a cell and its site, a technology and its cell) wait their turn.
            alertEvents.collect { event -> pendingAlert.first { it == null }; pendingAlert.j(event) }
        }
    }

    private fun enabledWith(master: StateFlow<Boolean>, own: StateFlow<Boolean>): StateFlow<Boolean> =
        combine(master, own) { main, kind -> main && kind }
            .stateIn(viewModelScope, SharingStarted.Eagerly, master.value && own.value)

    /** Starts comparing each newest stored point with the previous one; a running observation is replaced. */
    fun observeAlerts() {
        alertsJob?.cancel()
        val lastGsmMeasurement = Ref.ObjectRef<MeasurementPoint?>()
        val observer = AlertStateObserver(lastGsmMeasurement, this)
        @Suppress("UNCHECKED_CAST")
        val points = (collectionQueries as CollectionRepository).latestCollection as Flow<MeasurementPoint?>
        alertsJob = viewModelScope.launch {
            points.collect { observer.observe(it) }
        }
    }

    companion object {
        /** How long an alert's event card stays (a kotlin.time.Duration as Java holds it). */
        @JvmField
        val ALERT_DURATION: Long = speedtest.ui2.Intrinsics.durationOfIntUnit(10, DurationUnit.SECONDS)
    }
}
