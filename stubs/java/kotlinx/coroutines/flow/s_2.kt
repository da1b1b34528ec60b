// Stands for the collector of kotlinx.coroutines.flow.distinctUntilChangedBy (DistinctFlowImpl's) under its minified
// name: a value goes downstream when its key differs from the previous one, which the holder keeps.
package kotlinx.coroutines.flow

class s_2(
    private val previousKey: kotlin.jvm.internal.t_2,
    private val downstream: FlowCollector<Any?>,
    private val keySelector: suspend (Any?) -> Any?
) : FlowCollector<Any?> {
    private var hasKey = false

    override suspend fun emit(value: Any?) {
        val key = keySelector(value)
        if (!hasKey || previousKey.element != key) {
            hasKey = true
            previousKey.element = key
            downstream.emit(value)
        }
    }
}
