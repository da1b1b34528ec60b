// Stands for androidx.compose.foundation.lazy.LazyListIntervalContent (internal) through the public
// LazyListScope it implements.
package lazycolumn

typealias LazyColumnScopeImpl = androidx.compose.foundation.lazy.LazyListScope
