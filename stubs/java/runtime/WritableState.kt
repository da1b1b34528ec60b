// Stands for androidx.compose.runtime.MutableState under the name runtime.WritableState.
package runtime

typealias WritableState = androidx.compose.runtime.MutableState<Any?>
