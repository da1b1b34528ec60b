/*
 * Acts as a no-argument callback that checks a status string: "COMPLETED" pops the back stack, and
 * any other status launches a coroutine in the given scope.
 */
package app.sitetest

import androidx.navigation.NavController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CompletionCheck(
        private val status: String,
        private val onDone: () -> NavController,
        private val scope: CoroutineScope,
        private val mapper: w7.v_2,
        private val kind: Int,
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> perform()
            else -> perform()
        }
    }

    fun perform() {
        if (status == "COMPLETED") {
            onDone().popBackStack()
        } else {
            scope.launch {
                // Kind 0 polls through PollCoroutine, and every other kind starts through
                // StartCoroutine.
                if (kind == 0) PollCoroutine(mapper).poll() else StartCoroutine(mapper).start()
            }
        }
    }
}
