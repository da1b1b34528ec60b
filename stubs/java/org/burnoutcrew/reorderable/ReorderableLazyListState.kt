// Stands for burnoutcrew's compose reorderable library (org.burnoutcrew.composereorderable:reorderable, on JitPack,
// not on Maven Central): a plain stand-in with the members the program uses, doing the real work (drag an item of
// a LazyColumn by a handle and move it over the others).
package org.burnoutcrew.reorderable

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.drag
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/** Where a cancelled (dropped) drag animates its item back from. */
interface DragCancelledAnimation {
    suspend fun dragCancelled(position: ItemPosition, offset: Offset)
    val position: ItemPosition?
    val offset: Offset
}

/** Springs a dropped item from where it was let go back to its place in the list. */
class SpringDragCancelledAnimation(private val stiffness: Float = Spring.StiffnessMediumLow) : DragCancelledAnimation {
    private val animatable = Animatable(Offset.Zero, Offset.VectorConverter)
    override val offset: Offset get() = animatable.value
    override var position by mutableStateOf<ItemPosition?>(null)
        private set

    override suspend fun dragCancelled(position: ItemPosition, offset: Offset) {
        this.position = position
        animatable.snapTo(offset)
        animatable.animateTo(Offset.Zero, spring(stiffness = stiffness, visibilityThreshold = Offset.VisibilityThreshold))
        this.position = null
    }
}

/**
 * The drag state of a reorderable LazyColumn/LazyRow over [listState]: a drag starts on the item under the
 * pointer, follows it, and calls [onMove] each time the dragged item passes over another one (if [canDragOver]
 * allows); [onDragEnd] gets the first and last index when it is let go.
 */
class ReorderableLazyListState(
    val listState: LazyListState,
    private val scope: CoroutineScope,
    private val maxScrollPerFrame: Float,
    // Any? rather than the library's Unit, so compiled-form callers may pass their untyped move callbacks.
    private val onMove: (ItemPosition, ItemPosition) -> Any?,
    private val canDragOver: ((ItemPosition, ItemPosition) -> Boolean)? = null,
    private val onDragEnd: ((Int, Int) -> Unit)? = null,
    val dragCancelledAnimation: DragCancelledAnimation = SpringDragCancelledAnimation(),
) {
    var draggingItemIndex by mutableStateOf<Int?>(null)
        private set
    var draggingItemKey by mutableStateOf<Any?>(null)
        private set
    private var draggingDelta by mutableStateOf(0f)
    private var startOffset = 0
    private var startIndex = -1

    /** Drag starts sent by the handles (detectReorder) to the list (reorderable). */
    internal val interactions = Channel<PointerId>(Channel.CONFLATED)

    val isVertical: Boolean get() = listState.layoutInfo.orientation == Orientation.Vertical

    private val draggingItemInfo: LazyListItemInfo?
        get() = draggingItemIndex?.let { index -> listState.layoutInfo.visibleItemsInfo.firstOrNull { it.index == index } }

    /** How far the dragged item is drawn from its place in the list. */
    val draggingItemOffset: Float
        get() = draggingItemInfo?.let { startOffset + draggingDelta - it.offset } ?: 0f

    /** Starts a drag on the visible item under (x, y) (in the list's coordinates); false if there is none. */
    fun onDragStart(offsetX: Int, offsetY: Int): Boolean {
        val position = if (isVertical) offsetY else offsetX
        val item = listState.layoutInfo.visibleItemsInfo.firstOrNull { position in it.offset..(it.offset + it.size) }
            ?: return false
        draggingItemIndex = item.index
        draggingItemKey = item.key
        startIndex = item.index
        startOffset = item.offset
        draggingDelta = 0f
        return true
    }

    /** Moves the dragged item by (x, y); passes it over the item it now covers and scrolls at the list's edges. */
    fun onDrag(offsetX: Int, offsetY: Int) {
        val dragged = draggingItemInfo ?: return
        draggingDelta += if (isVertical) offsetY else offsetX
        val top = startOffset + draggingDelta
        val center = top + dragged.size / 2f
        val target = listState.layoutInfo.visibleItemsInfo.firstOrNull {
            it.index != dragged.index && center >= it.offset && center <= it.offset + it.size
        }
        if (target != null) {
            val from = ItemPosition(dragged.index, dragged.key)
            val to = ItemPosition(target.index, target.key)
            if (canDragOver?.invoke(to, from) != false) {
                onMove(from, to)
                draggingItemIndex = target.index
            }
        }
        val info = listState.layoutInfo
        val overscroll = when {
            top < info.viewportStartOffset -> top - info.viewportStartOffset
            top + dragged.size > info.viewportEndOffset -> top + dragged.size - info.viewportEndOffset
            else -> 0f
        }.coerceIn(-maxScrollPerFrame, maxScrollPerFrame)
        if (overscroll != 0f) {
            scope.launch { listState.scrollBy(overscroll) }
        }
    }

    /** Ends the drag (let go or cancelled): the item springs back to its place and onDragEnd is told. */
    fun onDragCanceled() {
        val index = draggingItemIndex
        if (index != null) {
            val position = ItemPosition(index, draggingItemKey)
            val offset = if (isVertical) Offset(0f, draggingItemOffset) else Offset(draggingItemOffset, 0f)
            scope.launch { dragCancelledAnimation.dragCancelled(position, offset) }
            onDragEnd?.invoke(startIndex, index)
        }
        draggingItemIndex = null
        draggingItemKey = null
        draggingDelta = 0f
        startIndex = -1
    }
}

