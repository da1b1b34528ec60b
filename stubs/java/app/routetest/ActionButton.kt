// Stands for androidx.compose.material3.Button called in compiled form (explicit composer, change and default flags).
package app.routetest

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonElevation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import composebridge.ComposeFormCalls

/** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content). */
@Suppress("UNCHECKED_CAST")
fun ActionButton(
    onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
    elevation: ButtonElevation?, border: BorderStroke?, contentPadding: PaddingValues?,
    interactionSource: MutableInteractionSource?, content: @Composable RowScope.() -> Unit,
    composer: Composer, changed: Int, defaults: Int,
) {
    // A ComposableLambda is passed as it is: Kotlin's arity cast refuses it.
    ComposeFormCalls.button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource,
        if (content is ComposableLambda) content else content as Function3<RowScope, Composer, Int, Unit>, composer, changed, defaults)
}
