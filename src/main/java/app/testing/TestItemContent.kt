package app.testing

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.bralatro.surveyor.main.testing.testscript.creation.CustomTestScriptCreationViewModel
import com.bralatro.surveyor.main.testing.testscript.creation.model.CustomTestItemStates
import testscript.creation.ui.TestItemCard

/**
 * The row of the script editor's list for the test item at an index, as the list's item content in
 * its compiled form (item scope, index, composer, changed mask): the item's card with its header
 * and, while expanded, its fields (TestItemCard). [onAction] and [focusHandler] are the editor's
 * info action and its first-invalid-field focus handler, which the fields do not take.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class TestItemContent(
    private val items: List<CustomTestItemStates>,
    private val onAction: Function0<*>,
    private val focusHandler: Function1<*, *>,
    private val viewModel: CustomTestScriptCreationViewModel,
) : (Any?, Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, index: Any?, composer: Composer, changed: Int) {
        val position = (index as Number).toInt()
        val row: @Composable () -> Unit = {
            items.getOrNull(position)?.let { TestItemCard(viewModel, position, it) }
        }
        (row as (Composer, Int) -> Unit)(composer, 1)
    }
}
