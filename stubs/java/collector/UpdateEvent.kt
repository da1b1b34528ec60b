// Stands for androidx.compose.foundation.interaction.Interaction under a changed name.
package collector

typealias UpdateEvent = androidx.compose.foundation.interaction.Interaction
