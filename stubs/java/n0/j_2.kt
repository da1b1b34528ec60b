// Stands for androidx.compose.runtime.Composer under the name n0.j_2.
package n0

typealias j_2 = androidx.compose.runtime.Composer
