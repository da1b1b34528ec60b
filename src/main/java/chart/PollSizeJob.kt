/*
 * Suspend job that scrolls a ScrollState to its maxValue, the end of its content.
 */
package chart

import androidx.compose.foundation.ScrollState
import kotlinx.coroutines.CoroutineScope

class PollSizeJob(
    private val scrollState: ScrollState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scrollState.scrollTo(scrollState.maxValue)
    }
}
