/*
 * Converts TeamInfoModel to and from an encoded form with four elements: an int id and three
 * nullable strings. deserialize collects elements and a bit mask of seen elements in any order,
 * and TeamInfoModel's mask constructor rejects input that lacks an id. serialize always writes id
 * and writes each string only when present or when v(descriptor) returns true.
 */
package app.remotesettings;

import al.g1_2;
import al.s1_2;

import com.google.android.gms.internal.measurement.h3_2;

public final class TeamInfoModelSerializer implements al.f0_2 {
    public static final TeamInfoModelSerializer INSTANCE = new TeamInfoModelSerializer();
    public static final g1_2 descriptor;

    static {
        g1_2 serialDescriptor = new g1_2("com.bralatro.surveyor.main.remotesettings.TeamInfoModel", INSTANCE, 4);
        // Only id is registered with false, which matches the constructor's requirement for bit 1.
        // The date elements use snake_case names, and those names are the keys in encoded data.
        serialDescriptor.k("id", false);
        serialDescriptor.k("name", true);
        serialDescriptor.k("created_utc_date", true);
        serialDescriptor.k("last_edited_utc_date", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final xk.b_2[] childSerializers() {
        // id uses al.m0_2.a directly, while each string serializer is wrapped by pk.z_2.m0.
        return new xk.b_2[]{al.m0_2.a, pk.z_2.m0(s1_2.a), pk.z_2.m0(s1_2.a), pk.z_2.m0(s1_2.a)};
    }

    @Override
    public final Object deserialize(zk.c_2 decoder) {
        lh.a_2.P(decoder, "decoder");
        g1_2 descriptor = TeamInfoModelSerializer.descriptor;
        zk.a_2 compositeDecoder = decoder.c(descriptor);
        compositeDecoder.y();

        boolean shouldContinue = true;
        // id starts at 0 and stays 0 when absent, but flag then lacks bit 1 and the constructor
        // refuses it.
        int id = 0;
        int flag = 0;
        Object name = null;
        Object createdUtcDate = null;
        Object lastEditedUtcDate = null;

        while (shouldContinue) {
            int k = compositeDecoder.s(descriptor);
            switch (k) {
                // no more elements to read
                case -1:
                    shouldContinue = false;
                    break;
                case 0:
                    // id is read with x as a plain int rather than through i, so no previous value
                    // is passed in.
                    id = compositeDecoder.x(descriptor, 0);
                    flag |= 1;
                    break;
                case 1:
                    name = compositeDecoder.i(descriptor, 1, s1_2.a, name);
                    flag |= 2;
                    break;
                case 2:
                    createdUtcDate = compositeDecoder.i(descriptor, 2, s1_2.a, createdUtcDate);
                    flag |= 4;
                    break;
                case 3:
                    lastEditedUtcDate = compositeDecoder.i(descriptor, 3, s1_2.a, lastEditedUtcDate);
                    flag |= 8;
                    break;
                // Any index outside -1 to 3 throws xk.m_2 carrying that index.
                default:
                    throw new xk.m_2(k);
            }
        }

        compositeDecoder.b(descriptor);
        return new TeamInfoModel(flag, id, (String) name, (String) createdUtcDate, (String) lastEditedUtcDate);

    }

    @Override
    public final yk.g_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(zk.d_2 encoder, Object o) {
        TeamInfoModel value = ((TeamInfoModel) o);
        lh.a_2.P(encoder, "encoder");
        lh.a_2.P(value, "value");
        g1_2 descriptor = TeamInfoModelSerializer.descriptor;
        zk.b_2 compositeEncoder = encoder.c(descriptor);
        // id is written unconditionally because an int has no null state.
        compositeEncoder.o(0, value.id, descriptor);

        if (compositeEncoder.v(descriptor) || value.name != null) {
            compositeEncoder.e(descriptor, 1, s1_2.a, value.name);
        }

        if (compositeEncoder.v(descriptor) || value.createdUtcDate != null) {
            compositeEncoder.e(descriptor, 2, s1_2.a, value.createdUtcDate);
        }

        if (compositeEncoder.v(descriptor) || value.lastEditedUtcDate != null) {
            compositeEncoder.e(descriptor, 3, s1_2.a, value.lastEditedUtcDate);
        }

        compositeEncoder.b(descriptor);
    }

    @Override
    public final xk.b_2[] typeParametersSerializers() {
        return h3_2.c;
    }
}
