package app.filter

/** How the map colours the sites, stored by ordinal: by status (0) or by technology (1). */
enum class SiteColouring {
    STATUS,
    TECHNOLOGY,
}
