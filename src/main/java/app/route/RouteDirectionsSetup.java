/*
 * Singleton navigation destination for the route directions setup screen; any two instances
 * compare equal.
 */
package app.route;

import navigation.Destination;

public final class RouteDirectionsSetup extends Destination {

    public static final RouteDirectionsSetup INSTANCE = new RouteDirectionsSetup();

    public RouteDirectionsSetup() {
        super("route_directions_setup");
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) return true;
        // Type alone decides equality, and the fixed hash code keeps hashing consistent with it.
        if (!(other instanceof RouteDirectionsSetup)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return 1037400258;
    }

    @Override
    public String toString() {
        return "Setup";
    }
}
