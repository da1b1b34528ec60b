// Stand-in for the map SDK (com.mapbox.maps.plugin.gestures): gesture settings and listeners of a map view.
// No touch handling runs here; the plugin keeps the settings and listeners and can hand a click to them.
package com.mapbox.maps.plugin.gestures

import com.mapbox.android.gestures.MoveGestureDetector
import com.mapbox.android.gestures.RotateGestureDetector
import com.mapbox.android.gestures.ShoveGestureDetector
import com.mapbox.android.gestures.StandardScaleGestureDetector
import com.mapbox.geojson.Point
import com.mapbox.maps.MapView
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.plugin.Plugin

fun interface OnMapClickListener {
    fun onMapClick(point: Point): Boolean
}

interface OnMoveListener {
    fun onMoveBegin(detector: MoveGestureDetector)
    fun onMove(detector: MoveGestureDetector): Boolean
    fun onMoveEnd(detector: MoveGestureDetector)
}

interface OnScaleListener {
    fun onScaleBegin(detector: StandardScaleGestureDetector)
    fun onScale(detector: StandardScaleGestureDetector)
    fun onScaleEnd(detector: StandardScaleGestureDetector)
}

interface OnRotateListener {
    fun onRotateBegin(detector: RotateGestureDetector)
    fun onRotate(detector: RotateGestureDetector)
    fun onRotateEnd(detector: RotateGestureDetector)
}

interface OnShoveListener {
    fun onShoveBegin(detector: ShoveGestureDetector)
    fun onShove(detector: ShoveGestureDetector)
    fun onShoveEnd(detector: ShoveGestureDetector)
}

fun interface OnFlingListener {
    fun onFling()
}

/**
 * The SDK's gestures plugin has more settings, such as scrollMode and focalPoint, and acts on
 * them; here the flags are only kept, and no listener is called except map clicks handed in
 * through dispatchMapClick.
 */
class GesturesPlugin {
    var scrollEnabled = true
    var rotateEnabled = true
    var pitchEnabled = true
    var pinchToZoomEnabled = true
    var doubleTapToZoomInEnabled = true
    var quickZoomEnabled = true

    val mapClickListeners = mutableListOf<OnMapClickListener>()
    val moveListeners = mutableListOf<OnMoveListener>()
    val scaleListeners = mutableListOf<OnScaleListener>()
    val rotateListeners = mutableListOf<OnRotateListener>()
    val shoveListeners = mutableListOf<OnShoveListener>()
    val flingListeners = mutableListOf<OnFlingListener>()

    fun addOnMapClickListener(listener: OnMapClickListener) { mapClickListeners.add(listener) }
    fun removeOnMapClickListener(listener: OnMapClickListener) { mapClickListeners.remove(listener) }
    fun addOnMoveListener(listener: OnMoveListener) { moveListeners.add(listener) }
    fun removeOnMoveListener(listener: OnMoveListener) { moveListeners.remove(listener) }
    fun addOnScaleListener(listener: OnScaleListener) { scaleListeners.add(listener) }
    fun removeOnScaleListener(listener: OnScaleListener) { scaleListeners.remove(listener) }
    fun addOnRotateListener(listener: OnRotateListener) { rotateListeners.add(listener) }
    fun removeOnRotateListener(listener: OnRotateListener) { rotateListeners.remove(listener) }
    fun addOnShoveListener(listener: OnShoveListener) { shoveListeners.add(listener) }
    fun removeOnShoveListener(listener: OnShoveListener) { shoveListeners.remove(listener) }
    fun addOnFlingListener(listener: OnFlingListener) { flingListeners.add(listener) }
    fun removeOnFlingListener(listener: OnFlingListener) { flingListeners.remove(listener) }

    /** Hands a click to the listeners, last added first, until one consumes it. */
    fun dispatchMapClick(point: Point): Boolean = mapClickListeners.reversed().any { it.onMapClick(point) }
}

val MapView.gestures: GesturesPlugin
    get() = getPlugin<GesturesPlugin>(Plugin.MAPBOX_GESTURES_PLUGIN_ID)!!

fun MapboxMap.addOnMapClickListener(listener: OnMapClickListener) {
    getPlugin<GesturesPlugin>(Plugin.MAPBOX_GESTURES_PLUGIN_ID)?.addOnMapClickListener(listener)
}

fun MapboxMap.removeOnMapClickListener(listener: OnMapClickListener) {
    getPlugin<GesturesPlugin>(Plugin.MAPBOX_GESTURES_PLUGIN_ID)?.removeOnMapClickListener(listener)
}
