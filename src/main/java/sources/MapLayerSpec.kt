package sources

/**
 * A data source the program puts on the map, as the style code names it: the same contract as
 * [app.map.style2.MapLayerSpec] (its id and the style source extension that adds it).
 */
interface MapLayerSpec : app.map.style2.MapLayerSpec
