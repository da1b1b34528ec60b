/*
 * Immutable value holder for one building's test outcome: an identifier, a name, a floor count, a
 * total test time, and start and end times. Its equals, hashCode and toString all cover the six
 * fields in declaration order.
 */
package app.results;

import app.base.Helpers;
import app.compose.util.AppUtils;

public final class BuildingResult {
    public final String uid;
    public final String name;
    public final int floorCount;
    public final long totalTestTime;
    public final long buildingStartTime;
    public final long buildingEndTime;

    public BuildingResult(String uid, String name, int floorCount, long totalTestTime, long buildingStartTime, long buildingEndTime) {
        // Only uid is passed to lh.a_2.P, with its field name, before any field is set; name gets
        // no such call.
        lh.a_2.P(uid, "uid");
        this.uid = uid;
        this.name = name;
        this.floorCount = floorCount;
        this.totalTestTime = totalTestTime;
        this.buildingStartTime = buildingStartTime;
        this.buildingEndTime = buildingEndTime;
    }

    @Override
    public final boolean equals(Object o) {
        // Fields are compared in declaration order, and the method returns false at the first
        // mismatch: uid and name through lh.a_2.t, the four numbers through == and !=.
        if (this == o) {
            return true;
        }
        if (!(o instanceof BuildingResult)) {
            return false;
        }
        BuildingResult other = (BuildingResult) o;
        String otherUid = other.uid;
        if (!lh.a_2.t(uid, otherUid)) {
            return false;
        }
        if (!lh.a_2.t(name, other.name)) {
            return false;
        }
        if (floorCount != other.floorCount) {
            return false;
        }
        if (totalTestTime != other.totalTestTime) {
            return false;
        }
        if (buildingStartTime != other.buildingStartTime) {
            return false;
        }
        return buildingEndTime == other.buildingEndTime;
    }

    @Override
    public final int hashCode() {
        // uid.hashCode() is called directly, so hashing needs a non-null uid. It starts the chain
        // times 31, the middle fields go to helper calls with the running value and 31, and
        // Long.hashCode(buildingEndTime) is added last with no further multiply.
        int result = uid.hashCode() * 31;
        result = AppUtils.hashString(name, result, 31);
        result = AppUtils.hashInt(floorCount, result, 31);
        result = Helpers.hashLong(totalTestTime, result, 31);
        result = Helpers.hashLong(buildingStartTime, result, 31);
        return Long.hashCode(buildingEndTime) + result;
    }

    @Override
    public final String toString() {
        return "BuildingResult(uid=" + uid + ", name=" + name + ", floorCount=" + floorCount + ", totalTestTime=" + totalTestTime
                + ", buildingStartTime=" + buildingStartTime + ", buildingEndTime=" + buildingEndTime + ")";
    }
}
