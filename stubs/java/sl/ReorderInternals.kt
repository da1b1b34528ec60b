// Stands for the compiled lambda classes inside burnoutcrew reorderable's rememberReorderableLazyListState and
// Modifier.reorderable (sl.p_2, sl.q_2, sl.n_2 under their minified names), and the state's listState (o), so
// compiled-form callers that inlined those functions run on the stand-in in org.burnoutcrew.reorderable.
package sl

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import org.burnoutcrew.reorderable.ReorderableLazyListState
import org.burnoutcrew.reorderable.reorderGestures
import kotlin.coroutines.Continuation

/** The state's LazyListState under its minified name. */
val ReorderableLazyListState.o: LazyListState get() = listState

/** LaunchedEffect(state): while the visible items change (the list scrolls under a drag), the drag target is looked up again. */
class p_2(private val state: ReorderableLazyListState, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    (CoroutineScope, Continuation<Unit>) -> Any? {
    private val body: suspend CoroutineScope.() -> Unit = {
        snapshotFlow { state.listState.layoutInfo.visibleItemsInfo.map { it.index } }.collect { state.onDrag(0, 0) }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (body as (CoroutineScope, Continuation<Unit>) -> Any?)(scope, continuation)
}

/** LaunchedEffect(isRtl, listState, state): the library's auto-scroll loop; the stand-in scrolls as the drag moves, so it has nothing left to do. */
class q_2(
    @Suppress("UNUSED_PARAMETER") listState: LazyListState,
    @Suppress("UNUSED_PARAMETER") isRtl: Boolean,
    @Suppress("UNUSED_PARAMETER") state: ReorderableLazyListState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? = Unit
}

/** Modifier.reorderable(state)'s pointerInput block: the list follows drags that a handle starts. */
class n_2(private val state: ReorderableLazyListState, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    (PointerInputScope, Continuation<Unit>) -> Any? {
    private val body: suspend PointerInputScope.() -> Unit = { reorderGestures(state) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: PointerInputScope, continuation: Continuation<Unit>): Any? =
        (body as (PointerInputScope, Continuation<Unit>) -> Any?)(scope, continuation)
}
