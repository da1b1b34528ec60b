/*
 * Singleton endpoint named building_directions_setup. Any Setup instance equals INSTANCE because
 * equals checks only the type, and the constant hash code agrees with that.
 */
package app.navigation.graphs;

public final class Setup extends BuildingDirectionEvent {
    public static final Setup INSTANCE = new Setup();

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof Setup) && true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 157813969;
    }

    @Override
    public final String toString() {
        return "Setup";
    }

    public Setup() {
        super("building_directions_setup");
    }
}
