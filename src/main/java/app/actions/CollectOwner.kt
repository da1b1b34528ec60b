package app.actions

import androidx.compose.foundation.interaction.MutableInteractionSource

// The owner of a press's interactions: the source they are emitted on.
interface CollectOwner {
    val updateFlow: MutableInteractionSource
}