/** The state of a reorderable list, remembered for [listState]. */
@Composable
fun rememberReorderableLazyListState(
    onMove: (ItemPosition, ItemPosition) -> Unit,
    listState: LazyListState = rememberLazyListState(),
    canDragOver: ((ItemPosition, ItemPosition) -> Boolean)? = null,
    onDragEnd: ((Int, Int) -> Unit)? = null,
    maxScrollPerFrame: Dp = 20.dp,
    dragCancelledAnimation: DragCancelledAnimation = SpringDragCancelledAnimation(),
): ReorderableLazyListState {
    val maxScroll = with(LocalDensity.current) { maxScrollPerFrame.toPx() }
    val scope = rememberCoroutineScope()
    return remember(listState) {
        ReorderableLazyListState(listState, scope, maxScroll, onMove, canDragOver, onDragEnd, dragCancelledAnimation)
    }
}

/** Makes the list follow drags that a handle (detectReorder) starts. */
fun Modifier.reorderable(state: ReorderableLazyListState): Modifier = this.then(
    Modifier.pointerInput(state) { reorderGestures(state) }
)

/** The list's side of a drag: waits for a handle's start, then moves the item with the pointer until it is let go. */
internal suspend fun PointerInputScope.reorderGestures(state: ReorderableLazyListState) {
    while (true) {
        val pointerId = state.interactions.receive()
        awaitPointerEventScope {
            val down = currentEvent.changes.firstOrNull { it.id == pointerId }
            if (down != null && state.onDragStart(down.position.x.toInt(), down.position.y.toInt())) {
                drag(pointerId) { change ->
                    val amount = change.positionChange()
                    change.consume()
                    state.onDrag(amount.x.toInt(), amount.y.toInt())
                }
                // Let go or cancelled: either way the item goes back to its place.
                state.onDragCanceled()
            }
        }
    }
}

/** A drag handle: a press on it starts dragging its item at once. */
fun Modifier.detectReorder(state: ReorderableLazyListState): Modifier = this.then(
    Modifier.pointerInput(state) {
        awaitEachGesture {
            val down = awaitFirstDown(requireUnconsumed = false)
            state.interactions.trySend(down.id)
        }
    }
)

/**
 * One item of a reorderable list: drawn above the others and following the pointer while it is dragged,
 * springing back when dropped. [content] is told whether it is being dragged.
 */
@Composable
fun LazyItemScope.ReorderableItem(
    reorderableState: ReorderableLazyListState,
    key: Any?,
    modifier: Modifier = Modifier,
    index: Int? = null,
    orientationLocked: Boolean = true,
    content: @Composable BoxScope.(isDragging: Boolean) -> Unit,
) {
    val isDragging = if (index != null) index == reorderableState.draggingItemIndex else key == reorderableState.draggingItemKey
    val cancelled = reorderableState.dragCancelledAnimation
    val returning = cancelled.position?.let { if (index != null) it.index == index else it.key == key } == true
    val itemModifier = when {
        isDragging -> Modifier.zIndex(1f).graphicsLayer {
            if (reorderableState.isVertical) translationY = reorderableState.draggingItemOffset
            else translationX = reorderableState.draggingItemOffset
        }
        returning -> Modifier.zIndex(1f).graphicsLayer {
            translationX = if (reorderableState.isVertical && orientationLocked) 0f else cancelled.offset.x
            translationY = cancelled.offset.y
        }
        else -> Modifier.animateItem()
    }
    Box(modifier.then(itemModifier)) { content(isDragging) }
}
