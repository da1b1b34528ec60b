// Stand-in for the map SDK (com.mapbox.maps.plugin.viewport.state): the viewport states.
package com.mapbox.maps.plugin.viewport.state

import com.mapbox.maps.plugin.viewport.data.FollowPuckViewportStateOptions

interface ViewportState

/** Follows the location puck with the given zoom, pitch and bearing. */
class FollowPuckViewportState(var options: FollowPuckViewportStateOptions) : ViewportState {
    override fun toString(): String = "FollowPuckViewportState($options)"
}
