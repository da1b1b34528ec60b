/*
 * Singleton endpoint named building_directions_floor_result. Any FloorResult, even one built with
 * the public constructor, equals INSTANCE, and the constant hash code keeps hashing consistent
 * with that.
 */
package app.navigation.graphs;

public final class FloorResult extends BuildingDirectionEvent {
    public static final FloorResult INSTANCE = new FloorResult();

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof FloorResult) && true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 460087965;
    }

    @Override
    public final String toString() {
        return "FloorResult";
    }

    public FloorResult() {
        super("building_directions_floor_result");
    }
}
