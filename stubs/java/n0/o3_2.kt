// Stands for androidx.compose.runtime.State under the name n0.o3_2.
package n0

typealias o3_2 = androidx.compose.runtime.State<Any?>
