package gesture

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Launched for a press at [offset] (packed): calls the press handler that [state] holds now (the latest
 * one the composition gave it) with the press position. [completion] is unused.
 */
class StateUpdateCoroutine(
    private val state: State<*>,
    private val offset: Long,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        (state.value as (Offset) -> Any?).invoke(geometry.packed.Offset(offset))
    }
}
