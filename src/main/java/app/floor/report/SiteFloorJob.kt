package app.floor.report

import com.mapbox.maps.Style

/**
 * The floor work for a site that the map starts once its style has loaded: the loaded style, the
 * site's name and the device locations recorded there.
 */
class SiteFloorJob(
    val style: Style,
    val name: String,
    val deviceLocations: List<*>,
)
