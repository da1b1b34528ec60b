/*
 * Wraps one BuildingResult as a ResultData and exposes it as both buildingResultData and building,
 * two fields holding the same reference.
 */
package app.results;

public final class BuildingResultData extends ResultData {
    public final BuildingResult buildingResultData;
    /** The same building result, under the name the testing directions read it by. */
    public final BuildingResult building;

    public BuildingResultData(BuildingResult buildingResultData) {
        lh.a_2.P(buildingResultData, "buildingResultData");
        this.buildingResultData = buildingResultData;
        // Both fields get the same reference, so they can never differ. Equality, hashing and
        // toString read only buildingResultData, so changing one field's use leaves the other
        // consistent.
        this.building = buildingResultData;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BuildingResultData)) {
            return false;
        }
        BuildingResultData other = (BuildingResultData) o;
        if (!lh.a_2.t(buildingResultData, other.buildingResultData)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return buildingResultData.hashCode();
    }

    @Override
    public final String toString() {
        return "BuildingResultData(buildingResultData=" + buildingResultData + ")";
    }
}
