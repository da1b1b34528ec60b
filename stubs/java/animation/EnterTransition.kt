// Stands for androidx.compose.animation.EnterTransition under its own simple name in another package.
package animation

typealias EnterTransition = androidx.compose.animation.EnterTransition
