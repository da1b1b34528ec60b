package model

/** The floor repository under the name the floor plan editing code casts it to. */
typealias FloorRepositoryImpl = app.floor.CellDataStoreImpl
