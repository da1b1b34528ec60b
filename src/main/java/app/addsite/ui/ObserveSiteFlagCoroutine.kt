package app.addsite.ui

import app.addsite.screen.siteFlagValue
import com.bralatro.surveyor.main.testing.sitetest.addsite.SiteAddDetailsScreenViewModel
import app.ui.lambda.o3_2

/**
 * Collects the view model's event flow unless the flag read from [snackbarHostState] is set.
 */
class ObserveSiteFlagCoroutine(
    @JvmField val viewModel: SiteAddDetailsScreenViewModel,
    @JvmField val snackbarHostState: o3_2,
    @JvmField val navController: b1.k_2
) : suspend (pk.y_2) -> Unit {
    override suspend fun invoke(scope: pk.y_2) {
        // Collects only while the flag is false. Once the flag is true the coroutine ends without
        // collecting.
        if (!siteFlagValue(snackbarHostState)) {
            // Suspends for as long as the flow is collected, so it lives with the launching scope.
            com.bumptech.glide.c_2.e1(viewModel.eventFlow, SiteFlagCollector(navController, null))
        }
    }
}
