package app.navigation.graphs;

/**
 * The building result destination under the name the testing directions build its paths with
 * (their file also names the results list's BuildingResult, so this one is reached here).
 */
public final class BuildingEncoder {
    /** The building result route: buildPath(uid) gives building_directions_building_result/uid. */
    public static final BuildingResult route = BuildingResult.INSTANCE;

    private BuildingEncoder() {
    }
}
