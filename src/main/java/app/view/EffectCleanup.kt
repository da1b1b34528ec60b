@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")
package app.view

import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.DisposableEffectResult

/**
 * What an effect of AnimationEffect undoes when it leaves the composition; the case pairs with the
 * effect's kind (kind 1 -> case 0, 2 -> 1, 3 -> 2, the others -> 3): the animation or child
 * transition that the effect added to [owner] is taken off it again.
 */
class EffectCleanup(
    private val owner: Any?,
    private val case: Int,
    private val item: Any?,
) : DisposableEffectResult {
    override fun dispose() {
        when (case) {
            // an infinite transition's animation
            0 -> (owner as InfiniteTransition).removeAnimation(item as InfiniteTransition.TransitionAnimationState<*, *>)
            // a child transition
            1 -> (owner as Transition<*>).removeTransition(item as Transition<*>)
            // a deferred (lazily created) animation of a transition
            2 -> (owner as Transition<Any?>).removeAnimation(item as Transition<Any?>.DeferredAnimation<*, *>)
            // a transition's animation
            3 -> (owner as Transition<Any?>).removeAnimation(item as Transition<Any?>.TransitionAnimationState<*, *>)
            else -> throw IllegalArgumentException("no effect cleanup case $case")
        }
    }
}
