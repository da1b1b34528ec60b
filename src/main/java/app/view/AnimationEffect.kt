/*
 * Serves as one callback whose work is chosen by kind. For kind 0 it takes a RunningAnimation and
 * hands the current value, plus the velocity converted out of vector form by the ValueConverter in
 * item, to the two-argument function in target. Any other kind treats the argument as a
 * DisposableEffectScope. In that case createEffect adds item to a list on target where the kind
 * calls for it, and returns an EffectCleanup holding both plus a kind code.
 */
package app.view

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

class AnimationEffect(
    val target: Any?,
    val kind: Int,
    val item: Any?
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        if (kind == 0) {
            val scope = p1 as RunningAnimation
            val effectFn = target as (Any?, Any?) -> Any?
            val content = (item as ValueConverter).convertFromVector.invoke(scope.velocityVector)
            effectFn.invoke(scope.currentValue(), content)
            return Unit
        } else {
            return createEffect(p1 as DisposableEffectScope)
        }
    }

    fun createEffect(scope: DisposableEffectScope): DisposableEffectResult {
        when (kind) {
            3 -> {
                val animatable = target as TransitionController
                val transition = item as DeferredAnimation
                return EffectCleanup(animatable, 2, transition)
            }
            2 -> {
                val animatable = target as TransitionController
                val transition = item as TransitionController
                animatable.childTransitions.add(transition)
                return EffectCleanup(animatable, 1, transition)
            }
            1 -> {
                val container = target as InfiniteAnimationGroup
                val animation = item as InfiniteAnimationState
                container.animations.c(animation)
                // ScreenEffect kind 1 clears this flag again each time it steps an unfinished
                // animation.
                container.refreshNeeded.value = true
                return EffectCleanup(container, 0, animation)
            }
            else -> {
                val animatable = target as TransitionController
                val animation = item as TransitionAnimation
                animatable.animations.add(animation)
                return EffectCleanup(animatable, 3, animation)
            }
        }
    }
}
