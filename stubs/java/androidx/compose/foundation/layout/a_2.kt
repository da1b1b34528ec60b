// Stands for androidx.compose.foundation.layout's PaddingKt, OffsetKt, SpacerKt WindowInsets helpers, imePadding and navigationBarsPadding (E), merged under this minified name.
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import composebridge.Mangled

object a_2 {
    private val spacer = Mangled.find("androidx.compose.foundation.layout.SpacerKt", "Spacer", Modifier::class.java, Composer::class.java, Int::class.javaPrimitiveType)
    private val navigationBars = Mangled.find("androidx.compose.foundation.layout.WindowInsets_androidKt", "getNavigationBars",
        WindowInsets.Companion::class.java, Composer::class.java, Int::class.javaPrimitiveType)
    private val statusBars = Mangled.find("androidx.compose.foundation.layout.WindowInsets_androidKt", "getStatusBars",
        WindowInsets.Companion::class.java, Composer::class.java, Int::class.javaPrimitiveType)

    private fun dp(value: Number, defaults: Int, bit: Int) = if (defaults and bit != 0) Dp(0f) else Dp(value.toFloat())

    /** PaddingValues(start, top, end, bottom); bits 1, 2, 4, 8 of defaults leave a side at 0. */
    @JvmStatic fun c(start: Number, top: Number, end: Number, bottom: Number, defaults: Int): PaddingValues =
        PaddingValues(dp(start, defaults, 1), dp(top, defaults, 2), dp(end, defaults, 4), dp(bottom, defaults, 8))

    /** Spacer(modifier) in compiled form. */
    @JvmStatic fun d(modifier: Modifier?, composer: Composer, changed: Int) {
        Mangled.call(spacer, modifier ?: Modifier, composer, changed)
    }

    /** WindowInsets(left, top, right) with bits 2, 4, 8 of defaults leaving top, right, bottom at 0. */
    @JvmStatic fun f(left: Number, top: Number, right: Number, defaults: Int): WindowInsets =
        WindowInsets(Dp(left.toFloat()), dp(top, defaults, 2), dp(right, defaults, 4), Dp(0f))

    /** WindowInsets.navigationBars, read with the caller's composer. */
    @JvmStatic fun m(composer: Composer): WindowInsets = Mangled.call(navigationBars, WindowInsets.Companion, composer, 0) as WindowInsets

    /** WindowInsets.statusBars, read with the caller's composer. */
    @JvmStatic fun o(composer: Composer): WindowInsets = Mangled.call(statusBars, WindowInsets.Companion, composer, 0) as WindowInsets

    /** offset { ... } */
    @JvmStatic fun t(modifier: Modifier?, offset: (Density) -> Any?): Modifier = (modifier ?: Modifier).offset { offset(this) as IntOffset }

    /** imePadding() */
    @JvmStatic fun s(modifier: Modifier?): Modifier = (modifier ?: Modifier).imePadding()

    /** padding(paddingValues) */
    @JvmStatic fun v(modifier: Modifier?, paddingValues: PaddingValues): Modifier = (modifier ?: Modifier).padding(paddingValues)

    /** padding(all) */
    @JvmStatic fun w(modifier: Modifier?, all: Number): Modifier = (modifier ?: Modifier).padding(Dp(all.toFloat()))
    /** the same, for callers that pass a Dp */
    @JvmStatic fun w(modifier: Modifier?, all: Dp): Modifier = (modifier ?: Modifier).padding(all)

    /** padding(horizontal, vertical) */
    @JvmStatic fun x(modifier: Modifier?, horizontal: Number, vertical: Number): Modifier = (modifier ?: Modifier).padding(Dp(horizontal.toFloat()), Dp(vertical.toFloat()))

    /** padding(horizontal, vertical); bits 1 and 2 of defaults leave one at 0. */
    @JvmStatic fun y(modifier: Modifier?, horizontal: Number, vertical: Number, defaults: Int): Modifier =
        (modifier ?: Modifier).padding(dp(horizontal, defaults, 1), dp(vertical, defaults, 2))

    /** padding(start, top, end, bottom); bits 1, 2, 4, 8 of defaults leave a side at 0. */
    @JvmStatic fun A(modifier: Modifier?, start: Number, top: Number, end: Number, bottom: Number, defaults: Int): Modifier =
        (modifier ?: Modifier).padding(dp(start, defaults, 1), dp(top, defaults, 2), dp(end, defaults, 4), dp(bottom, defaults, 8))

    /** A side given as a Dp (callers that name a dimension) or as a number of dp. */
    private fun dpOf(value: Any, defaults: Int, bit: Int) =
        if (defaults and bit != 0) Dp(0f) else if (value is Dp) value else Dp((value as Number).toFloat())

    /** padding(horizontal, vertical) with sides given as Dp or number; bits 1 and 2 of defaults leave one at 0. */
    @JvmStatic fun y(modifier: Modifier?, horizontal: Any, vertical: Any, defaults: Int): Modifier =
        (modifier ?: Modifier).padding(dpOf(horizontal, defaults, 1), dpOf(vertical, defaults, 2))

    /** padding(start, top, end, bottom) with sides given as Dp or number; bits 1, 2, 4, 8 of defaults leave a side at 0. */
    @JvmStatic fun A(modifier: Modifier?, start: Any, top: Any, end: Any, bottom: Any, defaults: Int): Modifier =
        (modifier ?: Modifier).padding(dpOf(start, defaults, 1), dpOf(top, defaults, 2), dpOf(end, defaults, 4), dpOf(bottom, defaults, 8))

    /** navigationBarsPadding(): keeps the content above the navigation bar. */
    @JvmStatic fun E(modifier: Modifier?): Modifier = (modifier ?: Modifier).navigationBarsPadding()
}
