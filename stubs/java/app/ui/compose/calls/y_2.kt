// Stands for the static calls the code makes through the minified name y_2 (AnimatedContentTransitionScope's
// slideIntoContainer / slideOutOfContainer, see app/ui/compose/y_2.kt); imported beside the typealias y_2.
package app.ui.compose.calls

import app.ui.compose.AnimatedContentTransitions

val y_2: AnimatedContentTransitions get() = AnimatedContentTransitions
