package features

/** A recorded signal point that becomes a GeoJSON feature on the route and session maps. */
typealias FeatureSourceA = mapdata.MapSignalPoint

/** A test result that becomes a GeoJSON feature on the route and session maps. */
typealias FeatureSourceB = mapdata.MapTestResult
