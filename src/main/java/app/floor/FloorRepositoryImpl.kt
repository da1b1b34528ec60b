package app.floor

/** The floor repository under the name the floor plan screens cast it to. */
typealias FloorRepositoryImpl = CellDataStoreImpl
