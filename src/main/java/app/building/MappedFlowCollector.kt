package app.building

import kotlinx.coroutines.flow.FlowCollector

class MappedFlowCollector(private val downstream: FlowCollector<Any?>, private val origin: suspend (Any?) -> Any?, private val kind: Int) :
    FlowCollector<Any?> {

    // Kinds 0 and 1 emit the transformed value; other kinds run the action and emit the original value.
    override suspend fun emit(p1: Any?) = when (kind) {
        0 -> {
            downstream.emit(origin.invoke(p1))
        }
        1 -> {
            downstream.emit(origin.invoke(p1))
        }
        else -> {
            // The action finishes before the value goes downstream, so a throwing action stops the
            // emission.
            origin.invoke(p1)
            downstream.emit(p1)
        }
    }
}
