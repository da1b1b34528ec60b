package maputils

import com.mapbox.geojson.Feature

/** The property as an Int, or null when the feature lacks it or holds null there. */
fun Feature.getIntPropertyOrNull(key: String): Int? =
    if (hasNonNullValueForProperty(key)) getNumberProperty(key)?.toInt() else null
