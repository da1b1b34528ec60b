package navigation;

import app.route.RouteEndpoint;

/**
 * A screen of a navigation graph under its route name; the route also serves as the base of the
 * paths that carry the screen's arguments (RouteEndpoint.buildPath).
 */
public abstract class Destination extends RouteEndpoint {
    public final String route;

    public Destination(String route) {
        super(route);
        this.route = route;
    }
}
