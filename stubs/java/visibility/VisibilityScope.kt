// Stands for androidx.compose.animation.AnimatedVisibilityScope under the name visibility.VisibilityScope.
package visibility

typealias VisibilityScope = androidx.compose.animation.AnimatedVisibilityScope
