// Stands for androidx.compose.animation.AnimatedVisibilityScope under the name app.ui.compose.TransitionOwner.
package app.ui.compose

typealias TransitionOwner = androidx.compose.animation.AnimatedVisibilityScope
