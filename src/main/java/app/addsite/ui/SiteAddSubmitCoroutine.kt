/*
 * Suspend lambda that saves the captured SiteDetails through the view model's siteCellMarker when
 * invoked.
 */
package app.addsite.ui

import app.sitetest.SiteSaver
import com.bralatro.surveyor.main.testing.sitetest.addsite.SiteAddDetailsScreenViewModel
import kotlinx.coroutines.CoroutineScope
import survey.db.SiteDetails

class SiteAddSubmitCoroutine(
    val viewModel: SiteAddDetailsScreenViewModel,
    val siteDetails: SiteDetails,
) : suspend (CoroutineScope) -> Unit {
    /** The compiled form passes a continuation too; it is not needed. */
    constructor(viewModel: SiteAddDetailsScreenViewModel, siteDetails: SiteDetails, continuation: kotlin.coroutines.Continuation<*>?) : this(viewModel, siteDetails)

    /**
     * siteCellMarker must be a SiteSaver at call time, or the cast throws ClassCastException
     * before save runs; the scope argument is unused.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        (viewModel.siteCellMarker as SiteSaver).save(siteDetails)
    }
}
