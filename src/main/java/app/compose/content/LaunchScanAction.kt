/*
 * A click handler that starts a coroutine on scope. Mode 0 runs WifiScanCoroutine, which animates
 * the pager to page channel; any other mode runs PagerScrollCoroutine with the same pager and
 * channel.
 */
package app.compose.content

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalPagerApi::class)
class LaunchScanAction(
    private val scope: CoroutineScope,
    private val action: PagerState,
    private val channel: Int,
    private val mode: Int
    ) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> invokeUnit()
            else -> invokeUnit()
        }
    }

    /**
     * Returns as soon as the coroutine is launched, while the pager animation keeps running in
     * scope.
     */
    fun invokeUnit() {
        when (mode) {
            0 -> scope.launch(block = WifiScanCoroutine(action, channel))
            else -> scope.launch(block = PagerScrollCoroutine(action, channel))
        }
    }
}
