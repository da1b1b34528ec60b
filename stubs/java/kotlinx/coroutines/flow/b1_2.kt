// Stands for kotlinx.coroutines.flow.MutableSharedFlow under its minified name (d = emit),
// handing every call on to a real MutableSharedFlow.
package kotlinx.coroutines.flow

import kotlinx.coroutines.channels.BufferOverflow

class b1_2<T> private constructor(private val flow: MutableSharedFlow<T>) : MutableSharedFlow<T> by flow, j_2<T> {
    constructor(replay: Int, extraBufferCapacity: Int, onBufferOverflow: BufferOverflow) :
        this(MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow))

    suspend fun d(value: T) = flow.emit(value)

    override suspend fun collect(collector: FlowCollector<T>): Nothing = flow.collect(collector)

    override suspend fun a(collector: k_2<T>) {
        flow.collect(collector)
    }
}
