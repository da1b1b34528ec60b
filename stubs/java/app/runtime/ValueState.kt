// Stands for androidx.compose.runtime.State under the name app.runtime.ValueState.
package app.runtime

typealias ValueState<T> = androidx.compose.runtime.State<T>
