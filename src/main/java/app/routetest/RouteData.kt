package app.routetest

/** The name the route-test screen builds a survey's route under: the driven distance and the points measured on it. */
typealias RouteData = Route
