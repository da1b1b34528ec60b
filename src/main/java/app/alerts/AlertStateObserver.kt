/*
 * Raises alerts when consecutive fresh measurements differ in technology, cell or site. Each
 * observe call compares the incoming measurement with the one held in the shared
 * lastGsmMeasurement ref, then stores the new one. Technology alerts are emitted inline. Cell and
 * site checks are handed to CellAlertCheck in a launched coroutine. Null or stale input clears the
 * ref, so the next fresh measurement becomes the new baseline without any alert.
 */
package app.alerts

import com.bralatro.surveyor.ui.common.events.alerts.AlertsControllerViewModel
import com.bralatro.timesyncapi.BralatroTime
import formatting.technologyDisplayName
import kotlin.jvm.internal.Ref
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.launch
import app.measurement.MeasurementPoint
import xc.q0_2

internal class AlertStateObserver(
    private val lastGsmMeasurement: Ref.ObjectRef<MeasurementPoint?>,
    private val viewModel: AlertsControllerViewModel
) {
    suspend fun observe(
        measurement: MeasurementPoint?
    ) {
        // The previous value is read before any branch writes the ref, so every comparison below
        // uses the earlier measurement.
        val lastGsmMeasurementValue = lastGsmMeasurement.element

        if (measurement == null) {
            lastGsmMeasurement.element = null
            return
        }

        // A null time counts as 0, so the age equals the full current clock value. With a clock of
        // 100,000 and a time of 60,000, the age is 40,000 ms, which is over the 30,000 limit.
        val timeSinceMeasurement =
            BralatroTime.currentTimeMillis() - (measurement.time ?: 0L)
        if (timeSinceMeasurement > 30.seconds.inWholeMilliseconds) {
            lastGsmMeasurement.element = null
            return // no point checking for changes if the measurement is too old
        }

        // A fresh measurement with no stored predecessor only becomes the baseline.
        if (lastGsmMeasurementValue == null) {
            lastGsmMeasurement.element = measurement
            return // there is no previous measurement state
        }

        if (viewModel.isTechChangeAlertEnabled.value) {
            // The values o1 returns for both measurements are compared with !=, and only a
            // difference produces a TechnologyChangeAlert built from their display names.
            val oldTech = com.bumptech.glide.c_2.o1(lastGsmMeasurementValue)
            val newTech = com.bumptech.glide.c_2.o1(measurement)
            if (oldTech != newTech) {
                q0_2.e()
                viewModel.alertEvents.d(
                    TechnologyChangeAlert(
                        technologyDisplayName(oldTech, false), technologyDisplayName(newTech, false)
                    )
                )
            }
        }

        // The cell values are fetched once for both flags. CellAlertCheck re-checks each flag to
        // decide which alert to send.
        if (viewModel.isCellChangeAlertEnabled.value
            || viewModel.isSiteChangeAlertEnabled.value
        ) {
            // get old cell
            val oldCell = com.bumptech.glide.c_2.z1(lastGsmMeasurementValue)
            // get new cell
            val newCell = com.bumptech.glide.c_2.z1(measurement)

            // True when exactly one cell is null, or both exist and any of technology, mcc, mnc,
            // cellKey or lac differ. Two null cells give false. Cells matching in all five fields
            // but with different lac give true.
            val cellChanged = (
                    (newCell != null || oldCell != null) &&
                            (
                                    newCell == null
                                            || oldCell == null
                                            || newCell.technology != oldCell.technology
                                            || newCell.mcc != oldCell.mcc
                                            || newCell.mnc != oldCell.mnc
                                            || newCell.cellKey != oldCell.cellKey
                                            || newCell.lac != oldCell.lac
                                    )
                    )
            if (cellChanged) {
                q0_2.a()
                si.f_2.L(viewModel).launch(pk.g0_2.b) {
                    CellAlertCheck(
                        oldCell = oldCell,
                        newCell = newCell,
                        viewModel = viewModel
                    ).check()
                }
            }
        }
        // Only reached for a fresh measurement that had a predecessor, whether or not any alert
        // fired.
        lastGsmMeasurement.element = measurement
    }
}
