// Stand-in for the map SDK (com.mapbox.maps.plugin.viewport): the viewport plugin, which moves the camera between
// states. Here a transition is immediate: the camera takes the target state's zoom, pitch and bearing at once.
package com.mapbox.maps.plugin.viewport

import com.mapbox.maps.CameraOptions
import com.mapbox.maps.MapView
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.plugin.Plugin
import com.mapbox.maps.plugin.viewport.data.FollowPuckViewportStateBearing
import com.mapbox.maps.plugin.viewport.data.FollowPuckViewportStateOptions
import com.mapbox.maps.plugin.viewport.data.ViewportStatusChangeReason
import com.mapbox.maps.plugin.viewport.state.FollowPuckViewportState
import com.mapbox.maps.plugin.viewport.state.ViewportState

/** Where the viewport is: idle, or in a state. */
sealed class ViewportStatus {
    object Idle : ViewportStatus() {
        override fun toString() = "Idle"
    }

    /**
     * Unlike the SDK, which also has a Transition status, a transition here goes straight from
     * Idle or one state to the next.
     */
    data class State(val state: ViewportState) : ViewportStatus()
}

fun interface ViewportStatusObserver {
    fun onViewportStatusChanged(from: ViewportStatus, to: ViewportStatus, reason: ViewportStatusChangeReason)
}

fun interface CompletionListener {
    fun onComplete(isFinished: Boolean)
}

interface ViewportPlugin {
    val status: ViewportStatus
    fun idle()
    fun makeFollowPuckViewportState(
        options: FollowPuckViewportStateOptions = FollowPuckViewportStateOptions.Builder().build(),
    ): FollowPuckViewportState
    fun transitionTo(targetState: ViewportState, completionListener: CompletionListener? = null)
    fun addStatusObserver(viewportStatusObserver: ViewportStatusObserver)
    fun removeStatusObserver(viewportStatusObserver: ViewportStatusObserver)
}

class ViewportPluginImpl(private val mapboxMap: MapboxMap) : ViewportPlugin {
    private val observers = mutableListOf<ViewportStatusObserver>()

    override var status: ViewportStatus = ViewportStatus.Idle
        private set

    private fun moveTo(next: ViewportStatus, reason: ViewportStatusChangeReason) {
        val previous = status
        if (previous == next) return
        status = next
        observers.toList().forEach { b(it, previous, next, reason) }
    }

    override fun idle() {
        moveTo(ViewportStatus.Idle, ViewportStatusChangeReason.IDLE_REQUESTED)
    }

    override fun makeFollowPuckViewportState(options: FollowPuckViewportStateOptions): FollowPuckViewportState =
        FollowPuckViewportState(options)

    override fun transitionTo(targetState: ViewportState, completionListener: CompletionListener?) {
        // Other state types leave the camera where it is.
        if (targetState is FollowPuckViewportState) {
            val options = targetState.options
            // A SyncWithLocationPuck bearing gives null, so the camera keeps its bearing instead
            // of turning with the puck as in the SDK.
            val bearing = (options.bearing as? FollowPuckViewportStateBearing.Constant)?.bearing
            mapboxMap.setCamera(CameraOptions.Builder().zoom(options.zoom).pitch(options.pitch).bearing(bearing).build())
        }
        moveTo(ViewportStatus.State(targetState), ViewportStatusChangeReason.TRANSITION_SUCCEEDED)
        completionListener?.onComplete(true)
    }

    override fun addStatusObserver(viewportStatusObserver: ViewportStatusObserver) {
        observers.add(viewportStatusObserver)
    }

    override fun removeStatusObserver(viewportStatusObserver: ViewportStatusObserver) {
        observers.remove(viewportStatusObserver)
    }

    companion object {
        /** Tells one observer about a status change. */
        @JvmStatic
        fun b(observer: ViewportStatusObserver, from: ViewportStatus, to: ViewportStatus, reason: ViewportStatusChangeReason) {
            observer.onViewportStatusChanged(from, to, reason)
        }
    }
}

val MapView.viewport: ViewportPlugin
    get() = getPlugin<ViewportPlugin>(Plugin.MAPBOX_VIEWPORT_PLUGIN_ID)!!
