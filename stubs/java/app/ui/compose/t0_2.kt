// Stands for androidx.compose.animation.EnterExitTransitionKt under a minified holder name, in its compiled
// $default form (a set mask bit means "use the default"): f = fadeIn, g = fadeOut, h = scaleIn, i = scaleOut,
// e = expandVertically, m = shrinkVertically, p = slideInVertically, s = slideOutVertically (these two with the
// offset lambda alone and the default spring).
package app.ui.compose

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.ui.unit.IntSize

/**
 * Builds each transition with the public Compose function; mask bit 1 or a null spec gives the
 * library's default MediumLow spring, and bit 2 scale 0, its default too.
 */
object t0_2 {
    private fun floatSpec(spec: FiniteAnimationSpec<Float>?, mask: Int): FiniteAnimationSpec<Float> =
        if ((mask and 1) != 0 || spec == null) spring(stiffness = Spring.StiffnessMediumLow) else spec

    private fun sizeSpec(spec: FiniteAnimationSpec<IntSize>?, mask: Int): FiniteAnimationSpec<IntSize> =
        if ((mask and 1) != 0 || spec == null) {
            spring(stiffness = Spring.StiffnessMediumLow, visibilityThreshold = IntSize.VisibilityThreshold)
        } else spec

    @JvmStatic
    fun f(spec: FiniteAnimationSpec<Float>?, mask: Int): EnterTransition = fadeIn(floatSpec(spec, mask))

    @JvmStatic
    fun g(spec: FiniteAnimationSpec<Float>?, mask: Int): ExitTransition = fadeOut(floatSpec(spec, mask))

    @JvmStatic
    fun h(spec: FiniteAnimationSpec<Float>?, initialScale: Float, mask: Int): EnterTransition =
        scaleIn(floatSpec(spec, mask), if ((mask and 2) != 0) 0f else initialScale)

    @JvmStatic
    fun i(spec: FiniteAnimationSpec<Float>?, targetScale: Float, mask: Int): ExitTransition =
        scaleOut(floatSpec(spec, mask), if ((mask and 2) != 0) 0f else targetScale)

    @JvmStatic
    fun e(spec: FiniteAnimationSpec<IntSize>?, mask: Int): EnterTransition = expandVertically(sizeSpec(spec, mask))

    @JvmStatic
    fun m(spec: FiniteAnimationSpec<IntSize>?, mask: Int): ExitTransition = shrinkVertically(sizeSpec(spec, mask))

    /**
     * Takes a lambda returning any Number, cut to Int, where the library wants an Int lambda.
     */
    @JvmStatic
    fun p(initialOffsetY: (Int) -> Any?): EnterTransition =
        slideInVertically(initialOffsetY = { (initialOffsetY(it) as Number).toInt() })

    @JvmStatic
    fun s(targetOffsetY: (Int) -> Any?): ExitTransition =
        slideOutVertically(targetOffsetY = { (targetOffsetY(it) as Number).toInt() })
}
