package building

/** The floor repository under the name the building test's view model holds it by. */
typealias FloorRepository = app.floor.CellDataStoreImpl
