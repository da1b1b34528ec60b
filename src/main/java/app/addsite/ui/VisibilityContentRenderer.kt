/*
 * Inside an animated visibility scope, draws the cell form for index 0 and the add-cell button
 * otherwise, wiring each to DetailsActionHandler callbacks.
 */
package app.addsite.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.d_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.compose.util.AddCellForm
import com.bumptech.glide.c_2
import com.bralatro.surveyor.main.testing.sitetest.addsite.SiteAddDetailsScreenViewModel

/**
 * Visibility content renderer that shows the cell form or the add cell button by [index].
 */
class VisibilityContentRenderer(
    private val viewModel: SiteAddDetailsScreenViewModel,
    private val index: Int
) {
    @Composable
    fun AnimatedVisibilityScope.renderVisibility() {
        when (index) {
            // The form's callbacks are handler 0, which hides the form, and handler 1, which
            // validates and adds a cell.
            0 -> AddCellForm(
                viewModel,
                DetailsActionHandler(viewModel, 0),
                DetailsActionHandler(viewModel, 1)
            )
            else -> {
                // Handler 2 reaches the else branch of DetailsActionHandler, so pressing the
                // button shows the form.
                c_2.M(
                    DetailsActionHandler(viewModel, 2),
                    d_2.g(Modifier, 1.0f),
                    content = AddCellButtonContent.content
                )
            }
        }
    }
}
