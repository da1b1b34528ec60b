// Stands for androidx.compose.foundation.interaction.InteractionSource under the name interaction.InteractionState.
package interaction

typealias InteractionState = androidx.compose.foundation.interaction.InteractionSource
