/*
 * Pairs a floor point row with the collection entry loaded for its point uid, as built by the
 * joined read in FloorPointsQuery. Either side may be null. The point is null when every column of
 * its row is null, and the entry is null when the uid is null or the map holds no entry for it.
 * equals and hashCode compare both parts and treat null as a value, hashing it as 0.
 */
package app.floor;

import app.measurement.CollectionEntry;

import kotlin.jvm.internal.Intrinsics;

public final class FloorPointAndCollectionEntry {
    public final CollectionEntry collectionEntry;
    public final CellRecord floorPoint;

    public FloorPointAndCollectionEntry(CellRecord cellRecord, CollectionEntry collectionEntry) {
        this.floorPoint = cellRecord;
        this.collectionEntry = collectionEntry;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FloorPointAndCollectionEntry)) {
            return false;
        }
        FloorPointAndCollectionEntry floorPointAndCollectionEntry = (FloorPointAndCollectionEntry) obj;
        return Intrinsics.areEqual(this.floorPoint, floorPointAndCollectionEntry.floorPoint) && Intrinsics.areEqual(this.collectionEntry, floorPointAndCollectionEntry.collectionEntry);
    }

    @Override
    public final int hashCode() {
        CellRecord cellRecord = this.floorPoint;
        int hashCode = (cellRecord == null ? 0 : cellRecord.hashCode()) * 31;
        CollectionEntry collectionEntry = this.collectionEntry;
        return hashCode + (collectionEntry != null ? collectionEntry.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "FloorPointAndCollectionEntry(floorPoint=" + this.floorPoint + ", collectionEntry=" + this.collectionEntry + ")";
    }
}
