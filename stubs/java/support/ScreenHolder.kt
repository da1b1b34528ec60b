// Stands for androidx.compose.animation.AnimatedContentScope (the receiver of a navigation destination's content) under a changed name.
package support

typealias ScreenHolder = androidx.compose.animation.AnimatedContentScope
