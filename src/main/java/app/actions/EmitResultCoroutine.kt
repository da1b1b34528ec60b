/*
 * Wraps the given progress state in a ProgressEvent and emits it on the owner's update flow.
 */
package app.actions

import collector.ProgressEvent
import collector.ProgressState
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.emitResult(
    owner: CollectOwner,
    state: ProgressState,
) {
    owner.updateFlow.emit(ProgressEvent(state))
}
