// Stands for androidx.compose.foundation.lazy.LazyListState under its minified name; scrollToItem under its
// minified name g(index, scrollOffset, continuation) in compiled (continuation-passing) form.
package z

typealias c0_2 = androidx.compose.foundation.lazy.LazyListState

/** scrollToItem(index, scrollOffset), called with the caller's continuation (compiled form): COROUTINE_SUSPENDED or Unit. */
fun androidx.compose.foundation.lazy.LazyListState.g(index: Int, scrollOffset: Int, continuation: Any?): Any? =
    composebridge.LazyListCalls.scrollToItem(this, index, scrollOffset, continuation)
