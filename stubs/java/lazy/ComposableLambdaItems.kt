// Stands for androidx.compose.foundation.lazy.LazyListScope.item / items as the compiled form calls them, with
// the content held as a ComposableLambda (the runtime's composable lambda, which is the item content itself).
package lazy

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda

/** LazyListScope.item(key, contentType, content) with [content] a composable lambda of LazyItemScope. */
@Suppress("UNCHECKED_CAST")
fun androidx.compose.foundation.lazy.LazyListScope.item(key: Any?, contentType: Any?, content: ComposableLambda) =
    item(key, contentType, content as @Composable LazyItemScope.() -> Unit)

/** LazyListScope.items(count, key, contentType, itemContent) with [itemContent] a composable lambda of (LazyItemScope, index). */
@Suppress("UNCHECKED_CAST")
fun androidx.compose.foundation.lazy.LazyListScope.items(
    count: Int,
    key: ((Int) -> Any)?,
    contentType: (Int) -> Any?,
    itemContent: ComposableLambda,
) = items(count, key, contentType, itemContent as @Composable LazyItemScope.(Int) -> Unit)
