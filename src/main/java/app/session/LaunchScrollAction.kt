/*
 * Click handler that starts a coroutine in the given scope: kind 0 jumps the pager to the page,
 * and any other kind runs a refresh job for that pager and page.
 */
package app.session

import androidx.compose.foundation.pager.PagerState
import app.floor.report.RefreshSiteJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LaunchScrollAction(
    private val scope: CoroutineScope,
    private val pagerState: PagerState,
    private val page: Int,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> scope.launch {
                scrollToPageSuspend(pagerState, page)
            }

            else -> scope.launch {
                RefreshSiteJob(pagerState, page)()
            }
        }
    }
}
