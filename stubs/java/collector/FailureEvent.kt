// Stands for androidx.compose.foundation.interaction.PressInteraction.Cancel under a changed name.
package collector

typealias FailureEvent = androidx.compose.foundation.interaction.PressInteraction.Cancel
