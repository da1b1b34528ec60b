// Stands for androidx.compose.animation.AnimatedContentTransitionScope under its minified name: c() is its
// initialState, a() its targetState, and y_2.h / y_2.i its slideIntoContainer / slideOutOfContainer in the
// compiled $default form (direction as the SlideDirection number: 0 Left, 1 Right, 2 Up, 3 Down, 4 Start,
// 5 End; mask 2: default spec, 4: default offset). The name y_2 as a value (for y_2.h(...)) is the property in
// app.ui.compose.calls, which callers import beside this typealias.
package app.ui.compose

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.ui.unit.IntOffset

typealias y_2<S> = AnimatedContentTransitionScope<S>

fun <S> AnimatedContentTransitionScope<S>.c(): S = initialState

fun <S> AnimatedContentTransitionScope<S>.a(): S = targetState

/** The static calls the code makes through the name y_2. */
object AnimatedContentTransitions {
    private fun direction(d: Int): AnimatedContentTransitionScope.SlideDirection = when (d) {
        0 -> AnimatedContentTransitionScope.SlideDirection.Left
        1 -> AnimatedContentTransitionScope.SlideDirection.Right
        2 -> AnimatedContentTransitionScope.SlideDirection.Up
        3 -> AnimatedContentTransitionScope.SlideDirection.Down
        4 -> AnimatedContentTransitionScope.SlideDirection.Start
        else -> AnimatedContentTransitionScope.SlideDirection.End
    }

    private fun spec(spec: FiniteAnimationSpec<IntOffset>?, mask: Int): FiniteAnimationSpec<IntOffset> =
        if ((mask and 2) != 0 || spec == null) {
            spring(visibilityThreshold = IntOffset.VisibilityThreshold)
        } else spec

    @JvmStatic
    fun h(scope: AnimatedContentTransitionScope<*>, towards: Int, animationSpec: FiniteAnimationSpec<IntOffset>?, mask: Int): EnterTransition =
        scope.slideIntoContainer(direction(towards), spec(animationSpec, mask))

    @JvmStatic
    fun i(scope: AnimatedContentTransitionScope<*>, towards: Int, animationSpec: FiniteAnimationSpec<IntOffset>?, mask: Int): ExitTransition =
        scope.slideOutOfContainer(direction(towards), spec(animationSpec, mask))
}
