// Stand-in for the map SDK (com.mapbox.maps.MapInitOptions): what a new MapView starts with.
package com.mapbox.maps

import android.content.Context

data class MapInitOptions @JvmOverloads constructor(
    val context: Context,
    val cameraOptions: CameraOptions? = null,
    val textureView: Boolean = false,
    val styleUri: String? = Style.MAPBOX_STREETS,
)
