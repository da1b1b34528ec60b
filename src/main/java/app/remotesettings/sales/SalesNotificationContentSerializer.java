/*
 * Converts SalesNotificationContent to and from an encoded form, field by field, using a
 * descriptor that lists title at index 0 and body at index 1. The static block creates the single
 * INSTANCE and builds the descriptor before either can be used. deserialize rebuilds the object
 * through its bitmask constructor.
 */
package app.remotesettings.sales;

import al.f0_2;
import al.g1_2;
import al.s1_2;

import com.google.android.gms.internal.measurement.h3_2;

import pk.z_2;

import xk.m_2;

import yk.g_2;

import zk.d_2;

public final class SalesNotificationContentSerializer implements f0_2 {
    public static final SalesNotificationContentSerializer INSTANCE;
    public static final g1_2 descriptor;

    static {
        SalesNotificationContentSerializer salesNotificationContentSerializer = new SalesNotificationContentSerializer();
        INSTANCE = salesNotificationContentSerializer;
        g1_2 pluginGeneratedSerialDescriptor = new g1_2("com.bralatro.surveyor.main.remotesettings.data.SalesNotificationContent", salesNotificationContentSerializer, 2);
        pluginGeneratedSerialDescriptor.k("title", true);
        pluginGeneratedSerialDescriptor.k("body", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final xk.b_2[] childSerializers() {
        // Both elements use the same string serializer wrapped by z_2.m0, one per String field.
        s1_2 stringSerializer = s1_2.a;
        return new xk.b_2[]{z_2.m0(stringSerializer), z_2.m0(stringSerializer)};
    }

    @Override
    public final Object deserialize(zk.c_2 decoder) {
        lh.a_2.P(decoder, "decoder");
        g1_2 descriptor2 = descriptor;
        zk.a_2 input = decoder.c(descriptor2);
        input.y();
        String title = null;
        boolean done = true;
        int fields = 0;
        String body = null;
        // The decoder yields field indices until -1, and each index read sets its bit in fields. A
        // stream holding only body ends with fields = 2, so title stays null.
        while (done) {
            int fieldNumber = input.s(descriptor2);
            if (fieldNumber != -1) {
                if (fieldNumber != 0) {
                    if (fieldNumber != 1) {
                        // An index other than 0 or 1 stops decoding with m_2 carrying that index.
                        throw new m_2(fieldNumber);
                    }
                    body = (String) input.i(descriptor2, 1, s1_2.a, body);
                    fields |= 2;
                } else {
                    title = (String) input.i(descriptor2, 0, s1_2.a, title);
                    fields |= 1;
                }
            } else {
                done = false;
            }
        }
        input.b(descriptor2);
        return new SalesNotificationContent(fields, title, body);
    }

    @Override
    public final g_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(d_2 encoder, Object obj) {
        SalesNotificationContent value = (SalesNotificationContent) obj;
        lh.a_2.P(encoder, "encoder");
        lh.a_2.P(value, "value");
        g1_2 descriptor2 = descriptor;
        zk.b_2 output = encoder.c(descriptor2);
        // A null field is written only when output.v(descriptor2) returns true. Otherwise it is
        // left out, and on reading its bit stays clear, so it comes back as null.
        if (output.v(descriptor2) || value.title != null) {
            output.e(descriptor2, 0, s1_2.a, value.title);
        }
        if (output.v(descriptor2) || value.body != null) {
            output.e(descriptor2, 1, s1_2.a, value.body);
        }
        output.b(descriptor2);
    }

    @Override
    public final xk.b_2[] typeParametersSerializers() {
        return h3_2.c;
    }
}
