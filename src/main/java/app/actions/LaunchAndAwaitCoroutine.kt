package app.actions

import collector.FailureEvent
import collector.ProgressEvent
import collector.ProgressState
import collector.UpdateEvent
import collector.UpdateFlow
import gesture.PressScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Starts the delayed emit, waits for the release and then emits the matching follow-up events
suspend fun CoroutineScope.launchAndAwait(
    pressScope: PressScope,
    delayMillis: Long,
    emitter: UpdateFlow,
    target: PeriodicEmitTarget,
    condition: () -> Boolean,
) {
    val job = launch { periodicEmit(condition, delayMillis, emitter, target) }
    val isEnabled = pressScope.tryAwaitRelease()
    // An inactive job has already emitted its state. Follow it with a progress or failure event,
    // depending on what awaitRelease returned.
    if (!job.isActive) {
        val completed = target.result
        if (completed != null) {
            val event: UpdateEvent = if (isEnabled) {
                ProgressEvent(completed)
            } else {
                FailureEvent(completed)
            }
            emitter.emit(event)
        }
        // Always cleared, so the next press never sees a stale result.
        target.result = null
        return
    }
    // Joining after cancel keeps the delayed emit from racing the events below.
    job.cancel()
    job.join()
    // A false release with nothing emitted ends without any event.
    if (!isEnabled) {
        target.result = null
        return
    }
    // The delayed emit did not run yet: emit the state and its completion directly
    val pending = ProgressState(delayMillis)
    val event = ProgressEvent(pending)
    emitter.emit(pending)
    emitter.emit(event)
    target.result = null
}
