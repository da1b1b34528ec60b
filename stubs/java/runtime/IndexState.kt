// Stands for androidx.compose.runtime.MutableIntState under the name runtime.IndexState.
package runtime

typealias IndexState = androidx.compose.runtime.MutableIntState
