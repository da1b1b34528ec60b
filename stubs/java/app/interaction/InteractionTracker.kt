// Stands for androidx.compose.foundation.interaction.MutableInteractionSource (and its factory function)
// under the name app.interaction.InteractionTracker.
package app.interaction

import androidx.compose.foundation.interaction.MutableInteractionSource

typealias InteractionTracker = MutableInteractionSource

fun InteractionTracker(): MutableInteractionSource = MutableInteractionSource()
