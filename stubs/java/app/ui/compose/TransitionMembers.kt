// Stands for androidx.compose.animation.core.Transition's members under their minified names, as the code in
// app.ui.compose calls them: b() its currentState, d() its targetState, h its animations, i its child transitions,
// l a child transition's total duration in nanoseconds as a State; a TransitionAnimationState's b() is its
// animation, whose h is its durationNanos.
package app.ui.compose

import androidx.compose.animation.core.TargetBasedAnimation
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.State

/** currentState */
fun <S> Transition<S>.b(): S = currentState

/** targetState */
fun <S> Transition<S>.d(): S = targetState

/** animations */
val <S> Transition<S>.h: List<Transition<S>.TransitionAnimationState<*, *>> get() = animations

/** transitions */
val Transition<*>.i: List<Transition<*>> get() = transitions

/** animation */
fun Transition<*>.TransitionAnimationState<*, *>.b(): TargetBasedAnimation<*, *> = animation

/** durationNanos */
val TargetBasedAnimation<*, *>.h: Long get() = durationNanos

/** totalDurationNanos, read through a State */
val Transition<*>.l: State<Long>
    get() {
        val transition = this
        return object : State<Long> {
            override val value: Long get() = transition.totalDurationNanos
        }
    }
