/*
 * Dispatches on kind in one invoke: kind 0 compares the argument with the transition's current
 * target state. Any other kind casts the argument to DisposableEffectScope and delegates to
 * createEffect, which switches on kind again to choose which TransitionEffectResult variant wraps
 * the same transition.
 */
package app.ui.compose

import app.ui.lambda.DisposableEffectResult
import app.ui.lambda.DisposableEffectScope
import kotlin.jvm.internal.Lambda
import transition.Transition
import transition.TransitionEffectResult
import transition.getSegment
import transition.getTargetState

// Kind 0 tests whether a value differs from the transition's target state; the other kinds build dispose effects.
class DisposableEffectLambda(
    val nodeId: Transition,
    val kind: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                // Kotlin's null-safe != is used, so the result is true when exactly one side is
                // null.
                value != nodeId.getTargetState()
            }
            1 -> {
                // An argument that is not a DisposableEffectScope fails here with
                // ClassCastException before any result is built.
                createEffect(
                    scope = value as DisposableEffectScope
                )
            }
            else -> {
                createEffect(
                    scope = value as DisposableEffectScope
                )
            }
        }
    }

    fun createEffect(
        scope: DisposableEffectScope
    ): DisposableEffectResult {
        // Kind 1 maps to result variant 0; every other kind, including 0 if this is called
        // directly, maps to variant 1.
        return when (kind) {
            1 -> {
                TransitionEffectResult(nodeId, 0)
            }
            else -> {
                TransitionEffectResult(nodeId, 1)
            }
        }
    }
}
