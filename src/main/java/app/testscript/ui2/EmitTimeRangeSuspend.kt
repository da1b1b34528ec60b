package app.testscript.ui2

import com.bralatro.surveyor.main.testing.testscript.execution.CustomTestScriptExecutionViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Emits the (startMs, endMs) pair into the view model's `mutableSelectedScript` flow.
 *
 * @property executionViewModel view model owning `mutableSelectedScript`.
 * @property startTimeMs first value of the emitted pair.
 * @property endTimeMs second value of the emitted pair.
 */
internal class EmitTimeRangeSuspend(
    private val executionViewModel: CustomTestScriptExecutionViewModel,
    private val startTimeMs: Long,
    private val endTimeMs: Long
) {
    /**
     * [scope] is unused; emit suspends until collectors accept the pair, so a slow collector
     * delays return.
     */
    suspend fun invoke(scope: CoroutineScope) {
        // The pair is ordered start first, end second, both in milliseconds.
        executionViewModel.mutableSelectedScript.emit((startTimeMs to endTimeMs))
    }
}
