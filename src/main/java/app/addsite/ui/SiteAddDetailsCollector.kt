/*
 * Calls c_2.e1 with the view model's focusRequests and a SiteReadyFilter around the focus
 * callback, but only while isReady holds false; invoke returns Unit either way.
 */
package app.addsite.ui

import androidx.compose.runtime.State
import com.bralatro.surveyor.main.testing.sitetest.addsite.SiteAddDetailsScreenViewModel
import kotlinx.coroutines.CoroutineScope
import app.focus.FocusHandle
import app.base.Helpers

class SiteAddDetailsCollector(
    val viewModel: SiteAddDetailsScreenViewModel,
    val isReady: State<*>,
    val callback: FocusHandle
) {
    suspend fun invoke(scope: CoroutineScope): Any? {
        // Only collect while the state check is false
        if (!(isReady.value as Boolean)) {
            com.bumptech.glide.c_2.e1(viewModel.focusRequests, SiteReadyFilter(callback, null))
        }
        return Unit
    }
}
