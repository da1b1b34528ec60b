// Stands for androidx.compose.foundation.MutatePriority under the name app.actions.ScrollPriority.
package app.actions

typealias ScrollPriority = androidx.compose.foundation.MutatePriority
