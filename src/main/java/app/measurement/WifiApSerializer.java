/*
 * Encodes and decodes WifiAp field by field, using a six-element descriptor whose indexes 0 to 5
 * follow WifiAp's field order. serialize writes a field when it is non-null or when
 * encoding.v(desc) returns true. deserialize reads elements in whatever order the decoder reports
 * and sets one bit per element read. It then passes that mask to WifiAp's mask constructor, and
 * childSerializers lists one serializer per index in the same order.
 */
package app.measurement;

import al.f0_2;
import al.g1_2;
import al.s1_2;

import com.google.android.gms.internal.measurement.h3_2;

import zk.a_2;
import zk.c_2;
import zk.d_2;

public final class WifiApSerializer implements f0_2 {
    /**
     * The single shared instance. It is also passed into the descriptor, so the descriptor refers
     * back to this serializer.
     */
    public static final WifiApSerializer INSTANCE = new WifiApSerializer();
    public static final g1_2 descriptor;

    static {
        // The 6 is the element count. The names that follow go in order 0 to 5, and the hard-coded
        // indexes in this class depend on that order.
        g1_2 plugin = new g1_2("com.bralatro.surveyor.main.collection.WifiAp", INSTANCE, 6);
        plugin.k("signal", true);
        plugin.k("ssid", true);
        plugin.k("bssid", true);
        plugin.k("frequencyBand", true);
        plugin.k("security", true);
        plugin.k("isConnected", true);
        descriptor = plugin;
    }

    /**
     * Indexes 0 and 3 use the int serializer; 1, 2 and 4 use the string one; 5 uses al.g_2.a, the
     * same one deserialize uses for isConnected. Each is wrapped by pk.z_2.m0.
     */
    @Override
    public final xk.b_2[] childSerializers() {
        xk.b_2[] serializers = new xk.b_2[6];
        al.m0_2 intSerializer = al.m0_2.a;
        serializers[0] = pk.z_2.m0(intSerializer);
        s1_2 stringSerializer = s1_2.a;
        serializers[1] = pk.z_2.m0(stringSerializer);
        serializers[2] = pk.z_2.m0(stringSerializer);
        serializers[3] = pk.z_2.m0(intSerializer);
        serializers[4] = pk.z_2.m0(stringSerializer);
        serializers[5] = pk.z_2.m0(al.g_2.a);
        return serializers;
    }

    /**
     * Each field starts null, and only elements the decoder reports change it.
     */
    @Override
    public final Object deserialize(c_2 decoder) {
        lh.a_2.P(decoder, "decoder");
        g1_2 desc = descriptor;
        a_2 decoding = decoder.c(desc);
        decoding.y();
        // index is a mask of the elements seen, not a position. Reading only ssid and security
        // leaves it at 2 | 16 = 18, so WifiAp keeps those two fields and nulls the rest.
        int index = 0;
        Integer signal = null;
        String ssid = null;
        String bssid = null;
        Integer frequencyBand = null;
        String security = null;
        Boolean isConnected = null;
        boolean isContinue = true;
        while (isContinue) {
            // A value of -1 ends the loop; 0 to 5 pick a field; any other value throws xk.m_2
            // carrying that number.
            int num = decoding.s(desc);
            switch (num) {
                case -1:
                    isContinue = false;
                    continue;
                case 0:
                    signal = (Integer) decoding.i(desc, 0, al.m0_2.a, signal);
                    index |= 1;
                    continue;
                case 1:
                    ssid = (String) decoding.i(desc, 1, s1_2.a, ssid);
                    index |= 2;
                    continue;
                case 2:
                    bssid = (String) decoding.i(desc, 2, s1_2.a, bssid);
                    index |= 4;
                    continue;
                case 3:
                    frequencyBand = (Integer) decoding.i(desc, 3, al.m0_2.a, frequencyBand);
                    index |= 8;
                    continue;
                case 4:
                    security = (String) decoding.i(desc, 4, s1_2.a, security);
                    index |= 16;
                    continue;
                case 5:
                    isConnected = (Boolean) decoding.i(desc, 5, al.g_2.a, isConnected);
                    index |= 32;
                    continue;
                default:
                    throw new xk.m_2(num);
            }
        }
        // Runs only after -1 ends the loop; an exception thrown from the switch skips it.
        decoding.b(desc);
        return new WifiAp(index, signal, ssid, bssid, frequencyBand, security, isConnected);
    }

    @Override
    public final yk.g_2 getDescriptor() {
        return descriptor;
    }

    /**
     * A field skipped here is absent on decode, so its bit stays clear and it comes back null. A
     * null field therefore round-trips as null whether or not it was written.
     */
    @Override
    public final void serialize(d_2 encoder, Object value) {
        WifiAp self = (WifiAp) value;
        lh.a_2.P(encoder, "encoder");
        lh.a_2.P(self, "value");
        g1_2 desc = descriptor;
        zk.b_2 encoding = encoder.c(desc);
        if (encoding.v(desc) || self.signal != null) {
            encoding.e(desc, 0, al.m0_2.a, self.signal);
        }
        if (encoding.v(desc) || self.ssid != null) {
            encoding.e(desc, 1, s1_2.a, self.ssid);
        }
        if (encoding.v(desc) || self.bssid != null) {
            encoding.e(desc, 2, s1_2.a, self.bssid);
        }
        if (encoding.v(desc) || self.frequencyBand != null) {
            encoding.e(desc, 3, al.m0_2.a, self.frequencyBand);
        }
        if (encoding.v(desc) || self.security != null) {
            encoding.e(desc, 4, s1_2.a, self.security);
        }
        if (encoding.v(desc) || self.isConnected != null) {
            encoding.e(desc, 5, al.g_2.a, self.isConnected);
        }
        encoding.b(desc);
    }

    @Override
    public final xk.b_2[] typeParametersSerializers() {
        return h3_2.c;
    }
}
