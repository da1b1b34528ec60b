// Stands for a minified kotlinx.coroutines.flow operator flow that R8 merged by kind; kind 0 is filterNotNull's flow
// (the nulls of the upstream are dropped).
package kotlinx.coroutines.flow

class m0_2(private val kind: Int, private val upstream: Flow<Any?>) : j_2<Any> {
    override suspend fun a(collector: k_2<Any>) {
        upstream.collect { value -> if (value != null) collector.emit(value) }
    }
}
