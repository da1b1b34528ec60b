// Stands for androidx.compose.animation.AnimatedContentTransitionScope of any state under the name app.ui.compose.Shape
// (the receiver of AnimatedContent's transitionSpec).
package app.ui.compose

import androidx.compose.animation.AnimatedContentTransitionScope

typealias Shape = AnimatedContentTransitionScope<*>
