// Stands for androidx.compose.foundation.lazy.LazyListIntervalContent (internal there) under its minified name,
// through the public LazyListScope it implements; V2 is its items(count, key, contentType, itemContent), U2 its item(key, contentType, content).
package z

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

typealias i_2 = LazyListScope

/**
 * items(count, key, contentType, itemContent) under its minified name; itemContent is a composable lambda object,
 * which is every FunctionN at once and so refused by Kotlin's cast to one arity: it is called as its Function4.
 */
@Suppress("UNCHECKED_CAST")
fun LazyListScope.V2(count: Int, key: Any?, contentType: Any?, itemContent: Any) {
    val content = itemContent as ComposableLambda
    items(count, key as ((Int) -> Any)?, (contentType ?: { _: Int -> null }) as (Int) -> Any?) { index -> content.invoke(this, index, currentComposer, 0) }
}

/** item(key, contentType, content) under its minified name; content is a composable lambda object. */
@Suppress("UNCHECKED_CAST")
fun LazyListScope.U2(key: Any?, contentType: Any?, content: Any) =
    item(key, contentType, content as @Composable LazyItemScope.() -> Unit)
