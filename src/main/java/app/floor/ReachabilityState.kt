package app.floor

/**
 * The buildings repository under the name the floor list view model and the app's wiring give it (they cast the
 * repository the wiring builds, RepositoryWrapper, to it).
 */
interface ReachabilityState : BuildingRepository
