/*
 * Reads and writes ClusteredSite field by field under the descriptor name clustered_site. The
 * static block creates the single instance and registers six elements whose order defines the
 * indices used by childSerializers, deserialize and serialize, so all three must change together.
 * Decoding collects the values together with a presence mask and hands both to the mask
 * constructor of ClusteredSite, which applies defaults. Encoding skips optional fields that hold
 * their default unless the encoder asks for defaults.
 */
package app.serializers;

import al.f0_2;
import al.g1_2;
import al.m0_2;
import al.x_2;

import com.google.android.gms.internal.measurement.h3_2;

import pk.z_2;

import xk.m_2;

public final class ClusteredSiteSerializer implements f0_2 {

    public static final ClusteredSiteSerializer INSTANCE;
    public static final g1_2 descriptor;

    static {
        ClusteredSiteSerializer clusteredSiteSerializer = new ClusteredSiteSerializer();
        INSTANCE = clusteredSiteSerializer;
        // The count 6 must match the number of k calls below; only latitude and longitude are
        // registered with false, matching the two fields the mask constructor requires.
        g1_2 desc = new g1_2("clustered_site", clusteredSiteSerializer, 6);
        desc.k("latitude", false);
        desc.k("longitude", false);
        desc.k("status", true);
        desc.k("cluster", true);
        desc.k("generation", true);
        desc.k("site_count", true);
        descriptor = desc;
    }

    @Override // al.f0_2
    public xk.b_2[] childSerializers() {
        // Entries follow element index order; status, generation and site_count share the same
        // wrapped serializer, matching their nullable Integer fields.
        return new xk.b_2[]{x_2.a, x_2.a, z_2.m0(m0_2.a), al.g_2.a, z_2.m0(m0_2.a), z_2.m0(m0_2.a)};
    }

    @Override
    public Object deserialize(zk.c_2 decoder) {
        lh.a_2.P(decoder, "decoder");
        g1_2 desc = descriptor;
        zk.a_2 input = decoder.c(desc);
        input.y();
        boolean reading = true;
        double latitude = 0.0;
        double longitude = 0.0;
        Integer status = null;
        // This false is never kept as the result: if cluster is absent, bit 8 stays clear and the
        // constructor sets true instead.
        boolean cluster = false;
        Integer generation = null;
        Integer siteCount = null;
        int mask = 0;
        // The loop resets i to 1 on each pass; i serves both as latitude's mask bit and as
        // longitude's element index.
        for (int i = 1; reading; i = 1) {
            // Index -1 ends reading, and any index outside 0 to 5 throws m_2.
            int index = input.s(desc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    latitude = input.f(desc, 0);
                    mask |= i;
                    break;
                case 1:
                    longitude = input.f(desc, i);
                    mask |= 2;
                    break;
                case 2:
                    // The current value is passed back in, and a repeated index only sets the same
                    // mask bit again.
                    status = (Integer) input.i(desc, 2, m0_2.a, status);
                    mask |= 4;
                    break;
                case 3:
                    cluster = input.B(desc, 3);
                    mask |= 8;
                    break;
                case 4:
                    generation = (Integer) input.i(desc, 4, m0_2.a, generation);
                    mask |= 16;
                    break;
                case 5:
                    siteCount = (Integer) input.i(desc, 5, m0_2.a, siteCount);
                    mask |= 32;
                    break;
                default:
                    throw new m_2(index);
            }
        }
        // The structure is closed before the object is built, so an error raised while closing
        // stops construction.
        input.b(desc);
        return new ClusteredSite(mask, latitude, longitude, status, cluster, generation, siteCount);
    }

    @Override
    public yk.g_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(zk.d_2 encoder, Object obj) {
        ClusteredSite value = (ClusteredSite) obj;
        lh.a_2.P(encoder, "encoder");
        lh.a_2.P(value, "value");
        g1_2 desc = descriptor;
        zk.b_2 output = encoder.c(desc);
        output.z(desc, 0, value.latitude);
        output.z(desc, 1, value.longitude);
        // optional fields are written when the format asks for defaults or the value differs from its default
        if (output.v(desc) || value.status != null) {
            output.e(desc, 2, m0_2.a, value.status);
        }
        // Because cluster defaults to true, it is written only when false unless defaults are
        // requested.
        if (output.v(desc) || !value.cluster) {
            output.q(desc, 3, value.cluster);
        }
        if (output.v(desc) || value.generation != null) {
            output.e(desc, 4, m0_2.a, value.generation);
        }
        if (output.v(desc) || value.siteCount != null) {
            output.e(desc, 5, m0_2.a, value.siteCount);
        }
        output.b(desc);
    }

    @Override // al.f0_2
    public xk.b_2[] typeParametersSerializers() {
        return h3_2.c;
    }
}
