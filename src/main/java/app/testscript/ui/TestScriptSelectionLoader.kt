/*
 * Fetches the test scripts from the view model and stores the result in the given mutable state
 * when run as a suspending block.
 */
package app.testscript.ui

import androidx.compose.runtime.MutableState
import com.bralatro.surveyor.main.testing.testscript.TestScriptSelectionViewModel
import kotlinx.coroutines.CoroutineScope
import java.io.Serializable

class TestScriptSelectionLoader(
	private val _recyclerMode: MutableState<Serializable>,
	private val viewModel: TestScriptSelectionViewModel
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		// The cast throws ClassCastException if the fetched result is not Serializable.
		_recyclerMode.value = viewModel.fetchTestScripts() as Serializable
	}
}
