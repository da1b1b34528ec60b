// Stand-in for the map SDK (com.mapbox.maps.plugin.annotation.generated): point annotations (map markers).
package com.mapbox.maps.plugin.annotation.generated

import android.graphics.Bitmap
import com.mapbox.geojson.Point
import com.mapbox.maps.extension.style.layers.properties.generated.IconAnchor
import com.mapbox.maps.plugin.annotation.Annotation
import com.mapbox.maps.plugin.annotation.AnnotationManagerImpl
import com.mapbox.maps.plugin.annotation.AnnotationOptions
import com.mapbox.maps.plugin.annotation.AnnotationPlugin

/**
 * The SDK's point annotation also has properties such as iconSize and textField; here only the
 * point, the icon image and the anchor are kept.
 */
class PointAnnotation(id: Long, point: Point) : Annotation<Point>(id, point) {
    var point: Point
        get() = geometry
        set(value) { geometry = value }
    var iconImageBitmap: Bitmap? = null
    var iconImage: String? = null
    var iconAnchor: IconAnchor? = null
}

class PointAnnotationOptions : AnnotationOptions<Point, PointAnnotation> {
    var point: Point? = null
        private set
    var iconImageBitmap: Bitmap? = null
        private set
    var iconImage: String? = null
        private set
    var iconAnchor: IconAnchor? = null
        private set

    fun withPoint(point: Point): PointAnnotationOptions = apply { this.point = point }
    fun withIconImage(bitmap: Bitmap): PointAnnotationOptions = apply { iconImageBitmap = bitmap }
    fun withIconImage(iconImage: String): PointAnnotationOptions = apply { this.iconImage = iconImage }
    fun withIconAnchor(iconAnchor: IconAnchor): PointAnnotationOptions = apply { this.iconAnchor = iconAnchor }

    override fun build(id: Long): PointAnnotation {
        val p = point ?: throw IllegalArgumentException("point field is required")
        return PointAnnotation(id, p).also {
            it.iconImageBitmap = iconImageBitmap
            it.iconImage = iconImage
            it.iconAnchor = iconAnchor
        }
    }
}

/** The annotation may be any annotation of the manager; here they are PointAnnotations. */
fun interface OnPointAnnotationClickListener {
    fun onAnnotationClick(annotation: Annotation<*>): Boolean
}

class PointAnnotationManager :
    AnnotationManagerImpl<Point, PointAnnotation, PointAnnotationOptions, OnPointAnnotationClickListener>() {
    /** Hands a click on the annotation to the listeners until one consumes it. */
    fun dispatchClick(annotation: PointAnnotation): Boolean = clickListeners.any { it.onAnnotationClick(annotation) }
}

/**
 * Takes no AnnotationConfig here, unlike the SDK's; the new manager is only added to the plugin's
 * list and draws nothing.
 */
fun AnnotationPlugin.createPointAnnotationManager(): PointAnnotationManager =
    PointAnnotationManager().also { managers.add(it) }
