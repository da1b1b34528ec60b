// Stands for androidx.compose.foundation.lazy.LazyListIntervalContent (internal there) through the public
// LazyListScope it implements.
package lazy

typealias LazyListIntervalContent = androidx.compose.foundation.lazy.LazyListScope
