// Stands for the flow that kotlinx.coroutines.flow.combine(flows..., transform) builds from an array of flows, under its
// minified name: count is how many flows, and the transform is a suspend (v1, ..., vN) -> result, as a FunctionN+1
// taking the continuation last. (Given one flow instead of an array, it maps it with a suspend (v) -> result.)
package androidx.compose.material3

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

@Suppress("UNCHECKED_CAST")
class v2_2(source: Any?, count: Int, transform: Any?) : Flow<Any?> by build(source, count, transform)

@Suppress("UNCHECKED_CAST")
private fun build(source: Any?, count: Int, transform: Any?): Flow<Any?> {
    if (source !is Array<*>) {
        val map = transform as suspend (Any?) -> Any?
        return (source as Flow<Any?>).map { map(it) }
    }
    val flows = source.take(count).map { it as Flow<Any?> }
    return when (count) {
        2 -> combine(flows[0], flows[1], transform as suspend (Any?, Any?) -> Any?)
        3 -> combine(flows[0], flows[1], flows[2], transform as suspend (Any?, Any?, Any?) -> Any?)
        4 -> combine(flows[0], flows[1], flows[2], flows[3], transform as suspend (Any?, Any?, Any?, Any?) -> Any?)
        5 -> combine(flows[0], flows[1], flows[2], flows[3], flows[4], transform as suspend (Any?, Any?, Any?, Any?, Any?) -> Any?)
        else -> error("combine of $count flows")
    }
}
