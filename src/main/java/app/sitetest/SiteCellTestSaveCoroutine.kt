package app.sitetest

import com.bralatro.surveyor.main.testing.sitetest.SiteCellTestScreenViewModel
import survey.db.SurveyCell
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Merges a result for one cell into the site under test and saves the site; needs testState
 * non-null and named, or the !! throws.
 */
private suspend fun SiteCellTestScreenViewModel.saveSiteCell(targetCellId: String) {
    val currentSite = testState!!

    val updatedCells = currentSite.cells?.toMutableList() ?: mutableListOf()

// Get the detailed site from cache by site name
    val site = siteCache.findByName(testState!!.name!!)
    val detailedCell = site?.cells?.find { it.cellId?.toString() == targetCellId }

    val existingCell = updatedCells.find { it.cellId == targetCellId }
    // An existing cell is updated in place, so cellId, azimuth and technology stay as first set.
    val site2cell = existingCell ?: SurveyCell()

// Always update these fields
    site2cell.cid = currentCellId
    site2cell.mcc = signalStrength
    site2cell.mnc = currentBandwidth
    site2cell.lac = pingCount
    site2cell.points = pendingTests
    site2cell.image = siteName
    // A new dashless id on every save, even for an existing cell.
    site2cell.imageUid = java.util.UUID.randomUUID().toString().replace("-", "")

    if (existingCell == null) {
        site2cell.cellId = targetCellId
        site2cell.azimuth = detailedCell?.azimuth

        // Map the numeric network type code to its technology name
        site2cell.technology = when (detailedCell?.technology) {
            5 -> "nr"
            4 -> "lte"
            3 -> "umts"
            2 -> "gsm"
            else -> null
        }

        updatedCells.add(site2cell)
    }

    testState!!.cells = updatedCells
    surveySiteRepo.save(testState!!)
}

/**
 * Saves the tested cell [cellId] into the site under test, as the cell test screen launches it once
 * the speed and call tests both read COMPLETED (CellTestCompletionJob); the last argument is the
 * compiled lambda's completion (unused).
 */
class SiteCellTestSaveCoroutine(
    private val viewModel: SiteCellTestScreenViewModel,
    private val cellId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = viewModel.saveSiteCell(cellId)
}
