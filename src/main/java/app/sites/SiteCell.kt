package app.sites

/** A cell of the site being surveyed as the site's record lists it (the cell list's rows). */
typealias SiteCell = app.cells.CellInfo2
