package maplayers

/** A data source the program puts on the map, as the map effects name it. */
typealias MapLayerSpec = sources.MapLayerSpec
