// Stands for androidx.compose.runtime.State under the name runtime.ValueHolder.
package runtime

typealias ValueHolder = androidx.compose.runtime.State<Any?>
