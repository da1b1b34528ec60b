/*
 * Draws one text button whose click runs SiteCellListAction with the context, view model and
 * callback. Variant 0 passes 1 and uses the first label, and other variants pass 3 and use the
 * second label.
 */
package app.sitetest

import android.content.Context
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import com.bralatro.surveyor.main.testing.sitetest.SiteCellListScreenViewModel

@Composable
fun SiteCellListContent(variant: Int, context: Context, viewModel: SiteCellListScreenViewModel, onAction: () -> Unit) {
    when (variant) {
        0 -> TextButton(
            onClick = SiteCellListAction(context, viewModel, onAction, 1),
            content = firstButtonLabel
        )
        else -> TextButton(
            onClick = SiteCellListAction(context, viewModel, onAction, 3),
            content = secondButtonLabel
        )
    }
}
