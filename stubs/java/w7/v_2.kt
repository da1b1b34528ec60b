// Stands for androidx.compose.foundation.pager.PagerState under its minified name (j = currentPage,
// g = animateScrollToPage); it holds the real state, which a pager composable takes as `real`.
package w7

import androidx.compose.foundation.pager.PagerState

class v_2(@JvmField val real: PagerState) {
    /** currentPage */
    fun j(): Int = real.currentPage

    /** animateScrollToPage(page, pageOffsetFraction) */
    suspend fun g(page: Int, pageOffsetFraction: Float) = real.animateScrollToPage(page, pageOffsetFraction)
}
