// Stands for androidx.compose.foundation.lazy.LazyListScope under its minified name.
package z

typealias x_2 = androidx.compose.foundation.lazy.LazyListScope
