/*
 * Asks the view model whether custom test scripts exist and writes that true or false answer into
 * the given mutable state.
 */
package app.testscript.ui

import androidx.compose.runtime.MutableState
import com.bralatro.surveyor.main.testing.testscript.TestScriptTypeSelectionViewModel
import kotlinx.coroutines.CoroutineScope

class TestScriptTypeLoader(
	private val _recyclerMode: MutableState<Boolean>,
	private val viewModel: TestScriptTypeSelectionViewModel
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		_recyclerMode.value = viewModel.hasCustomTestScripts()
	}
}
