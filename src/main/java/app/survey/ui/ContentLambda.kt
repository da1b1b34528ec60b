/*
 * Backs two three-argument composable lambdas, chosen by variant, that both read the shared state.
 * Variant 0 renders a TestScriptRow with no item, marked selected when state holds null, and gives
 * it a click lambda remembered against state. Any other variant reads state as a String and passes
 * it as the first argument of f9_2.b, with the other arguments null, zero or false.
 */
package app.survey.ui

import androidx.compose.material3.f9_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.components.ComposeHelpers
import app.components.TestScriptRow
import app.testscript.ui.TestScriptModel
import kotlin.jvm.internal.Lambda

class ContentLambda(
    val variant: Int,
    val state: MutableState<*>,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
    /**
     * p1 is never read; in both branches p2 must be a Composer and p3 a Number, or the casts
     * throw.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (variant) {
            0 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // For example, changed 16 masks to 16 and returns early while the composer is
                // skipping, but changed 17 masks to 17 and always composes.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }

                // Row that stands for "no item selected"
                val noneSelected = (state.value as TestScriptModel?) == null
                composer.startReplaceableGroup(1157296644)
                val stateChanged = composer.changed(state)
                val remembered = composer.rememberedValue()
                // A new lambda comes from ComposeHelpers.rememberStateLambda only when state
                // changed or nothing was remembered yet; otherwise the remembered value is reused.
                val onClick = if (stateChanged || remembered == Composer.Empty) {
                    ComposeHelpers.rememberStateLambda(18, state, composer)
                } else {
                    remembered
                }
                composer.endReplaceableGroup()

                @Suppress("UNCHECKED_CAST")
                TestScriptRow(
                    null,
                    noneSelected,
                    onClick as () -> Unit,
                    composer,
                    6
                )
            }
            else -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                // In this branch state must hold a String or null, or the cast throws.
                f9_2.b(
                    state.value as String?,
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    0,
                    0,
                    131070
                )
            }
        }
        return Unit
    }
}
