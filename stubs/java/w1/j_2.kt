// Stands for androidx.compose.ui.semantics.SemanticsConfiguration under its minified name; r(key, value) is its set.
package w1

import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsPropertyKey

typealias j_2 = SemanticsConfiguration

/** SemanticsConfiguration.set(key, value) */
fun <T> SemanticsConfiguration.r(key: SemanticsPropertyKey<T>, value: T) = set(key, value)
