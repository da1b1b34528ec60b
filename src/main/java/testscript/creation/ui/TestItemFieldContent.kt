/*
 * Holds one test item field's arguments and, when invoked in composition, shows a field chosen by
 * case index.
 */
package testscript.creation.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

class TestItemFieldContent(
    private val modifier: Modifier,
    private val valueState: MutableState<Any?>,
    private val label: String,
    private val errorState: MutableState<String?>,
    private val onAction: () -> Unit,
    private val onValueChange: (Any) -> Unit,
    private val changedFlags: Int,
    private val defaults: Int,
    private val caseIndex: Int
) {
    @Composable
    fun invoke() {
        // Case 0 gives SizeInputField and any other index gives LongInputField; both get the same
        // six arguments in the same order.
        when (caseIndex) {
            0 -> SizeInputField(modifier, valueState, label, errorState, onAction, onValueChange)
            else -> LongInputField(modifier, valueState, label, errorState, onAction, onValueChange)
        }
    }
}
