package ui.lambdas

import c0.f0_2
import kotlin.jvm.internal.Lambda

/**
 * Offset lambda for the active indicator: interpolates between the mapped positions of the
 * current page and its neighbour by the pager's offset fraction, clamps the result to
 * [0, pageCount - 1] and converts it to an x offset of (itemWidth + spacing) per position.
 */
class PageOffsetLambda(
    val transform: (Any?) -> Any?, val pagerState: PagerStateHolder,
    val pageCount: Int, val itemWidth: Int, val spacing: Int
) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any {
        p1 as k2.b_2
        val page = pagerState.state.j()
        val offsetStart = (transform.invoke(page) as Number).toInt()
        val state: f0_2 = pagerState.state
        val pageOffset: Float = state.k()
        // signum picks the neighbour in the drag direction; at offset 0 both ends are the current
        // page.
        val offsetEnd = (transform.invoke(state.j() + Math.signum(pageOffset).toInt()) as Number).toInt()
        val lerpOffset = Math.abs(pageOffset) * (offsetEnd - offsetStart).toFloat() + offsetStart.toFloat()
        // With pageCount 0 or 1 the upper bound becomes 0, so position is always 0.
        val position = lerpOffset.coerceIn(0f, (pageCount - 1).coerceAtLeast(0).toFloat())
        // Worked example: itemWidth 10, spacing 4, position 1.5 gives x = 21, with the fraction
        // truncated toward zero.
        val intOffset = kotlin.jvm.internal.k_2.e(((itemWidth + spacing) * position).toInt(), 0)
        return k2.g_2(intOffset)
    }
}
