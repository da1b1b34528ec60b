package support

import app.support.SupportQueryFlushRequest
import app.support.SupportQueryFlusher
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The coroutine the support worker launches: one pass sending the stored support queries. */
class SupportQueryFlushTask(
    private val flusher: SupportQueryFlusher,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        SupportQueryFlushRequest(flusher).flush()
    }
}
