// Stands for kotlinx.coroutines.flow.FlowCollector under its minified name (d = emit).
package kotlinx.coroutines.flow

interface k_2<in T> : FlowCollector<T> {
    suspend fun d(value: T)

    override suspend fun emit(value: T) = d(value)
}

/** A library collector seen as k_2 (itself when it already is one). */
@Suppress("UNCHECKED_CAST")
internal fun <T> FlowCollector<T>.asK2(): k_2<T> = this as? k_2<T> ?: object : k_2<T> {
    override suspend fun d(value: T) = this@asK2.emit(value)
}
