package app.cellular.monitor

import androidx.compose.runtime.State
import app.actions.StateSupplier
import app.view.Animator
import kotlinx.coroutines.CoroutineScope

/**
 * Collects the flow built from [state] into a [StateCollector] that applies each value to [repository].
 */
class RepositoryCollectCoroutine(val state: State<*>, val repository: Animator) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val add = StateSupplier(state, 8)

        // Kind 0 animates or snaps repository. The scope lets animations run without holding up
        // collection.
        val collector = StateCollector(repository, 0, scope)

        kotlin.jvm.internal.k_2.z(add).collect(collector)
    }
}
