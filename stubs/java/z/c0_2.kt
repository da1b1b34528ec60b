// Stands for androidx.compose.foundation.lazy.LazyListState under its minified name.
package z

typealias c0_2 = androidx.compose.foundation.lazy.LazyListState
