package flow.merge

import kotlinx.coroutines.flow.FlowCollector
import speedtest.ui2.yield
import app.channel.ActionChannel
import tj.TaggedValue

/** Sends each emitted value into [channel], tagged with the source [index]. */
class BoundsEmitter(
    val channel: ActionChannel,
    val index: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The index lets the merge loop store each value in its own source's slot.
        channel.send(TaggedValue(index, value))
        // Gives the other sources a chance to emit.
        yield()
    }
}
