/*
 * Suspend lambda whose single step sends EmptyHeader.instance on the view model's eventChannel;
 * SiteAddResetCoroutine sends the same value the same way.
 */
package app.addsite.ui

import chart.EmptyHeader
import com.bralatro.surveyor.main.testing.sitetest.addsite.SiteAddDetailsScreenViewModel
import kotlinx.coroutines.CoroutineScope

class SiteAddClearCoroutine(
    val siteAddDetailsScreenViewModel: SiteAddDetailsScreenViewModel,
) : suspend (CoroutineScope) -> Unit {
    /** The compiled form passes a continuation too; it is not needed. */
    constructor(siteAddDetailsScreenViewModel: SiteAddDetailsScreenViewModel, continuation: kotlin.coroutines.Continuation<*>?) : this(siteAddDetailsScreenViewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        // The shared singleton is sent, so receivers get the identical object on every call;
        // invoke finishes once send returns.
        siteAddDetailsScreenViewModel.eventChannel.send(EmptyHeader.instance)
    }
}
