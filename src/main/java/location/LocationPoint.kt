package location

/** A place picked on a map (latitude, longitude), under the name the add-site map's content uses. */
typealias LocationPoint = geo.SiteLocation
