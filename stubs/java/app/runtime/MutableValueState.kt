// Stands for androidx.compose.runtime.MutableState under the name app.runtime.MutableValueState.
package app.runtime

typealias MutableValueState<T> = androidx.compose.runtime.MutableState<T>
