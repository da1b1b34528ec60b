// Stands for accompanist pager-indicators' HorizontalPagerIndicator (not served by the registry), as lh.r_2.r (over
// accompanist pager's PagerState) and lh.r_2.s (over its PagerStateHolder bridge) call it in the compiled form: a row of
// pageCount inactive dots and the active dot offset to the pager's position (ui.lambdas.PageOffsetLambda). Default
// bits (3 pageIndexMapping, 4 activeColor, 5 inactiveColor, 6 indicatorWidth, 7 indicatorHeight, 8 spacing,
// 9 indicatorShape; 2 modifier) take the library's defaults.
package lh

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import ui.lambdas.PageOffsetLambda
import ui.lambdas.PagerStateHolder

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun horizontalPagerIndicator(
    holder: PagerStateHolder, pageCount: Int, modifier: Modifier?, pageIndexMapping: ((Any?) -> Any?)?,
    activeColor: Long, inactiveColor: Long, indicatorWidth: Float, indicatorHeight: Float, spacing: Float,
    indicatorShape: Shape?, composer: Composer, changed: Int, defaults: Int,
) {
    // When bit 4 is set, the active colour here is material3's LocalContentColor alone, while
    // accompanist's default takes material's LocalContentColor scaled by LocalContentAlpha, so the
    // dots can differ under a non-opaque content alpha.
    val body: @Composable () -> Unit = {
        val width = if ((defaults and (1 shl 6)) != 0) 8.dp else Dp(indicatorWidth)
        val height = if ((defaults and (1 shl 7)) != 0) width else Dp(indicatorHeight)
        val gap = if ((defaults and (1 shl 8)) != 0) width else Dp(spacing)
        val shape = if ((defaults and (1 shl 9)) != 0 || indicatorShape == null) CircleShape else indicatorShape
        val active = if ((defaults and (1 shl 4)) != 0) LocalContentColor.current else Color(activeColor.toULong())
        val inactive = if ((defaults and (1 shl 5)) != 0) active.copy(alpha = 0.38f) else Color(inactiveColor.toULong())
        val mapping: (Any?) -> Any? = if ((defaults and (1 shl 3)) != 0 || pageIndexMapping == null) { page -> page } else pageIndexMapping
        val density = LocalDensity.current
        val widthPx = with(density) { width.roundToPx() }
        val spacingPx = with(density) { gap.roundToPx() }
        Box(modifier ?: Modifier, contentAlignment = Alignment.CenterStart) {
            Row(horizontalArrangement = Arrangement.spacedBy(gap), verticalAlignment = Alignment.CenterVertically) {
                val dot = Modifier.size(width = width, height = height).background(color = inactive, shape = shape)
                repeat(pageCount) { Box(dot) }
            }
            val offset = PageOffsetLambda(mapping, holder, pageCount, widthPx, spacingPx)
            Box(
                Modifier.offset { offset(this as Density) as IntOffset }
                    .size(width = width, height = height)
                    .then(if (pageCount > 0) Modifier.background(color = active, shape = shape) else Modifier)
            )
        }
    }
    (body as (Composer, Int) -> Unit)(composer, 1)
}
