// Stands for androidx.compose.runtime.MutableState under the name n0.i1_2.
package n0

typealias i1_2 = androidx.compose.runtime.MutableState<Any?>
