// Stands for androidx.compose.foundation.interaction.MutableInteractionSource under the name
// interaction.MutableInteractionState.
package interaction

typealias MutableInteractionState = androidx.compose.foundation.interaction.MutableInteractionSource
