// Stands for androidx.compose.runtime.MutableState under the name runtime.MutableValueHolder.
package runtime

typealias MutableValueHolder = androidx.compose.runtime.MutableState<Any?>
