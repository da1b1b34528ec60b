/*
 * Abstract route endpoint that passes its name to RouteEndpoint and also keeps it in its own name
 * field.
 */
package app.navigation.graphs;

import app.route.RouteEndpoint;

public abstract class BuildingDirectionEvent extends RouteEndpoint {
    public final String name;

    public BuildingDirectionEvent(String name) {
        super(name);
        this.name = name;
    }
}
