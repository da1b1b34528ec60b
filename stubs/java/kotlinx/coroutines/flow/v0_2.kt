// Stands for kotlinx.coroutines.flow.ReadonlySharedFlow (what asSharedFlow returns) under its minified name.
package kotlinx.coroutines.flow

class v0_2<T>(private val flow: SharedFlow<T>) : SharedFlow<T> by flow, j_2<T> {
    override suspend fun collect(collector: FlowCollector<T>): Nothing = flow.collect(collector)

    override suspend fun a(collector: k_2<T>) {
        flow.collect(collector)
    }
}
