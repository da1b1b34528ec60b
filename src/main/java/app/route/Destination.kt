package app.route

/**
 * The route test's screens as one group: graph is the nested navigation graph that holds them
 * (RouteDirectionsSetup, RouteDirectionsExecution, RouteDirectionsResult), which a finished or
 * discarded route test pops inclusively.
 */
object Destination {
    @JvmField
    val graph: navigation.Destination = object : navigation.Destination("route_graph") {}
}
