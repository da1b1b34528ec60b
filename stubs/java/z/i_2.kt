// Stands for androidx.compose.foundation.lazy.LazyListIntervalContent (internal there) under its minified name,
// through the public LazyListScope it implements; V2 is its items(count, key, contentType, itemContent), U2 its item(key, contentType, content).
package z

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

typealias i_2 = LazyListScope

/** items(count, key, contentType, itemContent) under its minified name; itemContent is a composable lambda object. */
@Suppress("UNCHECKED_CAST")
fun LazyListScope.V2(count: Int, key: Any?, contentType: Any?, itemContent: Any) =
    items(
        count,
        key as ((Int) -> Any)?,
        (contentType ?: { _: Int -> null }) as (Int) -> Any?,
        itemContent as @Composable LazyItemScope.(Int) -> Unit,
    )

/** item(key, contentType, content) under its minified name; content is a composable lambda object. */
@Suppress("UNCHECKED_CAST")
fun LazyListScope.U2(key: Any?, contentType: Any?, content: Any) =
    item(key, contentType, content as @Composable LazyItemScope.() -> Unit)
