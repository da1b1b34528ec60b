package location

/** A building's position as the setup's map picks it (latitude, longitude), under the name the map pieces use. */
typealias SiteLocation = geo.SiteLocation
