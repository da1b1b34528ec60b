// Stands for lifecycle-runtime-compose's merged flow collectors of collectAsStateWithLifecycle under the name
// app.flow.StateCollector: cases 2 (collected in place) and 3 (collected inside withContext) both do
// collect { this@produceState.value = it }.
package app.flow

import kotlinx.coroutines.flow.FlowCollector

class StateCollector(private val scope: MutableStateValue, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            else -> scope.value = value
        }
    }
}
