/*
 * Holds a route's distance as a long and its list of route points, written to and read from JSON
 * by RouteSerializer.
 */
package app.routetest;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.Serializable;

import java.util.List;

@Serializable
public final class Route {
    public static final RouteCompanion Companion = new RouteCompanion();
    /**
     * Index 1 serialises routePoints; index 0 is null because distance uses LongSerializer in
     * RouteSerializer.
     */
    public static final KSerializer[] serializers = {null, new al.d_2(al.s1_2.a, 0)};
    public final long distance;
    public final List routePoints;

    /**
     * Used by RouteSerializer: the value 1 in i marks distance as read and 2 marks routePoints.
     * Example: a mask of 1 means route_points was absent, 1 & 3 is 1, so o0 is called and the
     * constructor does not complete.
     */
    public Route(int i, long j, List list) {
        if (3 != (i & 3)) {
            si.f_2.o0(i, 3, RouteSerializer.descriptor);
            throw null;
        }
        this.distance = j;
        this.routePoints = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Route)) {
            return false;
        }
        Route route = (Route) obj;
        if (this.distance != route.distance) {
            return false;
        }
        return lh.a_2.t(this.routePoints, route.routePoints);
    }

    @Override
    public final int hashCode() {
        return this.routePoints.hashCode() + (Long.hashCode(this.distance) * 31);
    }

    @Override
    public final String toString() {
        return "Route(distance=" + this.distance + ", routePoints=" + this.routePoints + ")";
    }

    public Route(long j, List list) {
        this.distance = j;
        this.routePoints = list;
    }
}
