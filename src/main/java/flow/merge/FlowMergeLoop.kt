package flow.merge

import fc.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import java.util.concurrent.atomic.AtomicInteger
import app.dranero.UNINITIALIZED
import pk.CoroutineScope
import app.core2.BindingAdapters
import tj.TaggedValue

/**
 * Collect [flows] concurrently and keep the latest value of each. Once every source has
 * reported, run [combiner] on the latest values after each batch of updates.
 */
class FlowMergeLoop(
    val snapshotProvider: () -> Array<Any?>?,
    val combiner: suspend (FlowCollector<Any?>, Array<Any?>) -> Unit,
    val collector: FlowCollector<Any?>,
    val flows: Array<Flow<Any?>>,
) {
    suspend fun run(scope: CoroutineScope) {
        val n = flows.size
        if (n == 0) return

        val latest = arrayOfNulls<Any?>(n)
        // This marker shows a slot has no value yet, so a source that emits null still counts as
        // having reported.
        latest.fill(UNINITIALIZED)
        val emissions = BindingAdapters.create(n)
        val openSources = AtomicInteger(n)

        repeat(n) { i ->
            scope.launch {
                try {
                    flows[i].collect(BoundsEmitter(emissions, i))
                } finally {
                    // The last source to finish closes the channel, which ends the loop below.
                    if (openSources.decrementAndGet() == 0) emissions.close()
                }
            }
        }

        var pendingCount = n
        val seenGeneration = ByteArray(n)
        var generation = 1
        while (true) {
            // A null result ends the loop; the channel closes only after every source has
            // finished.
            var next = emissions.receiveCatching().getOrNull() as TaggedValue? ?: break
            while (true) {
                val index = next.index
                // pendingCount is the number of sources with no value yet; the combiner runs only
                // once it reaches 0.
                if (latest[index] === UNINITIALIZED) pendingCount--
                latest[index] = next.value
                // A source reporting twice in the same batch ends the batch.
                if (seenGeneration[index].toInt() == generation) break
                seenGeneration[index] = generation.toByte()
                // Drains values already queued without suspending, so values that arrived together
                // are combined once.
                next = emissions.tryReceive().getOrNull() as TaggedValue? ?: break
            }
            if (pendingCount == 0) {
                val reusableBuffer = snapshotProvider()
                if (reusableBuffer == null) {
                    combiner(collector, latest)
                } else {
                    // Later batches overwrite latest in place, but the copy keeps this batch's
                    // values.
                    latest.copyInto(reusableBuffer)
                    combiner(collector, reusableBuffer)
                }
            }
            // The generation is kept in byte range so it can match the byte in seenGeneration; 127
            // wraps to -128.
            generation = (generation + 1).toByte().toInt()
        }
    }
}
