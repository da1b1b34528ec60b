/*
 * Suspending block that scrolls the given list controller back to offset 0 once launched.
 */
package app.galrenia

import app.actions.ListScrollController
import kotlinx.coroutines.CoroutineScope

class GalreNiaCoroutine(private val controller: ListScrollController) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        controller.scrollToOffset(0)
    }
}
