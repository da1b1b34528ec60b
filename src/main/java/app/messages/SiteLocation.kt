package app.messages

/** A place on the map (latitude and longitude), the protobuf message geo.SiteLocation. */
typealias SiteLocation = geo.SiteLocation
