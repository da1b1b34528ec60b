// Stands for androidx.compose.foundation.lazy.LazyListScope under its own simple name in another package.
package lazy

typealias LazyListScope = androidx.compose.foundation.lazy.LazyListScope
