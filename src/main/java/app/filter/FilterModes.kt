package app.filter

/** The map settings' sector mode, as FilterCollector names it when it decodes the stored ordinal. */
typealias ToggleMode = SectorMode

/** The map settings' site colouring, as FilterCollector names it when it decodes the stored ordinal. */
typealias ViewMode = SiteColouring
