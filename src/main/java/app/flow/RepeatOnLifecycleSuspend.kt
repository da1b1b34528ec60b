/*
 * Runs the context-dependent flow collection each time the lifecycle reaches minState and cancels
 * it whenever the lifecycle drops below that state.
 */
package app.flow

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow

class RepeatOnLifecycleSuspend(
    private val owner: Lifecycle,
    private val minState: Lifecycle.State,
    private val context: CoroutineContext,
    private val flow: Flow<Any?>,
) {
    suspend fun run(scope: MutableStateValue) {
        val conditionalCollectSuspend = ConditionalCollectSuspend(this.context, this.flow, scope)

        val state = this.minState
        // INITIALIZED fails with IllegalArgumentException, and an already DESTROYED lifecycle
        // returns at once without collecting anything.
        require(state !== Lifecycle.State.INITIALIZED) {
            "repeatOnLifecycle cannot start work with the INITIALIZED lifecycle state."
        }
        if (this.owner.currentState === Lifecycle.State.DESTROYED) return

        // Suspends until the lifecycle is destroyed, starting a fresh collection on every re-entry
        // into minState.
        this.owner.repeatOnLifecycle(state = state) {
            conditionalCollectSuspend.run()
        }
    }
}
