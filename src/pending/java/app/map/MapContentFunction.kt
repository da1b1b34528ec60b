/*
 * An invocable record of every argument of one MapHelpers.MapContent call, from modifier to
 * defaults, so that call can be made again with a new composer. The stored changed value is passed
 * through c_2.E2 with bit 0 set, so 6 becomes 7, while defaults is passed as stored.
 */
package app.map

import com.mapbox.maps.CameraOptions
import com.mapbox.maps.extension.style.StyleExtensionImpl
import ek.f_2
import app.filter.MapStyle
import app.ui2.d1_2
import y0.m_2

class MapContentFunction(
    val modifier: m_2,
    val layerState: MapStyle,
    val stateHolder: d1_2,
    val cameraOptions: CameraOptions,
    val content: ((StyleExtensionImpl.Builder) -> Unit)?,
    val onLoad: f_2,
    val onUpdate: f_2,
    val changed: Int,
    val defaults: Int
) : (n0.j_2, Int) -> Unit {
    override fun invoke(composer: n0.j_2, changedFlags: Int) {
        // Runs MapContent again with the captured arguments
        MapHelpers.MapContent(
            modifier,
            layerState,
            stateHolder,
            cameraOptions,
            content,
            onLoad,
            onUpdate,
            composer,
            com.bumptech.glide.c_2.E2(changed or 1),
            defaults
        )
    }
}
