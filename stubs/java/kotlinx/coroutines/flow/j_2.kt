// Stands for kotlinx.coroutines.flow.Flow under its minified name (a = collect).
package kotlinx.coroutines.flow

interface j_2<out T> : Flow<T> {
    suspend fun a(collector: k_2<T>)

    override suspend fun collect(collector: FlowCollector<T>) = a(collector.asK2())
}
