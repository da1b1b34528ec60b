// Stands for androidx.compose.runtime.CompositionLocalMap under the name n0.t1_2.
package n0

typealias t1_2 = androidx.compose.runtime.CompositionLocalMap
