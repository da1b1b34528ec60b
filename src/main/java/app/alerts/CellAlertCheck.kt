/*
 * Resolves the old and new cells through viewModel.siteCache and sends cell-change and site-change
 * alerts independently. Each alert is gated by its own flag, so one can fire without the other.
 * Names fall back to placeholder strings when data is missing.
 */
package app.alerts

import com.bralatro.surveyor.ui.common.events.alerts.AlertsControllerViewModel
import app.measurement.Cell
import xc.q0_2

internal class CellAlertCheck(
    private val oldCell: Cell?,
    private val newCell: Cell?,
    private val viewModel: AlertsControllerViewModel
) {
    suspend fun check() {
        // A null cell skips the lookup and leaves the entry null, which later falls through to the
        // placeholders.
        val lastCell = oldCell?.toPackedId()?.let { viewModel.siteCache.getEntry(it.toLong(), true, true) }
        val currentCell = newCell?.toPackedId()?.let { viewModel.siteCache.getEntry(it.toLong(), true, true) }

        if (viewModel.isCellChangeAlertEnabled.value) {
            // Name order is the cached cellId, then the raw cellKey, then "no cell". Two missing
            // cells both become "no cell" and raise no alert.
            val lastCellName = lastCell?.cell?.cellId?.toString() ?: oldCell?.cellKey?.toString() ?: "no cell"
            val currentCellName =
                currentCell?.cell?.cellId?.toString() ?: newCell?.cellKey?.toString() ?: "no cell"

            if (lastCellName != currentCellName) {
                q0_2.e()
                viewModel.alertEvents.d(
                    CellChangeAlert(lastCellName, currentCellName)
                )
            }
        }

        if (viewModel.isSiteChangeAlertEnabled.value) {
            // A missing entry or site gives "N/A". Two different cells that both lack site data
            // therefore raise no site alert.
            val lastSiteId = lastCell?.site?.siteId ?: "N/A"
            val currentSiteId = currentCell?.site?.siteId ?: "N/A"

            if (lastSiteId != currentSiteId) {
                q0_2.e()
                viewModel.alertEvents.d(
                    SiteChangeAlert(lastSiteId, currentSiteId)
                )
            }
        }
    }
}
