// Stands for accompanist pager's PagerState members under their minified names as ui.lambdas calls them (j()
// currentPage, k() currentPageOffset), and androidx.compose.ui.unit.IntOffset's constructor from its packed value
// (internal to ui-unit) as k2.g_2(packed).
package ui.lambdas

import androidx.compose.ui.unit.IntOffset
import com.google.accompanist.pager.PagerState

/** currentPage */
fun PagerState.j(): Int = currentPage

/** currentPageOffset */
fun PagerState.k(): Float = currentPageOffset

/** IntOffset(packedValue) */
operator fun IntOffset.Companion.invoke(packedValue: Long): IntOffset =
    IntOffset((packedValue shr 32).toInt(), packedValue.toInt())
