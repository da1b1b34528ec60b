// Stands for androidx.compose.foundation.interaction.PressInteraction.Release under a changed name.
package collector

typealias ProgressEvent = androidx.compose.foundation.interaction.PressInteraction.Release
