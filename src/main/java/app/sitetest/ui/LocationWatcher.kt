@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")
package app.sitetest.ui

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import app.compose.ui.u_2
import androidx.compose.animation.core.withInfiniteAnimationFrameNanos

/**
 * Suspend lambda that, while its scope is active, waits for the next frame and
 * updates [view] whenever its anchor has moved on screen.
 */
class LocationWatcher(
    private val view: SitePopup
) : suspend (CoroutineScope) -> Unit {
    /**
     * Polls the popup anchor's screen location once per frame until the scope is cancelled.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Checked once per loop, so cancellation is seen after the next frame wait finishes.
        while (scope.isActive) {
            withInfiniteAnimationFrameNanos { }
            // The popup's stored array is read first, then overwritten in place with the anchor's
            // current location, so x and y hold the previous position.
            val position = view.locationOnScreen
            val x = position[0]
            val y = position[1]
            view.anchorView.getLocationOnScreen(position)
            // The popup is told only when the anchor actually moved, not on every frame.
            if (x != position[0] || y != position[1]) {
                view.onScreenLocationChanged()
            }
        }
    }

}
