/*
 * Jumps the pager to a page without animation, suspending until done.
 */
package app.session

import androidx.compose.foundation.pager.PagerState

internal suspend fun scrollToPageSuspend(
    pagerState: PagerState,
    page: Int,
) {
    pagerState.scrollToPage(page)
}
