// Stands for androidx.compose.animation.ExitTransition under its own simple name in another package.
package animation

typealias ExitTransition = androidx.compose.animation.ExitTransition
