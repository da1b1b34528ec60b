/*
 * Singleton endpoint named building_directions_floor_list. Equality is by type alone, so any
 * FloorList equals INSTANCE, and the constant hash code agrees with that equality.
 */
package app.navigation.graphs;

public final class FloorList extends BuildingDirectionEvent {
    public static final FloorList INSTANCE = new FloorList();

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof FloorList) && true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 120974110;
    }

    @Override
    public final String toString() {
        return "FloorList";
    }

    public FloorList() {
        super("building_directions_floor_list");
    }
}
