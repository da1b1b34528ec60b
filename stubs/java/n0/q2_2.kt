// Stands for androidx.compose.runtime.SkippableUpdater under the name n0.q2_2.
package n0

typealias q2_2 = androidx.compose.runtime.SkippableUpdater<Any?>
