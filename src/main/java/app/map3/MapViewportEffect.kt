/*
 * Serves as a Compose DisposableEffect body for a MapView. It idles the viewport, picks
 * follow-puck options from the three flags, and turns all map gestures on or off together. When
 * follow options exist, it builds a follow-puck state and registers a single
 * GestureTimeoutListener for click, shove, fling, scale, rotate and move. That listener holds an
 * IdleAction wrapping a transition back to follow, and an InterruptAction that calls the caller's
 * onDispose.
 */
package app.map3

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.gestures.gestures
import com.mapbox.maps.plugin.viewport.ViewportPlugin
import com.mapbox.maps.plugin.viewport.viewport
import com.mapbox.maps.plugin.viewport.data.FollowPuckViewportStateBearing
import com.mapbox.maps.plugin.viewport.data.FollowPuckViewportStateOptions
import kotlinx.coroutines.CoroutineScope
import cm.LoggerHolder

class MapViewportEffect(
    private val mapView: MapView?,
    private val enableFollow: Boolean,
    private val enableZoom: Boolean,
    private val syncBearing: Boolean,
    private val pitch: Double,
    private val disableGestures: Boolean,
    private val scope: CoroutineScope,
    private val clickable: Boolean,
    private val onDispose: () -> Unit
) : (DisposableEffectScope) -> DisposableEffectResult {
    /**
     * Returns a dispose that removes the gesture listeners added here; without follow it is empty.
     */
    override fun invoke(effectScope: DisposableEffectScope): DisposableEffectResult {
        // With no MapView there is nothing to configure, so the effect still returns a valid,
        // empty dispose.
        mapView ?: return effectScope.onDispose { }
        // Idling first cancels any running viewport state or transition before new options are
        // applied.
        mapView.getPlugin<ViewportPlugin>("MAPBOX_VIEWPORT_PLUGIN_ID")?.idle()
        // Chooses the options by flags. Follow, zoom and sync give zoom 15.5 with the bearing
        // tracking the puck. Follow and zoom without sync give zoom 14 with bearing fixed at 0.
        // Follow and sync without zoom give a null zoom, which leaves the camera zoom as it is.
        // Any other mix gives null, e.g. follow alone.
        val followViewportState =
            if (enableFollow && enableZoom && syncBearing) FollowPuckViewportStateOptions
                .Builder()
                .pitch(pitch)
                .zoom(15.5)
                .bearing(FollowPuckViewportStateBearing.SyncWithLocationPuck)
                .build()
            else if (enableFollow && enableZoom)
                FollowPuckViewportStateOptions
                    .Builder()
                    .pitch(pitch)
                    .zoom(14.0)
                    .bearing(FollowPuckViewportStateBearing.Constant(0.0))
                    .build()
            else if (enableFollow && syncBearing)
                FollowPuckViewportStateOptions
                    .Builder()
                    .pitch(pitch)
                    .zoom(null)
                    .bearing(FollowPuckViewportStateBearing.SyncWithLocationPuck)
                    .build()
            else
                null

        // All six toggles are written in both branches, so flipping the flag between runs fully
        // blocks or fully restores gestures.
        if (disableGestures) {
            mapView.gestures.apply {
                quickZoomEnabled = false
                doubleTapToZoomInEnabled = false
                pinchToZoomEnabled = false
                pitchEnabled = false
                rotateEnabled = false
                scrollEnabled = false
            }
        } else {
            mapView.gestures.apply {
                quickZoomEnabled = true
                doubleTapToZoomInEnabled = true
                pinchToZoomEnabled = true
                pitchEnabled = true
                rotateEnabled = true
                scrollEnabled = true
            }
        }

        // Only non-null options lead to a follow state and listeners; otherwise control falls
        // through to the empty dispose at the end.
        followViewportState?.run {
            this.toString()
            LoggerHolder.logger.error()
            mapView.viewport.makeFollowPuckViewportState(followViewportState).run {
                // The action only holds the state; moving into it happens later, when the
                // listener's idle path runs the action.
                val action = TransitionToFollowPuckAction(mapView, this)
                // One listener instance serves all six listener types, so the dispose can remove
                // exactly the object that was added.
                val gestureTimeoutListener =
                    GestureTimeoutListener(
                        scope,
                        clickable,
                        IdleAction(action),
                        InterruptAction {
                            // This is the constructor's onDispose callback, not the effect scope's
                            // onDispose.
                            onDispose()
                        }
                    )

                mapView.gestures.apply {
                    addOnMapClickListener(
                        gestureTimeoutListener
                    )

                    gestureTimeoutListener.let {
                        addOnShoveListener(it)
                        addOnFlingListener(it)
                        addOnScaleListener(it)
                        addOnRotateListener(it)
                        addOnMoveListener(it)
                    }
                }
                // The listeners leave with the effect, so a re-run or a closed map keeps none.
                return effectScope.onDispose {
                    mapView.gestures.apply {
                        removeOnMapClickListener(gestureTimeoutListener)
                        removeOnShoveListener(gestureTimeoutListener)
                        removeOnFlingListener(gestureTimeoutListener)
                        removeOnScaleListener(gestureTimeoutListener)
                        removeOnRotateListener(gestureTimeoutListener)
                        removeOnMoveListener(gestureTimeoutListener)
                    }
                }

            }
        }
        // Reached when no follow options were built, so no listeners need removing.
        return effectScope.onDispose { }
    }
}
