/*
 * Singleton endpoint named building_directions_floor_execution. equals checks only the type, so
 * any FloorExecution equals INSTANCE, and the constant hash code keeps hashed collections
 * consistent with that.
 */
package app.navigation.graphs;

public final class FloorExecution extends BuildingDirectionEvent {
    public static final FloorExecution INSTANCE = new FloorExecution();

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof FloorExecution) && true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1968595096;
    }

    @Override
    public final String toString() {
        return "FloorExecution";
    }

    public FloorExecution() {
        super("building_directions_floor_execution");
    }
}
