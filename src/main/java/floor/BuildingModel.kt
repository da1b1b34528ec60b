package floor

/**
 * The building the building screens pass around (id, name, position, paused flag), under the name
 * the navigation code gives it.
 */
typealias BuildingModel = app.floor.BuildingSetupItem
