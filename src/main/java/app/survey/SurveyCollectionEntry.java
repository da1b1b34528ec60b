/*
 * Holds one survey collection record: uid, start time, optional building uid, a sent flag, type,
 * tenancy id, data and an optional image list. The plain constructor is used by the DAO's row
 * mapping. The mask constructor is called by SurveyCollectionEntrySerializer after decoding; it
 * checks that the required properties were present and fills defaults for absent ones. equals,
 * hashCode and toString cover all eight properties, and because isSent and imagesToSend are
 * mutable, changing them changes hashCode.
 */
package app.survey;

import al.s1_2;

import app.compose.util.v_2;

import java.util.List;

import app.base.n_2;

import xk.b_2;

@xk.h_2
public final class SurveyCollectionEntry {
    public static final SurveyCollectionEntryCompanion Companion = new SurveyCollectionEntryCompanion();
    /**
     * One slot per property in declaration order. Only index 7 (imagesToSend) holds a serializer,
     * an al.d_2 built over s1_2.a, and the serializer reads index 7 from this array.
     */
    public static final b_2[] childSerializers = {null, null, null, null, null, null, null, new al.d_2(s1_2.a, 0)};
    public final String uid;
    public final long startTimestamp;
    public final String buildingUid;
    public boolean isSent;
    public final String type;
    public final int tenancyId;
    public final String data;
    public List imagesToSend;

    /**
     * Bit i of seenMask is set when property i was decoded, using the same index order as the
     * descriptor.
     */
    public SurveyCollectionEntry(int seenMask, String uid, long startTimestamp, String buildingUid, boolean isSent, String type, int tenancyId, String data, List imagesToSend) {
        // 0x77: every property without a default value must have been read
        if (119 != (seenMask & 0x77)) {
            // Example: input without data gives mask 0x3F, and 0x3F & 0x77 = 0x37, not 0x77, so
            // si.f_2.o0 receives the mask, the expected bits and the descriptor; the throw null
            // runs only if o0 returns.
            si.f_2.o0(seenMask, 119, SurveyCollectionEntrySerializer.descriptor);
            throw null;
        }
        this.uid = uid;
        this.startTimestamp = startTimestamp;
        this.buildingUid = buildingUid;
        // Bit 8 is isSent; when it is absent, the flag defaults to false whatever value was passed
        // in.
        if ((seenMask & 8) == 0) {
            this.isSent = false;
        } else {
            this.isSent = isSent;
        }
        this.type = type;
        this.tenancyId = tenancyId;
        this.data = data;
        // Bit 0x80 is imagesToSend; when it is absent, the list defaults to null.
        if ((seenMask & 0x80) == 0) {
            this.imagesToSend = null;
        } else {
            this.imagesToSend = imagesToSend;
        }
    }

    /**
     * uid, type and data are passed to lh.a_2.P with their names, while buildingUid and
     * imagesToSend get no such call.
     */
    public SurveyCollectionEntry(String uid, long startTimestamp, String buildingUid, boolean isSent, String type, int tenancyId, String data, List imagesToSend) {
        lh.a_2.P(uid, "uid");
        lh.a_2.P(type, "type");
        lh.a_2.P(data, "data");
        this.uid = uid;
        this.startTimestamp = startTimestamp;
        this.buildingUid = buildingUid;
        this.isSent = isSent;
        this.type = type;
        this.tenancyId = tenancyId;
        this.data = data;
        this.imagesToSend = imagesToSend;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Properties are compared in declaration order, and the method returns false at the first
        // difference.
        if (!(object instanceof SurveyCollectionEntry)) {
            return false;
        }
        SurveyCollectionEntry surveyCollectionEntry = (SurveyCollectionEntry) object;
        if (!lh.a_2.t(this.uid, surveyCollectionEntry.uid)) {
            return false;
        }
        if (this.startTimestamp != surveyCollectionEntry.startTimestamp) {
            return false;
        }
        if (!lh.a_2.t(this.buildingUid, surveyCollectionEntry.buildingUid)) {
            return false;
        }
        if (this.isSent != surveyCollectionEntry.isSent) {
            return false;
        }
        if (!lh.a_2.t(this.type, surveyCollectionEntry.type)) {
            return false;
        }
        if (this.tenancyId != surveyCollectionEntry.tenancyId) {
            return false;
        }
        if (!lh.a_2.t(this.data, surveyCollectionEntry.data)) {
            return false;
        }
        return lh.a_2.t(this.imagesToSend, surveyCollectionEntry.imagesToSend);
    }

    @Override
    public final int hashCode() {
        // Folds each property in with multiplier 31, in the same order that equals compares them.
        // A null buildingUid or imagesToSend contributes 0, and isSent contributes 1 or 0.
        int result = n_2.c(this.startTimestamp, this.uid.hashCode() * 31, 31);
        result = (result + (this.buildingUid == null ? 0 : this.buildingUid.hashCode())) * 31;
        result = (result + (this.isSent ? 1 : 0)) * 31;
        result = v_2.g(this.type, result, 31);
        result = v_2.f(this.tenancyId, result, 31);
        result = v_2.g(this.data, result, 31);
        List list = this.imagesToSend;
        return result + (list == null ? 0 : list.hashCode());
    }

    @Override
    public final String toString() {
        // Every property appears, including null ones, which print as "null".
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("SurveyCollectionEntry(uid=");
        stringBuilder.append(this.uid);
        stringBuilder.append(", startTimestamp=");
        stringBuilder.append(this.startTimestamp);
        stringBuilder.append(", buildingUid=");
        stringBuilder.append(this.buildingUid);
        stringBuilder.append(", isSent=");
        stringBuilder.append(this.isSent);
        stringBuilder.append(", type=");
        stringBuilder.append(this.type);
        stringBuilder.append(", tenancyId=");
        stringBuilder.append(this.tenancyId);
        stringBuilder.append(", data=");
        stringBuilder.append(this.data);
        stringBuilder.append(", imagesToSend=");
        stringBuilder.append(this.imagesToSend);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
