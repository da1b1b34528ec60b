package app.floor

/** The buildings a building test can run in, as the building screens name them. */
interface BuildingRepository : buildings.BuildingRepository
