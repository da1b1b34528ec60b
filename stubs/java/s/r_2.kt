// Stands for androidx.compose.animation.AnimatedContentScope under its minified name (the receiver of
// navigation destination content and of AnimatedContent content).
package s

typealias r_2 = androidx.compose.animation.AnimatedContentScope
