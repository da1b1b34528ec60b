/*
 * Runs as a suspending block that copies the state's name, description and id into a new
 * TestScriptModel and emits it into scriptChannel.
 */
package app.testscript.ui

import com.bralatro.surveyor.main.testing.testscript.TestScriptSelectionViewModel
import kotlinx.coroutines.CoroutineScope

class ScriptStateEmitterA(
	private val viewModel: TestScriptSelectionViewModel,
	private val state: TestScriptState
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		viewModel.scriptChannel.emit(TestScriptModel(state.name, state.description, state.id))
	}
}
