/*
 * Pairs a floor point record with a measurement point as an immutable value. equals compares both
 * parts with a null-safe check. hashCode combines them as 31 times the floor point's hash plus the
 * point's hash, counting a null part as 0, so pairs with equal parts hash alike.
 */
package app.floor;

import app.measurement.MeasurementPoint;

import kotlin.jvm.internal.Intrinsics;

public final class FloorPointAndPoint {
    public final CellRecord floorPoint;
    public final MeasurementPoint point;

    public FloorPointAndPoint(CellRecord cellRecord, MeasurementPoint measurementPoint) {
        this.floorPoint = cellRecord;
        this.point = measurementPoint;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FloorPointAndPoint)) {
            return false;
        }
        FloorPointAndPoint floorPointAndPoint = (FloorPointAndPoint) obj;
        return Intrinsics.areEqual(this.floorPoint, floorPointAndPoint.floorPoint) && Intrinsics.areEqual(this.point, floorPointAndPoint.point);
    }

    @Override
    public final int hashCode() {
        CellRecord cellRecord = this.floorPoint;
        int hashCode = (cellRecord == null ? 0 : cellRecord.hashCode()) * 31;
        MeasurementPoint measurementPoint = this.point;
        return hashCode + (measurementPoint != null ? measurementPoint.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "FloorPointAndPoint(floorPoint=" + this.floorPoint + ", point=" + this.point + ")";
    }
}
