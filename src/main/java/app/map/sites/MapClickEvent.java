/*
 * Immutable value holding an object type and a uid, with equality, hashing and text built from
 * those two fields.
 */
package app.map.sites;

import kotlin.jvm.internal.Intrinsics;

public final class MapClickEvent {
    public final String objectType;
    public final String uid;

    public MapClickEvent(String objectType, String uid) {
        this.objectType = objectType;
        this.uid = uid;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MapClickEvent)) {
            return false;
        }
        MapClickEvent mapClickEvent = (MapClickEvent) obj;
        // Intrinsics.areEqual treats two nulls as equal, so equality holds field by field even
        // when a field is null.
        return Intrinsics.areEqual(this.objectType, mapClickEvent.objectType) && Intrinsics.areEqual(this.uid, mapClickEvent.uid);
    }

    @Override
    public final int hashCode() {
        // Computes uid.hashCode() + 31 × objectType.hashCode(), which matches equals; a null field
        // throws here.
        return this.uid.hashCode() + (this.objectType.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "MapClickEvent(objectType=" + this.objectType + ", uid=" + this.uid + ")";
    }
}
