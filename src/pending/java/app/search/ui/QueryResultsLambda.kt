/*
 * Renders search results through one lambda object whose behaviour is fixed by switchId, which
 * depends on the constructor used. In mode 0 it shows either a prompt built from
 * SearchPromptLambda or, when enabled, an AnimatedContent keyed on a Pair of the query-valid flag
 * and the results map, with SearchResultsLambda in mode 0 as its content. In mode 1 it renders one
 * list row, passing the indexed item and its map key to ActivityUtils.resultRow. The same fields
 * hold different types in each mode, so every cast relies on the matching constructor.
 */
package app.search.ui

import androidx.compose.animation.AnimatedContent
import androidx.compose.runtime.Composer
import app.ui.lambda.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutableState
import kotlin.jvm.internal.Lambda
import app.results.ResultData
import app.graphics.ActivityUtils
import speedtest.ui.ComposableLambdaFactory
import app.transitions.TransitionSpecs

class QueryResultsLambda : Lambda<Any?>, (Any?, Any?, Any?, Any?) -> Any? {
    /**
     * 0 from the first constructor and 1 from the second; invoke treats any value other than 0 as
     * the row mode.
     */
    private val switchId: Int
    /**
     * Holds the action in mode 0 and the item list in mode 1.
     */
    private val captured: Any?
    private val changedFlags: Int
    /**
     * Holds the Boolean state read as the query-valid flag in mode 0, and the map of keys to
     * result items in mode 1.
     */
    private val resultsState: Any?
    private val callback: Any?

    constructor(
        changedFlags: Int,
        state: MutableState<Boolean>,
        listState: SnapshotMutableState<Map<*, *>?>,
        action: Function0<*>
    ) : super(4) {
        this.switchId = 0
        this.captured = action
        this.changedFlags = changedFlags
        this.resultsState = state
        this.callback = listState
    }

    constructor(
        list: List<*>,
        state: Map<*, *>,
        callback: Function1<*, *>,
        changedFlags: Int
    ) : super(4) {
        this.switchId = 1
        this.captured = list
        this.resultsState = state
        this.callback = callback
        this.changedFlags = changedFlags
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (switchId) {
            0 -> {
                val enabled = p2 as Boolean
                val composer = p3 as Composer
                (p4 as Number).toInt()
                val composerImpl = composer as ComposerImpl
                if (!enabled) {
                    composerImpl.startReplaceableGroup(-669173794)
                    com.bumptech.glide.d_2.h(
                        null, null, null, null,
                        ComposableLambdaFactory.create(composerImpl, -691137384, SearchPromptLambda(changedFlags, 0, captured as Function0<*>)),
                        composerImpl, 24576, 15
                    )
                } else {
                    composerImpl.startReplaceableGroup(-669171689)
                    // Both state values are read inside this group, so a change to either yields a
                    // new Pair for AnimatedContent to swap to.
                    val queryValid = (resultsState as MutableState<*>).value as Boolean
                    val results = (callback as MutableState<*>).value as Map<*, *>?
                    AnimatedContent(
                        Pair(queryValid, results), null, TransitionSpecs.resultsSwap, null, "Query Results Swapper", null,
                        ComposableLambdaFactory.create(composerImpl, -40081097, SearchResultsLambda(captured as Function0<*>, changedFlags, 0)),
                        composerImpl, 1597832, 42
                    )
                }
                composerImpl.endReplaceableGroup()
                return Unit
            }

            else -> {
                val itemScope = p1 as androidx.compose.foundation.lazy.a_2
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                var dirty: Int
                // Bits 0xe carry the caller's change state for itemScope; when they are 0, the
                // composer is asked and 4 (changed) or 2 (unchanged) is recorded, and bits 0x70
                // are filled the same way for index with 32 or 16.
                if (changed and 0xe == 0) {
                    dirty = (if ((composer as ComposerImpl).changed(itemScope)) 4 else 2) or changed
                } else {
                    dirty = changed
                }
                if (changed and 0x70 == 0) {
                    dirty = dirty or if ((composer as ComposerImpl).changed(index)) 32 else 16
                }
                // Skipping needs the masked bits to equal 146, that is 2 + 16 + 128: both
                // arguments unchanged and 128 set by the caller; with changed = 0 the masked value
                // is 18, 16, 2 or 0, so the row always recomposes.
                if (dirty and 0x2db == 146) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }
                val list = captured as List<*>
                // Throws if index is outside the list or the element is not a ResultData.
                val item = list[index] as ResultData
                val itemDirty = dirty and 0xe
                val resultList = resultsState as Map<*, *>
                // Takes the key of the first map entry, in iteration order, whose value equals the
                // item; it is null when nothing matches, and the Long cast throws for another key
                // type.
                val key = resultList.entries.firstOrNull { it.value == item }?.key as Long?
                ActivityUtils.resultRow(
                    item,
                    callback as Function1<*, *>,
                    key,
                    null,
                    composer,
                    itemDirty shr 3 and 0xe or 0xc00 or (changedFlags and 0x70),
                    0
                )
                return Unit
            }
        }
    }
}
