// Stands for a minified kotlinx.coroutines.flow Flow class (the cold flow Room's createFlow builds), wrapping the real flow.
package kotlinx.coroutines.flow

class x0_2<T>(private val flow: Flow<T>) : j_2<T> {
    override suspend fun a(collector: k_2<T>) = flow.collect(collector)
}
