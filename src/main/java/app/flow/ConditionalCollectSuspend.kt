/*
 * Collects a flow into a StateCollector over scope, either on the caller's own context or after
 * switching to the configured context.
 */
package app.flow

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow

class ConditionalCollectSuspend(
    private val context: CoroutineContext,
    private val flow: Flow<Any?>,
    private val scope: MutableStateValue,
) {
    suspend fun run() {
        val value = this.context
        val flow = this.flow
        // An empty context adds nothing, so withContext is skipped; this direct path passes 2 to
        // StateCollector, while the switched path passes 3 through CollectOnceSuspend.
        if (value == EmptyCoroutineContext) {
            flow.collect(StateCollector(scope, 2))
        } else {
            withContext(context = value) {
                CollectOnceSuspend(flow, scope).run()
            }
        }
    }
}
