/*
 * Converts SurveyCollectionEntry to and from an encoder or decoder by property index 0–7. Both
 * directions share one descriptor, which lists the eight property names and flags isSent and
 * imagesToSend as optional. deserialize loops over the indices the decoder reports and records
 * each one in a bit mask. It then hands the mask to the entry's mask constructor, which checks the
 * required properties. serialize writes properties in index order and may skip the two optional
 * ones. childSerializers gives one element serializer per index.
 */
package app.survey;

import al.f0_2;
import al.g1_2;
import al.m0_2;
import al.s0_2;
import al.s1_2;

import com.google.android.gms.internal.measurement.h3_2;

import java.util.List;

import pk.z_2;

import xk.b_2;
import xk.m_2;

public final class SurveyCollectionEntrySerializer
        implements f0_2 {
    public static final SurveyCollectionEntrySerializer INSTANCE = new SurveyCollectionEntrySerializer();
    public static final g1_2 descriptor;

    static {
        // The count 8 matches the eight k calls below, and the order of those calls fixes each
        // property's index in deserialize and serialize. The boolean is true only for isSent and
        // imagesToSend, the two properties the entry's mask constructor can default.
        g1_2 serialDescriptor = new g1_2("com.bralatro.surveyor.main.testing.buildingtest.results.SurveyCollectionEntry", INSTANCE, 8);
        serialDescriptor.k("uid", false);
        serialDescriptor.k("startTimestamp", false);
        serialDescriptor.k("buildingUid", false);
        serialDescriptor.k("isSent", true);
        serialDescriptor.k("type", false);
        serialDescriptor.k("tenancyId", false);
        serialDescriptor.k("data", false);
        serialDescriptor.k("imagesToSend", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final b_2[] childSerializers() {
        b_2[] serializers = SurveyCollectionEntry.childSerializers;
        // Entries follow descriptor index order; z_2.m0 wraps the serializers for buildingUid and
        // imagesToSend, the two nullable properties.
        return new b_2[]{s1_2.a, s0_2.a, z_2.m0(s1_2.a), al.g_2.a, s1_2.a, m0_2.a, s1_2.a, z_2.m0(serializers[7])};
    }

    @Override
    public final Object deserialize(zk.c_2 decoder) {
        lh.a_2.P(decoder, "decoder");
        g1_2 serialDescriptor = SurveyCollectionEntrySerializer.descriptor;
        zk.a_2 composite = decoder.c(serialDescriptor);
        b_2[] serializers = SurveyCollectionEntry.childSerializers;
        composite.y();
        List imagesToSend = null;
        // Each bit marks a property that was present in the input
        int seenMask = 0;
        boolean isSent = false;
        int tenancyId = 0;
        String uid = null;
        String buildingUid = null;
        String type = null;
        String data = null;
        long startTimestamp = 0L;
        boolean decoding = true;
        // Properties may arrive in any order. For example, input with everything except isSent
        // yields seenMask 0xF7, and 0xF7 & 0x77 = 0x77, so the constructor accepts it and sets
        // isSent to false.
        while (decoding) {
            // An index of -1 ends the loop, and any index outside 0–7 throws m_2 carrying that
            // index.
            int index = composite.s(serialDescriptor);
            switch (index) {
                case -1:
                    decoding = false;
                    continue;
                case 0:
                    uid = composite.A(serialDescriptor, 0);
                    seenMask |= 1;
                    continue;
                case 1:
                    startTimestamp = composite.h(serialDescriptor, 1);
                    seenMask |= 2;
                    continue;
                case 2:
                    buildingUid = (String) composite.i(serialDescriptor, 2, s1_2.a, buildingUid);
                    seenMask |= 4;
                    continue;
                case 3:
                    isSent = composite.B(serialDescriptor, 3);
                    seenMask |= 8;
                    continue;
                case 4:
                    type = composite.A(serialDescriptor, 4);
                    seenMask |= 0x10;
                    continue;
                case 5:
                    tenancyId = composite.x(serialDescriptor, 5);
                    seenMask |= 0x20;
                    continue;
                case 6:
                    data = composite.A(serialDescriptor, 6);
                    seenMask |= 0x40;
                    continue;
                case 7:
                    imagesToSend = (List) composite.i(serialDescriptor, 7, serializers[7], imagesToSend);
                    seenMask |= 0x80;
                    continue;
                default:
                    throw new m_2(index);
            }
        }
        // The structure is ended before the entry is built, so the required-property check in the
        // constructor runs only after the decoder reports -1.
        composite.b(serialDescriptor);
        return new SurveyCollectionEntry(seenMask, uid, startTimestamp, buildingUid, isSent, type, tenancyId, data, imagesToSend);
    }

    @Override
    public final yk.g_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(zk.d_2 encoder, Object value) {
        // A value that is not a SurveyCollectionEntry fails this cast before anything is written.
        SurveyCollectionEntry instance = (SurveyCollectionEntry) value;
        lh.a_2.P(encoder, "encoder");
        lh.a_2.P(instance, "value");
        g1_2 serialDescriptor = SurveyCollectionEntrySerializer.descriptor;
        zk.b_2 composite = encoder.c(serialDescriptor);
        composite.E(0, instance.uid, serialDescriptor);
        composite.D(serialDescriptor, 1, instance.startTimestamp);
        composite.e(serialDescriptor, 2, s1_2.a, instance.buildingUid);
        // Properties with defaults are only written when they differ or the format asks for them
        if (composite.v(serialDescriptor) || instance.isSent) {
            composite.q(serialDescriptor, 3, instance.isSent);
        }
        composite.E(4, instance.type, serialDescriptor);
        composite.o(5, instance.tenancyId, serialDescriptor);
        composite.E(6, instance.data, serialDescriptor);
        // imagesToSend follows the same rule as isSent. A null list with v false writes nothing
        // for index 7, and decoding then leaves the 0x80 bit clear, so the list comes back null.
        if (composite.v(serialDescriptor) || instance.imagesToSend != null) {
            composite.e(serialDescriptor, 7, SurveyCollectionEntry.childSerializers[7], instance.imagesToSend);
        }
        composite.b(serialDescriptor);
    }

    @Override
    public final b_2[] typeParametersSerializers() {
        return h3_2.c;
    }
}
