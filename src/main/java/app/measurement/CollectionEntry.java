/*
 * Holds one collection record as a value that is immutable apart from isSent, with equality,
 * hashing and text built from all six fields. CollectionQueryTask builds these from cursor rows,
 * and CollectionEntryWriter binds their fields back into collection_table statements.
 */
package app.measurement;

import app.compose.util.v_2;
import speedtest.ui2.a_2;

public final class CollectionEntry {
    public final long timestamp;
    public final String pointUid;
    /**
     * This is the only field that is not final, so the sent flag can change after construction.
     * Because equals and hashCode both read it, changing it also changes the entry's equality and
     * hash.
     */
    public boolean isSent;
    public final String type;
    public final int tenancyId;
    public final String data;

    /**
     * Each of uid, type and data is passed to a_2.P with its name before any field is assigned.
     */
    public CollectionEntry(long timestamp, String uid, boolean isSent, String type, int tenancyId, String data) {
        a_2.P(uid, "uid");
        a_2.P(type, "type");
        a_2.P(data, "data");
        this.timestamp = timestamp;
        this.pointUid = uid;
        this.isSent = isSent;
        this.type = type;
        this.tenancyId = tenancyId;
        this.data = data;
    }

    /**
     * Compares the six fields in declaration order and returns false at the first mismatch;
     * primitives use != and the strings go through a_2.t.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CollectionEntry)) {
            return false;
        }
        CollectionEntry entry = (CollectionEntry) other;
        if (this.timestamp != entry.timestamp) {
            return false;
        }
        if (!a_2.t(this.pointUid, entry.pointUid)) {
            return false;
        }
        if (this.isSent != entry.isSent) {
            return false;
        }
        if (!a_2.t(this.type, entry.type)) {
            return false;
        }
        if (this.tenancyId != entry.tenancyId) {
            return false;
        }
        if (!a_2.t(this.data, entry.data)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in the same order that equals uses. It starts from Long.hashCode(timestamp)
     * * 31, isSent contributes 1 or 0, and data's own hash is added last.
     */
    @Override
    public final int hashCode() {
        return this.data.hashCode() + v_2.f(this.tenancyId, v_2.g(this.type, (v_2.g(this.pointUid, Long.hashCode(this.timestamp) * 31, 31) + (this.isSent ? 1 : 0)) * 31, 31), 31);
    }

    /**
     * The pointUid field is printed under the label uid, which is the constructor's parameter name
     * and not the field name.
     */
    @Override
    public final String toString() {
        long j = this.timestamp;
        String str = this.pointUid;
        boolean z = this.isSent;
        String str2 = this.type;
        int i = this.tenancyId;
        String str3 = this.data;
        StringBuilder sb = new StringBuilder("CollectionEntry(timestamp=");
        sb.append(j);
        sb.append(", uid=");
        sb.append(str);
        sb.append(", isSent=");
        sb.append(z);
        sb.append(", type=");
        sb.append(str2);
        sb.append(", tenancyId=");
        sb.append(i);
        sb.append(", data=");
        sb.append(str3);
        sb.append(")");
        return sb.toString();
    }
}
