/*
 * Draws SiteAddDetailsScreen when index is 0 and SiteAddDetailsContent for any other value, both
 * with the same view model.
 */
package app.addsite.ui

import androidx.compose.runtime.Composable
import app.compose.util.SiteAddDetailsContent
import app.compose.util.SiteAddDetailsScreen
import com.bralatro.surveyor.main.testing.sitetest.addsite.SiteAddDetailsScreenViewModel

/**
 * Content renderer that picks one of two details composables by [index].
 */
class DetailsContentRenderer(
    private val viewModel: SiteAddDetailsScreenViewModel,
    private val index: Int
) {
    @Composable
    fun renderContent() {
        // The index is fixed at construction, so an instance always draws the same composable.
        when (index) {
            0 -> SiteAddDetailsScreen(viewModel)
            else -> SiteAddDetailsContent(viewModel)
        }
    }
}
