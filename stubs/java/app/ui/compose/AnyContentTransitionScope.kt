// Stands for androidx.compose.animation.AnimatedContentTransitionScope of any state, for code that names the scope
// without a type argument (NavGraphBuilderLambda imports it as y_2).
package app.ui.compose

import androidx.compose.animation.AnimatedContentTransitionScope

typealias AnyContentTransitionScope = AnimatedContentTransitionScope<*>
