/*
 * Composable content lambda that renders MissingConfigDialog with the captured active, enabled,
 * modifier and defaults values.
 */
package app.sitetest

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.dialogs.MissingConfigDialog

class SurfaceContentLambda(
    val active: Boolean,
    val enabled: Boolean,
    val modifier: Modifier,
    val changed: Int,
    val defaults: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // Setting the lowest bit of changed forces the dialog to recompose; the changedFlags
        // argument passed in is not used.
        MissingConfigDialog(
            active,
            enabled,
            modifier,
            composer,
            updateChangedFlags(changed or 1),
            defaults
        )
    }
}
