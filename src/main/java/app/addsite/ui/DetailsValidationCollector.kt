/*
 * While loaded reads false, passes the view model's events and a DetailsValidationEventAction
 * built on hostState to c_2.e1; when loaded is true the call returns at once.
 */
package app.addsite.ui

import com.bralatro.surveyor.main.testing.sitetest.addsite.SiteAddDetailsScreenViewModel
import androidx.compose.runtime.State
import b1.k_2
import com.bumptech.glide.c_2

/**
 * Collects details screen events when the loaded flag is false.
 */
class DetailsValidationCollector(
    private val viewModel: SiteAddDetailsScreenViewModel,
    private val loaded: State<Boolean>,
    private val hostState: k_2
) {
    suspend fun collectValidation() {
        if (!loaded.value) {
            c_2.e1(viewModel.events, DetailsValidationEventAction(hostState, null))
        }
    }
}
