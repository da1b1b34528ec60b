// Stands for a minified pass-through collector of kotlinx.coroutines.flow (y_2): each value goes on to the downstream collector unchanged.
package kotlinx.coroutines.flow

class y_2<T>(private val downstream: FlowCollector<T>, private val case: Int) : k_2<T> {
    override suspend fun d(value: T) = downstream.emit(value)
}
