/*
 * Singleton endpoint named building_directions_building_result. equals accepts any BuildingResult,
 * so a second instance made with the public constructor still equals INSTANCE, and the fixed hash
 * code stays consistent with that.
 */
package app.navigation.graphs;

public final class BuildingResult extends BuildingDirectionEvent {
    public static final BuildingResult INSTANCE = new BuildingResult();

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof BuildingResult) && true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 509246493;
    }

    @Override
    public final String toString() {
        return "BuildingResult";
    }

    public BuildingResult() {
        super("building_directions_building_result");
    }
}
