/*
 * Starts collecting the view model's scriptFlow in the given scope and passes only the first value
 * to onConfirm. invoke returns once the collection is launched.
 */
package app.testscript.ui

import com.bralatro.surveyor.main.testing.testscript.TestScriptSelectionViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlin.jvm.internal.Ref

class ScriptStateCollector(
	private val viewModel: TestScriptSelectionViewModel,
	private val onConfirm: (TestScriptModel) -> Unit
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		// Each invoke gets a fresh flag, so every run confirms at most once.
		val hasExecuted = Ref.BooleanRef()
		viewModel.scriptFlow
			.onEach(OnceCollector(hasExecuted, onConfirm))
			.launchIn(scope)
	}
}
