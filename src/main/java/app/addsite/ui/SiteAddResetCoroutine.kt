/*
 * Suspend lambda that sends EmptyHeader.instance on the view model's eventChannel and does nothing
 * else; the scope argument is unused.
 */
package app.addsite.ui

import chart.EmptyHeader
import com.bralatro.surveyor.main.testing.sitetest.addsite.SiteAddDetailsScreenViewModel
import kotlinx.coroutines.CoroutineScope

class SiteAddResetCoroutine(
    val viewModel: SiteAddDetailsScreenViewModel,
) : suspend (CoroutineScope) -> Unit {
    /** The compiled form passes a continuation too; it is not needed. */
    constructor(viewModel: SiteAddDetailsScreenViewModel, continuation: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        // Any exception thrown by send propagates to whoever invoked this lambda.
        viewModel.eventChannel.send(EmptyHeader.instance)
    }
}
