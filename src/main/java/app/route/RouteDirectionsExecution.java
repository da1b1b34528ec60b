/*
 * Singleton navigation destination for the route directions execution screen, with a helper that
 * builds its path from a base route.
 */
package app.route;

import navigation.Destination;

public final class RouteDirectionsExecution extends Destination {

    public static final RouteDirectionsExecution INSTANCE = new RouteDirectionsExecution();

    public RouteDirectionsExecution() {
        super("route_directions_execution");
    }

    /** The route that opens the execution screen for the given base route. */
    public static String routeDirection(String baseRoute) {
        // Always goes through INSTANCE and passes baseRoute as the only path argument.
        return INSTANCE.buildPath(baseRoute);
    }

    @Override
    public boolean equals(final Object other) {
        // Every instance of this class equals every other, which matches the constant hash code
        // below.
        if (this == other) return true;
        if (!(other instanceof RouteDirectionsExecution)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return 1397202653;
    }

    @Override
    public String toString() {
        return "Execution";
    }
}
