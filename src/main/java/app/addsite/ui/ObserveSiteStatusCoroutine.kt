package app.addsite.ui

import app.addsite.screen.siteStatusValue
import com.bralatro.surveyor.main.testing.sitetest.addsite.SiteAddDetailsScreenViewModel
import app.ui.lambda.o3_2

/**
 * Collects the view model's event flow unless the status read from [snackbarHostState] is set.
 */
class ObserveSiteStatusCoroutine(
    @JvmField val viewModel: SiteAddDetailsScreenViewModel,
    @JvmField val snackbarHostState: o3_2,
    @JvmField val navController: b1.k_2
) : suspend (pk.y_2) -> Unit {
    override suspend fun invoke(scope: pk.y_2) {
        // Collects only while the status is false. Once the status is true the coroutine ends
        // without collecting.
        if (!siteStatusValue(snackbarHostState)) {
            // Suspends for as long as the flow is collected, so cancelling the scope is what stops
            // it.
            com.bumptech.glide.c_2.e1(viewModel.eventFlow, SiteStatusCollector(navController, null))
        }
    }
}
