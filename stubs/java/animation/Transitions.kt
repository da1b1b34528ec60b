// Stands for androidx.compose.animation's EnterExitTransitionKt (slideIn, slideOut, fadeIn, fadeOut) under the
// name animation.Transitions; the Int argument of fadeIn/fadeOut is the compiled default mask (2 = default alpha).
package animation

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

@Suppress("UNCHECKED_CAST")
object Transitions {
    fun slideIn(spec: androidx.compose.animation.core.AnimationSpec<*>, initialOffset: (IntSize) -> IntOffset): EnterTransition =
        androidx.compose.animation.slideIn(spec as FiniteAnimationSpec<IntOffset>, initialOffset)

    fun slideOut(spec: androidx.compose.animation.core.AnimationSpec<*>, targetOffset: (IntSize) -> IntOffset): ExitTransition =
        androidx.compose.animation.slideOut(spec as FiniteAnimationSpec<IntOffset>, targetOffset)

    fun fadeIn(spec: androidx.compose.animation.core.AnimationSpec<*>, mask: Int): EnterTransition =
        androidx.compose.animation.fadeIn(spec as FiniteAnimationSpec<Float>)

    fun fadeOut(spec: androidx.compose.animation.core.AnimationSpec<*>, mask: Int): ExitTransition =
        androidx.compose.animation.fadeOut(spec as FiniteAnimationSpec<Float>)
}
