package app.addsite.ui

import app.location.SiteLocation
import com.bralatro.surveyor.main.testing.sitetest.addsite.SiteAddMapScreenViewModel

/**
 * Emits the selected location to the map screen view model.
 */
class MapSelectionCollector(
    private val viewModel: SiteAddMapScreenViewModel,
    private val selection: SiteLocation
) {
    /**
     * Suspends until selectedLocation accepts the value, so a full or slow collector can delay
     * this call.
     */
    suspend fun collectSelection() {
        viewModel.selectedLocation.emit(selection)
    }
}
