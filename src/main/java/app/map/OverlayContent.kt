package app.map

/**
 * The scope of a map's overlay content: the composables that put things on the map view, which
 * MapCompositionLocals.localMapView serves them (the device's puck, sites, signal points, results).
 */
interface OverlayContent
