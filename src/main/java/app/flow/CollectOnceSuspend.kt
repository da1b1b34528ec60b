/*
 * Collects every value of the flow into a StateCollector built from scope and 3.
 */
package app.flow

import kotlinx.coroutines.flow.Flow

class CollectOnceSuspend(
    private val flow: Flow<Any?>,
    private val scope: MutableStateValue,
) {
    suspend fun run() {
        flow.collect(StateCollector(scope, 3))
    }
}
