/*
 * Singleton endpoint named building_directions_introduction. equals checks only the type, so any
 * Introduction equals INSTANCE, and the fixed hash code matches that rule.
 */
package app.navigation.graphs;

public final class Introduction extends BuildingDirectionEvent {
    public static final Introduction INSTANCE = new Introduction();

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof Introduction) && true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1338835130;
    }

    @Override
    public final String toString() {
        return "Introduction";
    }

    public Introduction() {
        super("building_directions_introduction");
    }
}
