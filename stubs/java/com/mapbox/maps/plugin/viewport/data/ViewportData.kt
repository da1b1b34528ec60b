// Stand-in for the map SDK (com.mapbox.maps.plugin.viewport.data): options and reasons of the viewport plugin.
package com.mapbox.maps.plugin.viewport.data

sealed class FollowPuckViewportStateBearing {
    /** The camera bearing follows the puck's bearing. */
    object SyncWithLocationPuck : FollowPuckViewportStateBearing() {
        override fun toString() = "SyncWithLocationPuck"
    }

    data class Constant(val bearing: Double) : FollowPuckViewportStateBearing()
}

/** Null fields leave that camera property as it is. */
data class FollowPuckViewportStateOptions(
    val zoom: Double?,
    val pitch: Double?,
    val bearing: FollowPuckViewportStateBearing?,
) {
    /**
     * The SDK's options also carry padding, which this stub has no field or setter for.
     */
    class Builder {
        private var zoom: Double? = 16.35
        private var pitch: Double? = 45.0
        private var bearing: FollowPuckViewportStateBearing? = FollowPuckViewportStateBearing.SyncWithLocationPuck

        fun zoom(zoom: Double?): Builder = apply { this.zoom = zoom }
        fun pitch(pitch: Double?): Builder = apply { this.pitch = pitch }
        fun bearing(bearing: FollowPuckViewportStateBearing?): Builder = apply { this.bearing = bearing }
        fun build(): FollowPuckViewportStateOptions = FollowPuckViewportStateOptions(zoom, pitch, bearing)
    }
}

class ViewportStatusChangeReason private constructor(private val reason: String) {
    override fun toString(): String = reason

    companion object {
        @JvmField val IDLE_REQUESTED = ViewportStatusChangeReason("IDLE_REQUESTED")
        @JvmField val TRANSITION_STARTED = ViewportStatusChangeReason("TRANSITION_STARTED")
        @JvmField val TRANSITION_SUCCEEDED = ViewportStatusChangeReason("TRANSITION_SUCCEEDED")
        @JvmField val TRANSITION_FAILED = ViewportStatusChangeReason("TRANSITION_FAILED")
        @JvmField val USER_INTERACTION = ViewportStatusChangeReason("USER_INTERACTION")
    }
}
