// Stands for kotlinx.coroutines.flow.ReadonlyStateFlow (private in the library; what asStateFlow returns) under its own simple name.
package flowsupport

class ReadonlyStateFlow<T>(flow: kotlinx.coroutines.flow.StateFlow<T>) : kotlinx.coroutines.flow.w0_2<T>(flow)
