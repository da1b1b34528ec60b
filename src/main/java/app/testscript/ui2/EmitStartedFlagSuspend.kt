package app.testscript.ui2

import com.bralatro.surveyor.main.testing.testscript.execution.CustomTestScriptExecutionViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Emits true into the view model's `mutableError` flow.
 *
 * @property executionViewModel view model owning `mutableError`.
 */
internal class EmitStartedFlagSuspend(
    private val executionViewModel: CustomTestScriptExecutionViewModel
) {
    /**
     * [scope] is unused; emit can suspend until the flow accepts the value.
     */
    suspend fun invoke(scope: CoroutineScope) {
        executionViewModel.mutableError.emit(true)
    }
}
