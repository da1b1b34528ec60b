/*
 * When invoked, transitions the map's viewport plugin to the stored follow-puck state with an
 * empty completion callback; if the plugin is missing, nothing happens.
 */
package app.map3

import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.viewport.ViewportPlugin
import com.mapbox.maps.plugin.viewport.state.FollowPuckViewportState

class TransitionToFollowPuckAction(
    private val mapView: MapView,
    private val state: FollowPuckViewportState,
) : () -> Unit {
    override fun invoke() {
        mapView.getPlugin<ViewportPlugin>("MAPBOX_VIEWPORT_PLUGIN_ID")?.transitionTo(
            state
        ) {
        }
    }
}
