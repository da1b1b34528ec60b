/*
 * Converts tenancy rows to and from an encoded form with a fixed five-field layout: index 0 is the
 * int id and indexes 1 to 4 are the nullable strings. Decoding accepts the fields in whatever
 * order the input gives and records each one in a bitmask, which the row's mask constructor then
 * checks. The static block builds the singleton and its descriptor together, so both exist before
 * any call.
 */
package app.tenancy;

import al.f0_2;
import al.g1_2;
import al.m0_2;
import al.s1_2;

import com.google.android.gms.internal.measurement.h3_2;

import pk.z_2;

public final class DatabaseTenancySerializer implements f0_2 {
    public static final DatabaseTenancySerializer INSTANCE;
    public static final g1_2 descriptor;

    static {
        DatabaseTenancySerializer serializer = new DatabaseTenancySerializer();
        INSTANCE = serializer;
        g1_2 desc = new g1_2("com.bralatro.surveyor.main.tenancy.DatabaseTenancy", serializer, 5);
        // Field names are registered in index order 0 to 4, the same indexes that the decode
        // switch and the encode calls use; only id is given false.
        desc.k("id", false);
        desc.k("tenancy", true);
        desc.k("name", true);
        desc.k("thumbnail", true);
        desc.k("country", true);
        descriptor = desc;
    }

    @Override
    public xk.b_2[] childSerializers() {
        // The order must match the descriptor: first the int serializer for id, then the string
        // serializer wrapped by z_2.m0 for each of the four strings.
        s1_2 stringSer = s1_2.a;
        return new xk.b_2[]{
            m0_2.a,
            z_2.m0(stringSer),
            z_2.m0(stringSer),
            z_2.m0(stringSer),
            z_2.m0(stringSer)
        };
    }

    @Override
    public Object deserialize(zk.c_2 decoder) {
        lh.a_2.P(decoder, "decoder");
        g1_2 desc = descriptor;
        zk.a_2 input = decoder.c(desc);
        input.y();
        String tenancy = null;
        String name = null;
        String thumbnail = null;
        String country = null;
        // Collects one bit per field seen, from 1 for id up to 16 for country. For example, input
        // holding only id and country gives 1 or 16, which is 17.
        int flags = 0;
        int id = 0;
        boolean continueLoop = true;

        // The loop keeps reading indexes until input.s returns -1, so the order of fields in the
        // input does not matter. An index outside 0 to 4 throws.
        while (continueLoop) {
            int index = input.s(desc);
            switch (index) {
                case -1: {
                    continueLoop = false;
                    break;
                }
                case 0: {
                    id = input.x(desc, 0);
                    flags |= 1;
                    break;
                }
                case 1: {
                    tenancy = (String) input.i(desc, 1, s1_2.a, tenancy);
                    flags |= 2;
                    break;
                }
                case 2: {
                    name = (String) input.i(desc, 2, s1_2.a, name);
                    flags |= 4;
                    break;
                }
                case 3: {
                    thumbnail = (String) input.i(desc, 3, s1_2.a, thumbnail);
                    flags |= 8;
                    break;
                }
                case 4: {
                    country = (String) input.i(desc, 4, s1_2.a, country);
                    flags |= 16;
                    break;
                }
                default: {
                    throw new xk.m_2(index);
                }
            }
        }

        input.b(desc);
        // Gives the mask to the constructor, so a missing id fails there and missing strings
        // become null.
        return new DatabaseTenancy(flags, id, tenancy, name, thumbnail, country);
    }

    @Override
    public yk.g_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(zk.d_2 encoder, Object value) {
        DatabaseTenancy tenancy = (DatabaseTenancy) value;
        lh.a_2.P(encoder, "encoder");
        lh.a_2.P(tenancy, "value");
        g1_2 desc = descriptor;
        zk.b_2 output = encoder.c(desc);
        // The id is always written because the decoding side rejects any input that lacks it.
        output.o(0, tenancy.id, desc);
        // Nullable fields are written only when non-null or when defaults must be encoded
        if (output.v(desc) || tenancy.tenancy != null) {
            output.e(desc, 1, s1_2.a, tenancy.tenancy);
        }
        if (output.v(desc) || tenancy.name != null) {
            output.e(desc, 2, s1_2.a, tenancy.name);
        }
        if (output.v(desc) || tenancy.thumbnail != null) {
            output.e(desc, 3, s1_2.a, tenancy.thumbnail);
        }
        if (output.v(desc) || tenancy.country != null) {
            output.e(desc, 4, s1_2.a, tenancy.country);
        }
        output.b(desc);
    }

    @Override
    public xk.b_2[] typeParametersSerializers() {
        return h3_2.c;
    }
}
