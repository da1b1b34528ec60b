/*
 * Chooses which list control to draw by variant: 0 calls the two-argument SiteCellListControls in
 * this package, 1 the list header, and any other the list footer, each with the view model and
 * callback.
 */
package app.sitetest

import androidx.compose.runtime.Composable
import com.bralatro.surveyor.main.testing.sitetest.SiteCellListScreenViewModel

@Composable
fun SiteCellListControls(
    variant: Int,
    viewModel: SiteCellListScreenViewModel,
    onAction: () -> Unit
) {
    when (variant) {
        0 -> app.sitetest.SiteCellListControls(viewModel, onAction)
        1 -> com.bralatro.surveyor.main.testing.sitetest.SiteCellListHeader(viewModel, onAction)
        else -> com.bralatro.surveyor.main.testing.sitetest.SiteCellListFooter(viewModel, onAction)
    }
}
