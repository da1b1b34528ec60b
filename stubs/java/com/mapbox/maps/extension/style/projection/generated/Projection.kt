// Stand-in for the map SDK (com.mapbox.maps.extension.style.projection.generated): the map projection of a style.
package com.mapbox.maps.extension.style.projection.generated

import com.mapbox.maps.extension.style.StyleContract
import com.mapbox.maps.extension.style.StyleInterface
import com.mapbox.maps.extension.style.layers.properties.generated.ProjectionName

class Projection(val name: ProjectionName) : StyleContract.StyleProjectionExtension {
    override fun bindTo(delegate: StyleInterface) {
        delegate.setProjectionObject(this)
    }
}

fun projection(name: ProjectionName): Projection = Projection(name)

fun StyleInterface.setProjection(projection: Projection) {
    projection.bindTo(this)
}
