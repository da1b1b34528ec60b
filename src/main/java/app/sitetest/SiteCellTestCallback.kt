/*
 * Clears the model's pending tests using the context, then pops the back stack; kind does not
 * change the behaviour.
 */
package app.sitetest

import android.content.Context
import androidx.navigation.NavController
import com.bralatro.surveyor.main.testing.sitetest.SiteCellTestScreenViewModel

class SiteCellTestCallback(
        private val model: SiteCellTestScreenViewModel,
        private val context: Context,
        private val onDone: () -> NavController,
        private val kind: Int,
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> perform()
            else -> perform()
        }
    }

    fun perform() {
        // Pending tests are cleared first, and the back stack is popped only after that call
        // returns.
        model.clearPendingTests(context)
        onDone().popBackStack()
    }
}
