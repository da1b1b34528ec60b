/*
 * A suspending block for scope.launch that animates the pager to the page number held in
 * intervalMs, with a page offset of zero.
 */
package app.compose.content

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalPagerApi::class)
class WifiScanCoroutine(
    private val channel: PagerState,
    private val intervalMs: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        channel.animateScrollToPage(intervalMs, 0f)
    }
}
