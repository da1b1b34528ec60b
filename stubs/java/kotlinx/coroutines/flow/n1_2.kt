// Stands for kotlinx.coroutines.flow.MutableStateFlow under its minified name (j = setValue, i = compareAndSet),
// handing every call on to a real MutableStateFlow.
package kotlinx.coroutines.flow

class n1_2<T> private constructor(private val state: MutableStateFlow<T>) : MutableStateFlow<T> by state, u0_2<T> {
    constructor(value: T) : this(MutableStateFlow(value))

    fun j(value: T) {
        state.value = value
    }

    fun i(expect: T, update: T): Boolean = state.compareAndSet(expect, update)

    /** Sets the value, as the program's Java listeners call it (MutableStateFlow.update to a given value). */
    fun update(value: T) {
        state.value = value
    }

    override suspend fun collect(collector: FlowCollector<T>): Nothing = state.collect(collector)
}
