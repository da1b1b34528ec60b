// Stands for androidx.compose.animation.AnimatedContentTransitionScope under its minified name (callers
// only name the type of the transition lambdas' receiver, of any content state).
package s

typealias y_2 = androidx.compose.animation.AnimatedContentTransitionScope<*>
