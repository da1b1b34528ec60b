package app.addsite.ui

import com.bralatro.surveyor.main.testing.sitetest.addsite.SiteAddMapScreenViewModel

/**
 * Collects the map screen view model's events and passes each one to [onResult].
 */
class MapScreenStateCollector(
    private val viewModel: SiteAddMapScreenViewModel,
    private val onResult: (Any?) -> Unit
) {
    /**
     * Suspends for as long as mapEvents keeps emitting, so callers should run this in a scope they
     * can cancel.
     */
    suspend fun collectState() {
        viewModel.mapEvents.collect { onResult(it) }
    }
}
