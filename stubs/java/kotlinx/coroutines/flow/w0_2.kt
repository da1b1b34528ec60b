// Stands for kotlinx.coroutines.flow.ReadonlyStateFlow (what asStateFlow/stateIn return) under its minified name.
package kotlinx.coroutines.flow

open class w0_2<T>(private val flow: StateFlow<T>) : StateFlow<T> by flow, u0_2<T> {
    override suspend fun collect(collector: FlowCollector<T>): Nothing = flow.collect(collector)
}
