// Stand-in for the map SDK (com.mapbox.maps.plugin.lifecycle): ties map lifecycle observers to the
// lifecycle of the view's owner (activity, fragment or composition).
package com.mapbox.maps.plugin.lifecycle

import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.mapbox.maps.MapView
import com.mapbox.maps.MapboxLifecycleObserver
import com.mapbox.maps.plugin.Plugin

interface MapboxLifecyclePlugin {
    fun registerLifecycleObserver(mapView: View, observer: MapboxLifecycleObserver)
}

class MapboxLifecyclePluginImpl(private val owner: MapView) : MapboxLifecyclePlugin {
    /** Observes the lifecycle owner found from the view once it is attached; onDestroy also tells the map view. */
    override fun registerLifecycleObserver(mapView: View, observer: MapboxLifecycleObserver) {
        val attach = {
            mapView.findViewTreeLifecycleOwner()?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
                override fun onStart(lifecycleOwner: LifecycleOwner) = observer.onStart()
                override fun onStop(lifecycleOwner: LifecycleOwner) = observer.onStop()
                override fun onDestroy(lifecycleOwner: LifecycleOwner) {
                    observer.onDestroy()
                    lifecycleOwner.lifecycle.removeObserver(this)
                    owner.onDestroy()
                }
            })
        }
        if (mapView.isAttachedToWindow) {
            attach()
        } else {
            mapView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    v.removeOnAttachStateChangeListener(this)
                    attach()
                }

                override fun onViewDetachedFromWindow(v: View) {}
            })
        }
    }
}

val MapView.lifecycle: MapboxLifecyclePlugin
    get() = getPlugin<MapboxLifecyclePlugin>(Plugin.MAPBOX_LIFECYCLE_PLUGIN_ID)!!
