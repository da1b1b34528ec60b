package app.flow2

import kotlinx.coroutines.flow.k_2

/**
 * A collector that hands each value on to the downstream collector. [index] says which of the
 * program's collecting paths (camera, overlay, tile, marker, session data, ...) it serves; the
 * suspension frames of those paths resume it through emit.
 */
class OperatorCollector(@JvmField val downstream: k_2<Any?>, @JvmField val index: Int) : k_2<Any?> {
    override suspend fun d(value: Any?) = downstream.d(value)
}
