package app.actions

import collector.ProgressState
import collector.UpdateFlow
import app.dispatch2.SharedUtils
import kotlinx.coroutines.CoroutineScope

// Waits first when the condition asks for it, then emits a new state and stores it on the target
suspend fun CoroutineScope.periodicEmit(
    condition: () -> Boolean,
    delayMillis: Long,
    emitter: UpdateFlow,
    target: PeriodicEmitTarget,
) {
    // The condition is read once, at the start. The wait uses tapDelay; delayMillis only goes into
    // the state.
    val shouldWait = condition.invoke()
    if (shouldWait) {
        SharedUtils.delayFor(PressTiming.tapDelay)
    }
    val state = ProgressState(delayMillis)
    emitter.emit(state)
    // This is set after the emit, so a non-null result means the state is already out.
    target.result = state
}
