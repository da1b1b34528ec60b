// Stands for kotlinx.coroutines.flow.StateFlow under its minified name.
package kotlinx.coroutines.flow

interface u0_2<out T> : StateFlow<T>, l1_2<T>, j_2<T> {
    override suspend fun collect(collector: FlowCollector<T>): Nothing

    override suspend fun a(collector: k_2<T>) {
        collect(collector)
    }
}
