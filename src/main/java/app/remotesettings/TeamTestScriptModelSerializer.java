/*
 * Converts TeamTestScriptModel to and from an encoded form with three elements: an int id, a
 * nullable name and a nullable xml. Decoding collects elements in the order the decoder reports
 * them, one bit each, and leaves the id check to the model's mask constructor. Encoding always
 * writes id and writes each string only when it is non-null or when v(descriptor) returns true.
 */
package app.remotesettings;

import al.g1_2;
import al.s1_2;

import com.google.android.gms.internal.measurement.h3_2;

public final class TeamTestScriptModelSerializer implements al.f0_2 {
    public static final TeamTestScriptModelSerializer INSTANCE = new TeamTestScriptModelSerializer();
    public static final g1_2 descriptor;

    static {
        g1_2 serialDescriptor = new g1_2("com.bralatro.surveyor.main.remotesettings.TeamTestScriptModel", INSTANCE, 3);
        // id is the only element registered with false, which matches the bit 1 the model
        // constructor requires.
        serialDescriptor.k("id", false);
        serialDescriptor.k("name", true);
        serialDescriptor.k("xml", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final xk.b_2[] childSerializers() {
        return new xk.b_2[]{al.m0_2.a, pk.z_2.m0(s1_2.a), pk.z_2.m0(s1_2.a)};
    }

    @Override
    public final Object deserialize(zk.c_2 decoder) {
        lh.a_2.P(decoder, "decoder");
        g1_2 descriptor = TeamTestScriptModelSerializer.descriptor;
        zk.a_2 compositeDecoder = decoder.c(descriptor);
        compositeDecoder.y();

        boolean shouldContinue = true;
        Object name = null;
        // A missing id leaves id at 0 and bit 1 clear, so the constructor rejects the input
        // instead of building a script with id 0.
        int id = 0;
        int flag = 0;
        Object xml = null;

        while (shouldContinue) {
            int k = compositeDecoder.s(descriptor);
            switch (k) {
                // no more elements to read
                case -1:
                    shouldContinue = false;
                    break;
                case 0:
                    id = compositeDecoder.x(descriptor, 0);
                    flag |= 1;
                    break;
                case 1:
                    name = compositeDecoder.i(descriptor, 1, s1_2.a, name);
                    flag |= 2;
                    break;
                case 2:
                    // Example: input with id and xml but no name gives flag 1 | 4 = 5, so name
                    // comes out null.
                    xml = compositeDecoder.i(descriptor, 2, s1_2.a, xml);
                    flag |= 4;
                    break;
                // Any index above 2 throws xk.m_2 carrying that index.
                default:
                    throw new xk.m_2(k);
            }
        }

        compositeDecoder.b(descriptor);
        return new TeamTestScriptModel(flag, id, (String) name, (String) xml);

    }

    @Override
    public final yk.g_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(zk.d_2 encoder, Object o) {
        TeamTestScriptModel value = ((TeamTestScriptModel) o);
        lh.a_2.P(encoder, "encoder");
        lh.a_2.P(value, "value");
        g1_2 descriptor = TeamTestScriptModelSerializer.descriptor;
        zk.b_2 compositeEncoder = encoder.c(descriptor);
        compositeEncoder.o(0, value.id, descriptor);

        if (compositeEncoder.v(descriptor) || value.name != null) {
            compositeEncoder.e(descriptor, 1, s1_2.a, value.name);
        }

        // A null xml is skipped unless v(descriptor) returns true, so it decodes back to null.
        if (compositeEncoder.v(descriptor) || value.xml != null) {
            compositeEncoder.e(descriptor, 2, s1_2.a, value.xml);
        }

        compositeEncoder.b(descriptor);
    }

    @Override
    public final xk.b_2[] typeParametersSerializers() {
        return h3_2.c;
    }
}
