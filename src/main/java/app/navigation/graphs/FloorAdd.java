/*
 * Singleton endpoint named building_directions_floor_add. Every FloorAdd equals every other,
 * including instances made with the public constructor, and all of them share one fixed hash code.
 */
package app.navigation.graphs;

public final class FloorAdd extends BuildingDirectionEvent {
    public static final FloorAdd INSTANCE = new FloorAdd();

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof FloorAdd) && true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -965939679;
    }

    @Override
    public final String toString() {
        return "FloorAdd";
    }

    public FloorAdd() {
        super("building_directions_floor_add");
    }
}
