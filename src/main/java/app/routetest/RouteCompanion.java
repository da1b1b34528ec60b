/*
 * Returns the single shared RouteSerializer instance for Route.
 */
package app.routetest;

import kotlinx.serialization.KSerializer;

public final class RouteCompanion {
    public final KSerializer serializer() {
        return RouteSerializer.INSTANCE;
    }
}
