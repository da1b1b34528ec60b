package app.flow2

import app.cellinfo.CellJson
import app.measurement.CollectionEntry
import app.measurement.MeasurementPoint
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.j_2
import kotlinx.coroutines.flow.k_2

/**
 * A flow that hands on what its upstream emits, as one of the program's result paths (merged
 * case class; [kind] says which). Kind 27, the survey history search, gives whether a search is
 * active: true once the query holds any text, blanks too (blanks are searched for as typed).
 * Kind 7, the latest collection, gives its measurement point (the entry's data decoded; null for
 * no entry). The other kinds (9 a point's collections, 21 and 22 the live map's points and
 * analyser results, 26 the cached sites, 28 the survey history list, 29 the audio alerts flag)
 * hand the value on as it is.
 * [T] is what the upstream emits; kind 27 emits its Boolean whatever [T] says (its callers are raw Java).
 */
class ResultFlowSource<T>(@JvmField val upstream: Flow<T>, @JvmField val kind: Int) : j_2<T> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun a(collector: k_2<T>) {
        upstream.collect { value -> collector.d(map(value) as T) }
    }

    /**
     * collect as the compiled-form callers make it, with their own continuation (they check the
     * result against COROUTINE_SUSPENDED themselves).
     */
    @Suppress("UNCHECKED_CAST")
    @JvmName("collectWithContinuation")
    fun collect(collector: FlowCollector<*>, continuation: Continuation<*>): Any? {
        val block: suspend () -> Unit = { collect(collector as FlowCollector<T>) }
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }

    private fun map(value: Any?): Any? = when (kind) {
        27 -> (value as? CharSequence)?.isNotEmpty() ?: false
        7 -> (value as CollectionEntry?)?.let { CellJson.json.decodeFromString(MeasurementPoint.Companion.serializer(), it.data) }
        else -> value
    }
}
