@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.cellular.monitor

import app.geometry.Instant
import app.view.Animator
import kotlinx.coroutines.CoroutineScope

/** Animates [repository] to the value packed in [timestamp] with [AnimationDefaults.offsetSpec]. */
class ChangeFetchCoroutine(val repository: Animator, val timestamp: Long) {
    /**
     * Runs in the coroutine that StateCollector kind 0 launches when the second component changes.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        repository.animateTo(Instant(timestamp), AnimationDefaults.offsetSpec)
    }
}
