/*
 * Suspend lambda that, unless backPressHandled is true, hands the view model's eventFlow and
 * GpsFixFilter(resultCallback) to c_2.e1.
 */
package app.addsite.ui

import androidx.compose.runtime.State
import com.bralatro.surveyor.main.testing.sitetest.addsite.SiteAddDetailsScreenViewModel
import kotlinx.coroutines.CoroutineScope

class SiteAddCheckCoroutine(
    val viewModel: SiteAddDetailsScreenViewModel,
    val backPressHandled: State<Boolean>,
    val resultCallback: b1.k_2,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The state is read once on entry, so a later change does not undo a call already made.
        if (!backPressHandled.value) {
            com.bumptech.glide.c_2.e1(
                viewModel.eventFlow,
                GpsFixFilter(resultCallback)
            )
        }
    }
}
