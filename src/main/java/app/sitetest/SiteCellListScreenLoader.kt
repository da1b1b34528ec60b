/*
 * Collects the repository's latest collection stream into the list view model through a
 * CollectAction, suspending for as long as that stream keeps collecting.
 */
package app.sitetest

import com.bralatro.surveyor.main.testing.sitetest.SiteCellListScreenViewModel
import app.ui.compose.CollectAction

class SiteCellListScreenLoader(private val model: SiteCellListScreenViewModel) {
    suspend fun load() {
        model.collectionRepo.latestCollection.collect(CollectAction(4, model))
    }
}
