// Stands for androidx.compose.foundation.layout.SizeKt (size modifiers) under its minified name.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

object d_2 {
    /** fillMaxHeight(fraction) */
    @JvmStatic fun c(modifier: Modifier?, fraction: Float): Modifier = (modifier ?: Modifier).fillMaxHeight(fraction)

    /** fillMaxSize(fraction) */
    @JvmStatic fun e(modifier: Modifier?, fraction: Float): Modifier = (modifier ?: Modifier).fillMaxSize(fraction)

    /** fillMaxSize() */
    @JvmStatic fun f(modifier: Modifier?): Modifier = (modifier ?: Modifier).fillMaxSize()

    /** fillMaxWidth(fraction) */
    @JvmStatic fun g(modifier: Modifier?, fraction: Float): Modifier = (modifier ?: Modifier).fillMaxWidth(fraction)

    /** fillMaxWidth() */
    @JvmStatic fun h(modifier: Modifier?): Modifier = (modifier ?: Modifier).fillMaxWidth()

    /** height(dp) */
    @JvmStatic fun i(modifier: Modifier?, height: Number): Modifier = (modifier ?: Modifier).height(Dp(height.toFloat()))
    /** the same, for callers that pass a Dp */
    @JvmStatic fun i(modifier: Modifier?, height: Dp): Modifier = (modifier ?: Modifier).height(height)

    /** heightIn(min, max) */
    @JvmStatic fun j(modifier: Modifier?, min: Number, max: Number): Modifier = (modifier ?: Modifier).heightIn(Dp(min.toFloat()), Dp(max.toFloat()))
    /** heightIn(min, max) with each bound a Dp or a plain number of dp (NaN: unbounded). */
    @JvmStatic fun j(modifier: Modifier?, min: Any, max: Any): Modifier = (modifier ?: Modifier).heightIn(
        if (min is Dp) min else Dp((min as Number).toFloat()), if (max is Dp) max else Dp((max as Number).toFloat()))

    /** heightIn(min, max) where bit 1 of defaults leaves min unspecified and bit 2 max. */
    @JvmStatic fun k(modifier: Modifier?, min: Number, max: Number, defaults: Int): Modifier =
        (modifier ?: Modifier).heightIn(if (defaults and 1 != 0) Dp.Unspecified else Dp(min.toFloat()), if (defaults and 2 != 0) Dp.Unspecified else Dp(max.toFloat()))

    /** size(dp) */
    @JvmStatic fun o(modifier: Modifier?, size: Number): Modifier = (modifier ?: Modifier).size(Dp(size.toFloat()))

    /** wrapContentHeight() */
    @JvmStatic fun t(modifier: Modifier?): Modifier = (modifier ?: Modifier).wrapContentHeight()

    /** wrapContentSize() */
    @JvmStatic fun v(modifier: Modifier?): Modifier = (modifier ?: Modifier).wrapContentSize()
}
