package app.floor

/** The building handed between the building screens in the saved state, under its short name. */
typealias Building = BuildingSetupItem
