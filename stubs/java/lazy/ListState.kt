// Stands for androidx.compose.foundation.lazy.LazyListState under the name lazy.ListState.
package lazy

typealias ListState = androidx.compose.foundation.lazy.LazyListState
