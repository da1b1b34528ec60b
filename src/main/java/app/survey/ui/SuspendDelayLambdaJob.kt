package app.survey.ui

import androidx.compose.foundation.lazy.LazyListState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine ItemLoadLauncher launches (program's own, written for it): runs runSuspendDelay, moving the list
 * [source] to item [slot] with the offset [delay] negated. [completion] is the compiled-form continuation
 * argument, always null from the launcher.
 */
class SuspendDelayLambda(
    private val source: LazyListState,
    private val slot: Int,
    private val delay: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        runSuspendDelay(source, slot, delay)
    }
}
