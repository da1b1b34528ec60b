// Stands for androidx.compose.foundation.interaction.MutableInteractionSource under a changed name.
package collector

typealias UpdateFlow = androidx.compose.foundation.interaction.MutableInteractionSource
