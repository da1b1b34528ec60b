/*
 * Singleton navigation destination for the route directions result screen; any two instances
 * compare equal.
 */
package app.route;

import navigation.Destination;

public final class RouteDirectionsResult extends Destination {

    public static final RouteDirectionsResult INSTANCE = new RouteDirectionsResult();

    public RouteDirectionsResult() {
        super("route_directions_result");
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) return true;
        // Type alone decides equality, and the fixed hash code keeps hashing consistent with it.
        if (!(other instanceof RouteDirectionsResult)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return 2065977976;
    }

    @Override
    public String toString() {
        return "Result";
    }
}
