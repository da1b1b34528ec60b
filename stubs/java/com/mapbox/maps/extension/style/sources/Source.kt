// Stand-in for the map SDK (com.mapbox.maps.extension.style.sources.Source): a style source.
package com.mapbox.maps.extension.style.sources

import com.mapbox.maps.extension.style.StyleContract
import com.mapbox.maps.extension.style.StyleInterface

abstract class Source(val sourceId: String) : StyleContract.StyleSourceExtension {
    /** The style-spec type, e.g. "geojson". */
    abstract fun getType(): String

    /** The style the source was added to, if any. */
    var delegate: StyleInterface? = null
        private set

    override fun bindTo(delegate: StyleInterface) {
        this.delegate = delegate
        delegate.addSourceObject(this)
    }
}
