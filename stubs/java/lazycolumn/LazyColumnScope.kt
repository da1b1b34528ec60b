// Stands for androidx.compose.foundation.lazy.LazyListScope under the name lazycolumn.LazyColumnScope;
// addItems is its items(count, key, contentType, itemContent) with a compiled item lambda.
package lazycolumn

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

typealias LazyColumnScope = LazyListScope

/** LazyListScope.items(count, key, contentType, itemContent) */
@Suppress("UNCHECKED_CAST")
fun LazyListScope.addItems(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: Any) =
    items(count, key, contentType, itemContent as @Composable LazyItemScope.(Int) -> Unit)
