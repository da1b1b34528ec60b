/*
 * Draws one section of the site form chosen by index, with the shared modifier and view model: 0
 * site id, 1 site name, 2 address, 3 notes, and any other value the cells section.
 */
package app.addsite.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.compose.util.SiteAddressInput
import app.compose.util.SiteCellsSection
import app.compose.util.SiteIdInput
import app.compose.util.SiteNameInput
import app.compose.util.SiteNotesInput
import com.bralatro.surveyor.main.testing.sitetest.addsite.SiteAddDetailsScreenViewModel

/**
 * Section renderer that picks one of the details sections by [index].
 */
class DetailsSectionRenderer(
    private val modifier: Modifier,
    private val viewModel: SiteAddDetailsScreenViewModel,
    private val index: Int
) {
    @Composable
    fun renderSection() {
        when (index) {
            0 -> SiteIdInput(modifier, viewModel)
            1 -> SiteNameInput(modifier, viewModel)
            2 -> SiteAddressInput(modifier, viewModel)
            // Negative indexes and every value above 3 fall through to the cells section.
            3 -> SiteNotesInput(modifier, viewModel)
            else -> SiteCellsSection(modifier, viewModel)
        }
    }
}
