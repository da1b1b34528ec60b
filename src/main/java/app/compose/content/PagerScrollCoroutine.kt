package app.compose.content

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalPagerApi::class)
class PagerScrollCoroutine(
    private val pagerState: PagerState,
    private val page: Int
) : suspend (CoroutineScope) -> Unit {
    /**
     * Moves the pager straight to page, without the animation WifiScanCoroutine uses.
     */
    override suspend fun invoke(p1: CoroutineScope) {
        pagerState.scrollToPage(page, 0f)
    }
}
