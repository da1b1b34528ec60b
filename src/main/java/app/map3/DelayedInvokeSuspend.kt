/*
 * Waits delayMillis, logs through the shared logger, then calls the listener's onIdle; if the
 * coroutine is cancelled during the delay, neither the log nor onIdle runs.
 */
package app.map3

import cm.LoggerHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

class DelayedInvokeSuspend(
    private val delayMillis: Long,
    private val flag: Boolean,
    private val action: GestureTimeoutListener,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(delayMillis)
        LoggerHolder.logger.error()
        action.onIdle()
    }

}
