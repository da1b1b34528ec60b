/*
 * Emits the given progress state unchanged on the owner's update flow.
 */
package app.actions

import collector.ProgressState
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.collectState(
    owner: CollectOwner,
    state: ProgressState,
) {
    owner.updateFlow.emit(state)
}
