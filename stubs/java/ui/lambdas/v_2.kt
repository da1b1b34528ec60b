// Stands for androidx.compose.foundation.pager.PagerState under the name ui.lambdas.v_2; pageCount and
// scrollToPage under their minified names j() and g(page, offsetFraction, continuation).
package ui.lambdas

import androidx.compose.foundation.pager.PagerState

typealias v_2 = PagerState

/** getPageCount() */
fun PagerState.j(): Int = pageCount

/** scrollToPage(page, pageOffsetFraction), called with the caller's continuation (compiled form). */
fun PagerState.g(page: Int, pageOffsetFraction: Float, continuation: Any?): Any? =
    composebridge.PagerCalls.scrollToPage(this, page, pageOffsetFraction, continuation)
