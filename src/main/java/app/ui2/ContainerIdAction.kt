package app.ui2

import android.view.View
import androidx.compose.runtime.MutableIntState

/**
 * Actions on the id of the view that hosts a test's fragment, merged into one class by case
 * number. Case 1 gives the container a new view id (View.generateViewId), so the fragment of the
 * test shown next goes into a container of its own.
 */
class ContainerIdAction(
    private val containerIdState: MutableIntState,
    private val case: Int,
) : () -> Unit {
    override fun invoke() {
        when (case) {
            1 -> containerIdState.intValue = View.generateViewId()
            else -> throw IllegalArgumentException("unknown case $case")
        }
    }
}
