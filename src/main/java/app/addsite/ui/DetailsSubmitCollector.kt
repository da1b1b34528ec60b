package app.addsite.ui

import com.bralatro.surveyor.main.testing.sitetest.addsite.SiteAddDetailsScreenViewModel
import androidx.compose.runtime.State
import b1.k_2
import com.bumptech.glide.c_2

/**
 * Collects details screen events when either the loaded or the valid flag is false.
 */
class DetailsSubmitCollector(
    private val viewModel: SiteAddDetailsScreenViewModel,
    private val loaded: State<Boolean>,
    private val valid: State<Boolean>,
    private val hostState: k_2
) {
    suspend fun collectSubmit() {
        // Collection starts when either flag is false and is skipped only when both are true, read
        // once at call time.
        if (!loaded.value || !valid.value) {
            c_2.e1(viewModel.events, DetailsSubmitEventAction(hostState, null))
        }
    }
}
