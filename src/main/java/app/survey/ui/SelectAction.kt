/*
 * Zero-argument click action that stores item into state, the value ItemsContent compares each
 * row's item against.
 */
package app.survey.ui

import androidx.compose.runtime.MutableState
import app.testscript.ui.TestScriptModel
import kotlin.jvm.internal.Lambda

class SelectAction(
    val item: TestScriptModel,
    val state: MutableState<TestScriptModel?>,
    val variant: Int,
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        // Every variant makes the item the current selection
        when (variant) {
            0 -> state.value = item
            else -> state.value = item
        }
        return Unit
    }
}
