// Stand-in for the map SDK (com.mapbox.maps.extension.style.sources.SourceUtils): finding and adding sources.
@file:JvmName("SourceUtils")

package com.mapbox.maps.extension.style.sources

import com.mapbox.maps.extension.style.StyleInterface

fun StyleInterface.addSource(source: Source) {
    source.bindTo(this)
}

fun StyleInterface.getSource(sourceId: String): Source? = getSourceObject(sourceId)

/** The source with that id when it is of type T, else null. */
inline fun <reified T : Source> StyleInterface.getSourceAs(sourceId: String): T? = getSourceObject(sourceId) as? T
