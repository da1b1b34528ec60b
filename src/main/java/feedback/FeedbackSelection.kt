package feedback

import androidx.compose.runtime.MutableState
import com.bralatro.surveyor.main.testing.sitetest.SiteCellListScreenViewModel

/**
 * A feedback category picked in the site cell list's menu: the model keeps its position ([index] in
 * site_test_feedback_categories) and the menu closes.
 */
class FeedbackSelection(
    private val model: SiteCellListScreenViewModel?,
    private val index: Int,
    private val expanded: MutableState<Any?>?,
) : () -> Unit {
    override fun invoke() {
        model?.categoryIndexState?.value = index
        expanded?.value = false
    }
}
