package routes

import app.navigation.graphs.FloorExecution

/** The building test's screens that are reached with data placed in the saved state. */
object BuildingRoutes {
    /** The floor scan of one floor; its floor and building travel in the saved state. */
    @JvmField
    val floor: navigation.Destination = object : navigation.Destination(FloorExecution.INSTANCE.baseUrl) {}
}
