/*
 * Converts LocationSample to and from a structured encoding through one shared instance and an
 * 11-element descriptor. Index n is the nth name added, from source as 0 through network_enabled
 * as 10, and the element serializer list, the read switch and the write calls all follow that
 * order. Reading fills one nullable slot per field and sets bit n in a mask for each field read.
 * Writing skips null fields unless the composite's v check is true.
 */
package app.measurement;

import al.e0_2;
import al.f0_2;
import al.g1_2;
import al.g_2;
import al.m0_2;
import al.s0_2;
import al.s1_2;

import com.google.android.gms.internal.measurement.h3_2;
import pk.z_2;
import xk.b_2;
import xk.m_2;
import zk.a_2;
import zk.c_2;
import zk.d_2;

public final class LocationSerializer implements f0_2 {
    public static final LocationSerializer instance;
    public static final g1_2 descriptor;

    static {
        LocationSerializer locationSerializer = new LocationSerializer();
        instance = locationSerializer;
        // The instance exists before the descriptor because the descriptor's constructor takes it.
        // The 11 passed there matches the names added after it.
        g1_2 desc = new g1_2("com.bralatro.surveyor.main.collection.Location", locationSerializer, 11);
        desc.k("source", true);
        desc.k("lat", true);
        desc.k("lon", true);
        desc.k("time", true);
        desc.k("accuracy", true);
        desc.k("vertical_accuracy", true);
        desc.k("bearing", true);
        desc.k("speed", true);
        desc.k("altitude", true);
        desc.k("gps_enabled", true);
        desc.k("network_enabled", true);
        descriptor = desc;
    }

    @Override // al.f0_2
    public final b_2[] childSerializers() {
        // Element kinds by index, as deserialize casts them: s1_2.a gives a String for 0, e0_2.a a
        // Float for 1, 2 and 7, s0_2.a a Long for 3, m0_2.a an Integer for 4-6 and 8, and g_2.a a
        // Boolean for 9-10.
        b_2 source = z_2.m0(s1_2.a);
        b_2 lat = z_2.m0(e0_2.a);
        b_2 lon = z_2.m0(e0_2.a);
        b_2 time = z_2.m0(s0_2.a);
        m0_2 intSerializer = m0_2.a;
        return new b_2[] {source, lat, lon, time, z_2.m0(intSerializer), z_2.m0(intSerializer), z_2.m0(intSerializer), z_2.m0(e0_2.a), z_2.m0(intSerializer), z_2.m0(g_2.a), z_2.m0(g_2.a)};
    }

    @Override // xk.b_2
    public final Object deserialize(c_2 decoder) {
        lh.a_2.P(decoder, "decoder");
        g1_2 desc = descriptor;
        a_2 composite = decoder.c(desc);
        composite.y();
        boolean reading = true;
        // Slots start null, so a field missing from the input stays null. These declarations are
        // not in index order, but only the constructor call below has to follow that order.
        Boolean gpsEnabled = null;
        Boolean networkEnabled = null;
        String source = null;
        Float lat = null;
        Float lon = null;
        Long time = null;
        Integer accuracy = null;
        Integer verticalAccuracy = null;
        Integer bearing = null;
        Float speed = null;
        Integer altitude = null;
        // Bit n marks element n as read. For example, input holding only lat and lon gives 2 | 4 =
        // 6.
        int seenMask = 0;
        while (reading) {
            // -1 stops the loop, 0 to 10 fill a slot, and any other index throws m_2.
            int index = composite.s(desc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // The previous slot value is passed in and replaced by the result, so a
                    // repeated field keeps the later read.
                    source = (String) composite.i(desc, 0, s1_2.a, source);
                    seenMask |= 1;
                    break;
                case 1:
                    lat = (Float) composite.i(desc, 1, e0_2.a, lat);
                    seenMask |= 2;
                    break;
                case 2:
                    lon = (Float) composite.i(desc, 2, e0_2.a, lon);
                    seenMask |= 4;
                    break;
                case 3:
                    time = (Long) composite.i(desc, 3, s0_2.a, time);
                    seenMask |= 8;
                    break;
                case 4:
                    accuracy = (Integer) composite.i(desc, 4, m0_2.a, accuracy);
                    seenMask |= 16;
                    break;
                case 5:
                    verticalAccuracy = (Integer) composite.i(desc, 5, m0_2.a, verticalAccuracy);
                    seenMask |= 32;
                    break;
                case 6:
                    bearing = (Integer) composite.i(desc, 6, m0_2.a, bearing);
                    seenMask |= 64;
                    break;
                case 7:
                    speed = (Float) composite.i(desc, 7, e0_2.a, speed);
                    seenMask |= 128;
                    break;
                case 8:
                    altitude = (Integer) composite.i(desc, 8, m0_2.a, altitude);
                    seenMask |= 256;
                    break;
                case 9:
                    gpsEnabled = (Boolean) composite.i(desc, 9, g_2.a, gpsEnabled);
                    seenMask |= 512;
                    break;
                case 10:
                    networkEnabled = (Boolean) composite.i(desc, 10, g_2.a, networkEnabled);
                    seenMask |= 1024;
                    break;
                default:
                    throw new m_2(index);
            }
        }
        composite.b(desc);
        // After the mask, the arguments run in index order, with gpsEnabled and networkEnabled
        // last as 9 and 10.
        return new LocationSample(seenMask, source, lat, lon, time, accuracy, verticalAccuracy, bearing, speed, altitude, gpsEnabled, networkEnabled);
    }

    @Override // xk.b_2
    public final yk.g_2 getDescriptor() {
        return descriptor;
    }

    @Override // xk.b_2
    public final void serialize(d_2 encoder, Object obj) {
        LocationSample value = (LocationSample) obj;
        lh.a_2.P(encoder, "encoder");
        lh.a_2.P(value, "value");
        g1_2 desc = descriptor;
        zk.b_2 composite = encoder.c(desc);
        // Null fields are left out unless composite.v(desc) is true. Non-null fields are written
        // at their index, so deserialize puts them back into the same slots.
        if (composite.v(desc) || value.source != null) {
            composite.e(desc, 0, s1_2.a, value.source);
        }
        if (composite.v(desc) || value.lat != null) {
            composite.e(desc, 1, e0_2.a, value.lat);
        }
        if (composite.v(desc) || value.lon != null) {
            composite.e(desc, 2, e0_2.a, value.lon);
        }
        if (composite.v(desc) || value.time != null) {
            composite.e(desc, 3, s0_2.a, value.time);
        }
        if (composite.v(desc) || value.accuracy != null) {
            composite.e(desc, 4, m0_2.a, value.accuracy);
        }
        if (composite.v(desc) || value.verticalAccuracy != null) {
            composite.e(desc, 5, m0_2.a, value.verticalAccuracy);
        }
        if (composite.v(desc) || value.bearing != null) {
            composite.e(desc, 6, m0_2.a, value.bearing);
        }
        if (composite.v(desc) || value.speed != null) {
            composite.e(desc, 7, e0_2.a, value.speed);
        }
        if (composite.v(desc) || value.altitude != null) {
            composite.e(desc, 8, m0_2.a, value.altitude);
        }
        if (composite.v(desc) || value.gpsEnabled != null) {
            composite.e(desc, 9, g_2.a, value.gpsEnabled);
        }
        if (composite.v(desc) || value.networkEnabled != null) {
            composite.e(desc, 10, g_2.a, value.networkEnabled);
        }
        // Closes the structure after all 11 fields have been handled.
        composite.b(desc);
    }

    @Override // al.f0_2
    public final b_2[] typeParametersSerializers() {
        return h3_2.c;
    }
}
