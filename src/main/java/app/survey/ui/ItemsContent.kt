/*
 * Renders one lazy-list row per index. Each row shows the TestScriptModel at that index in items,
 * is flagged as selected when it equals selection's value, and gets a SelectAction that stores it
 * into selection on click.
 */
package app.survey.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.components.TestScriptRow
import app.testscript.ui.TestScriptModel
import kotlin.jvm.internal.Lambda

class ItemsContent(
    val items: List<*>,
    val selection: MutableState<TestScriptModel?>,
    val variant: Int,
) : Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        renderItem(
            scope = p1 as LazyItemScope,
            index = (p2 as Number).toInt(),
            composer = p3 as Composer,
            changed = (p4 as Number).toInt()
        )
        return Unit
    }

    fun renderItem(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        // Adds 2 or 4 for scope, and 16 or 32 for index, only when their bits are unset in
        // changed. For example, changed 128 with both unchanged gives 146, which matches under
        // 0x2db and may skip, while a changed scope gives 148, which masks to 144 and composes.
        var dirty = if ((changed and 0xe) == 0) {
            (if (!composer.changed(scope)) 2 else 4) or changed
        } else {
            changed
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (!composer.changed(index)) 16 else 32)
        }
        if ((dirty and 0x2db) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        val item = items[index] as TestScriptModel
        val state = selection

        TestScriptRow(
            item,
            state.value == item,
            SelectAction(
                item = item,
                state = state,
                variant = if (variant == 0) 0 else 1
            ),
            composer,
            8,
        )
    }
}
