package app.actions

import androidx.compose.runtime.MutableState
import gesture.PressScope
import gesture.StateUpdateCoroutine
import holder.ScopeHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import holder.scope

/** Modes 0 and 1 forward the press to an enabled owner; other modes launch an update in the held scope. */
suspend fun flowCollect(
    mode: Int,
    source: Any?,
    timestamp: Long,
    payload: Any,
) {
    when (mode) {
        0, 1 -> {
            val collectFlow = payload as CollectFlow
            // A disabled owner drops the press without emitting anything.
            if (collectFlow.enabled) {
                collectFlow.run(source as PressScope, timestamp)
            }
        }
        else -> {
            // The held value must be a ScopeHolder. launch returns at once and does not wait for
            // the update.
            val holder = (source as MutableState<*>).value as ScopeHolder
            holder.scope().launch(
                block = StateUpdateCoroutine(payload as n0.o3_2, timestamp, null)
                    as (suspend CoroutineScope.() -> Unit)
            )
        }
    }
}
