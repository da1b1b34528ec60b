package app.sitetest

import com.bralatro.surveyor.main.testing.sitetest.SiteCellTestScreenViewModel
import survey.db.SurveyCell

/**
 * Merges a result for one cell into the site under test and saves the site; needs testState
 * non-null and named, or the !! throws.
 */
private suspend fun SiteCellTestScreenViewModel.saveSiteCell(targetCellId: String) {
    val currentSite = testState!!

    val updatedCells = currentSite.cells?.toMutableList() ?: mutableListOf()

// Get the detailed site from cache by site name
    val site = siteCache.findByName(testState!!.name!!)
    val detailedCell = site?.cells?.find { it.cellId == targetCellId }

    val existingCell = updatedCells.find { it.cellId == targetCellId }
    // An existing cell is updated in place, so cellId, azimuth and technology stay as first set.
    val site2cell = existingCell ?: SurveyCell()

// Always update these fields
    site2cell.cid = cellId
    site2cell.mcc = signalStrength
    site2cell.mnc = bandwidth
    site2cell.lac = pingCount
    site2cell.points = pendingTests
    site2cell.image = siteName
    // A new dashless id on every save, even for an existing cell.
    site2cell.imageUid = java.util.UUID.randomUUID().toString().replace("-", "")

    if (existingCell == null) {
        site2cell.cellId = targetCellId
        site2cell.azimuth = detailedCell?.azimuth

        // Map the numeric network type code to its technology name
        site2cell.technology = when (detailedCell?.networkType) {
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
