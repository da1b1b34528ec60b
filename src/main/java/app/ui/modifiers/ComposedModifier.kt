/*
 * Produces a selectable Modifier whose selected state comes from enabled and whose enabled state
 * comes from reverse, using the given role and running onChanged on click.
 */
package app.ui.modifiers

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.selection.selectable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

class ComposedModifier(
    private val enabled: Boolean,
    private val reverse: Boolean,
    private val transition: Role,
    private val onChanged: OnChangedCallback,
) {
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        // remember keeps one interaction source across recompositions, so interactions already in
        // progress aren't lost.
        val listener = remember { MutableInteractionSource() }
        // The indication is read from the nearest LocalIndication provider at this point in the
        // composition.
        val registry = LocalIndication.current
        return Modifier.selectable(
            selected = this.enabled,
            interactionSource = listener,
            indication = registry,
            enabled = this.reverse,
            role = this.transition,
            onClick = this.onChanged,
        )
    }
}
