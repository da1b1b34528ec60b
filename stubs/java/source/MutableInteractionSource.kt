// Stands for androidx.compose.foundation.interaction.MutableInteractionSource under the name
// source.MutableInteractionSource.
package source

typealias MutableInteractionSource = androidx.compose.foundation.interaction.MutableInteractionSource
