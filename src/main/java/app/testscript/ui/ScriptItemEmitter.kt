/*
 * Runs as a suspending block that emits the held script into the view model's scriptChannel,
 * without using the scope it receives.
 */
package app.testscript.ui

import com.bralatro.surveyor.main.testing.testscript.TestScriptSelectionViewModel
import kotlinx.coroutines.CoroutineScope

class ScriptItemEmitter(
	private val viewModel: TestScriptSelectionViewModel,
	private val script: TestScriptModel
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		viewModel.scriptChannel.emit(script)
	}
}
