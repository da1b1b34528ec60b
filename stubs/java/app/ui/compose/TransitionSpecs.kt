// Stands for androidx.compose.animation's EnterExitTransitionKt under the holder name app.ui.compose.TransitionSpecs, in
// source form with the animation spec given: enter = fadeIn, scaleEnter = scaleIn(spec, initialScale), exit = fadeOut.
package app.ui.compose

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn

object TransitionSpecs {
    /** fadeIn(animationSpec) */
    @JvmStatic fun enter(animationSpec: FiniteAnimationSpec<Float>): EnterTransition = fadeIn(animationSpec)

    /** scaleIn(animationSpec, initialScale) */
    @JvmStatic fun scaleEnter(animationSpec: FiniteAnimationSpec<Float>, initialScale: Float): EnterTransition =
        scaleIn(animationSpec, initialScale)

    /** fadeOut(animationSpec) */
    @JvmStatic fun exit(animationSpec: FiniteAnimationSpec<Float>): ExitTransition = fadeOut(animationSpec)
}
