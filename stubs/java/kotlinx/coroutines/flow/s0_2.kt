// Stands for the flow that kotlinx.coroutines.flow.combine(flow, flow2, transform) builds, under its minified name;
// the transform is a suspend (a, b) -> result, as a Function3 taking the continuation last.
package kotlinx.coroutines.flow

@Suppress("UNCHECKED_CAST")
class s0_2<T1, T2, R>(flow: Flow<T1>, flow2: Flow<T2>, transform: Any) :
    Flow<R> by combine(flow, flow2, transform as suspend (T1, T2) -> R)
