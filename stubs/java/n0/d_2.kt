// Stands for androidx.compose.runtime.Applier under the name n0.d_2.
package n0

typealias d_2 = androidx.compose.runtime.Applier<*>
