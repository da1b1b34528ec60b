// Stand-in for the map SDK (com.mapbox.maps.plugin.annotation): annotations that a manager keeps; nothing is drawn.
package com.mapbox.maps.plugin.annotation

import com.mapbox.geojson.Geometry
import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.Plugin

abstract class Annotation<T : Geometry>(val id: Long, var geometry: T)

interface AnnotationOptions<G : Geometry, T : Annotation<G>> {
    fun build(id: Long): T
}

/** Keeps the annotations it made and the click listeners added to it. */
abstract class AnnotationManagerImpl<G : Geometry, T : Annotation<G>, S : AnnotationOptions<G, T>, U : Any> {
    private var nextId = 0L
    private val annotationMap = LinkedHashMap<Long, T>()
    val clickListeners = mutableListOf<U>()

    val annotations: List<T>
        get() = annotationMap.values.toList()

    fun create(option: S): T = option.build(nextId++).also { annotationMap[it.id] = it }

    fun create(options: List<S>): List<T> = options.map { create(it) }

    fun update(annotation: T) {
        annotationMap[annotation.id] = annotation
    }

    fun delete(annotation: T) {
        annotationMap.remove(annotation.id)
    }

    fun deleteAll() {
        annotationMap.clear()
    }

    fun addClickListener(u: U): Boolean = clickListeners.add(u)

    fun removeClickListener(u: U): Boolean = clickListeners.remove(u)
}

/** Makes the annotation managers of one map view. */
class AnnotationPlugin(val mapView: MapView) {
    val managers = mutableListOf<AnnotationManagerImpl<*, *, *, *>>()
}

val MapView.annotations: AnnotationPlugin
    get() = getPlugin<AnnotationPlugin>(Plugin.MAPBOX_ANNOTATION_PLUGIN_ID)!!
