// Stands for the compiled-form constructor calls of androidx.compose.foundation.text.KeyboardOptions and
// KeyboardActions under the names composables.KeyboardOptions / composables.KeyboardActions (the last int is
// the default mask: a set bit leaves that parameter at its default).
package composables

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.text.input.ImeAction

/**
 * KeyboardOptions with only its IME action given (mask 7: capitalization, auto-correct and keyboard
 * type stay at their defaults); [imeAction] is ImeAction's int value (7 = Done).
 */
@Suppress("UNUSED_PARAMETER")
fun KeyboardOptions(capitalization: Int, imeAction: Int, mask: Int): androidx.compose.foundation.text.KeyboardOptions =
    androidx.compose.foundation.text.KeyboardOptions(imeAction = imeActionOf(imeAction))

/** KeyboardActions with only onDone given (mask 62: the other actions stay at their defaults). */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun KeyboardActions(onDone: Function1<*, *>, mask: Int): androidx.compose.foundation.text.KeyboardActions =
    androidx.compose.foundation.text.KeyboardActions(onDone = { (onDone as (KeyboardActionScope) -> Any?)(this) })

private fun imeActionOf(value: Int): ImeAction = when (value) {
    0 -> ImeAction.None
    1 -> ImeAction.Default
    2 -> ImeAction.Go
    3 -> ImeAction.Search
    4 -> ImeAction.Send
    5 -> ImeAction.Previous
    6 -> ImeAction.Next
    7 -> ImeAction.Done
    else -> ImeAction.Unspecified
}
