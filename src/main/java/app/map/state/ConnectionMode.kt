package app.map.state

/** The map's site colouring as the site summary row names it: by status (ordinal 0) or by technology (1). */
typealias ConnectionMode = app.filter.SiteColouring
