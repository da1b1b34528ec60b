package app.map.expressions2

import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource

/**
 * Adds the cluster property that sums the signal strength of the cluster's points of one
 * technology (code 0 nr ... 4 gsm).
 */
internal fun SignalPointsSource.addSumProperty(builder: GeoJsonSource.Builder, name: String, technology: Long) =
    SignalPointsSource.addSecondClusterProperty(this, builder, name, technology)

/**
 * Adds the cluster property that counts the cluster's points of one technology.
 */
internal fun SignalPointsSource.addCountProperty(builder: GeoJsonSource.Builder, name: String, technology: Long) =
    SignalPointsSource.addFirstClusterProperty(this, builder, name, technology)
