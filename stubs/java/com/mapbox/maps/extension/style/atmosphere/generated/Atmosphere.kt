// Stand-in for the map SDK (com.mapbox.maps.extension.style.atmosphere.generated): the atmosphere (fog) of a style.
package com.mapbox.maps.extension.style.atmosphere.generated

import com.mapbox.bindgen.Value
import com.mapbox.maps.extension.style.StyleContract
import com.mapbox.maps.extension.style.StyleInterface
import com.mapbox.maps.extension.style.expressions.generated.Expression

/**
 * Unlike the SDK receiver, this one has no range setter and no transition options.
 */
interface AtmosphereDslReceiver {
    fun color(color: Int): Atmosphere
    fun color(color: Expression): Atmosphere
    fun highColor(highColor: Int): Atmosphere
    fun highColor(highColor: Expression): Atmosphere
    fun horizonBlend(horizonBlend: Double): Atmosphere
    fun spaceColor(spaceColor: Int): Atmosphere
    fun starIntensity(starIntensity: Double): Atmosphere
}

class Atmosphere : AtmosphereDslReceiver, StyleContract.StyleAtmosphereExtension {
    /** Set properties by style-spec name. */
    val properties: MutableMap<String, Any?> = LinkedHashMap()

    private fun set(name: String, value: Any?): Atmosphere = apply { properties[name] = value }

    override fun color(color: Int) = set("color", Expression.color(color))
    override fun color(color: Expression) = set("color", color)
    override fun highColor(highColor: Int) = set("high-color", Expression.color(highColor))
    override fun highColor(highColor: Expression) = set("high-color", highColor)
    override fun horizonBlend(horizonBlend: Double) = set("horizon-blend", horizonBlend)
    override fun spaceColor(spaceColor: Int) = set("space-color", Expression.color(spaceColor))
    override fun starIntensity(starIntensity: Double) = set("star-intensity", starIntensity)

    override fun bindTo(delegate: StyleInterface) {
        delegate.setAtmosphereObject(this)
    }

    override fun toString(): String = Value(properties).toJson()
}

/** The block may be any function of the receiver; its result is not used. */
fun atmosphere(block: AtmosphereDslReceiver.() -> Any?): Atmosphere = Atmosphere().apply { block() }

fun StyleInterface.setAtmosphere(atmosphere: Atmosphere) {
    atmosphere.bindTo(this)
}
