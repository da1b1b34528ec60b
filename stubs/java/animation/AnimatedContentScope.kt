// Stands for androidx.compose.animation.AnimatedContentScope under its own simple name in another package.
package animation

typealias AnimatedContentScope = androidx.compose.animation.AnimatedContentScope
