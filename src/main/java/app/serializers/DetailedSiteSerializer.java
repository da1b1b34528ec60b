/*
 * Encodes and decodes DetailedSite under the descriptor name detailed_site, with six elements
 * registered in the static block. That element order fixes the indices shared by childSerializers,
 * deserialize and serialize. The cells element reuses the list serializer stored in
 * DetailedSite.serializers, so reading and writing agree. Decoding gathers values and a presence
 * mask and builds through the mask constructor, while encoding leaves out fields equal to their
 * defaults unless the encoder asks for them.
 */
package app.serializers;

import al.f0_2;
import al.g1_2;
import al.m0_2;
import al.s1_2;
import al.x_2;

import com.google.android.gms.internal.measurement.h3_2;

import java.util.List;

import pk.z_2;

import tj.s_2;

import xk.m_2;

public final class DetailedSiteSerializer implements f0_2 {

    public static final DetailedSiteSerializer INSTANCE;
    public static final g1_2 descriptor;

    static {
        DetailedSiteSerializer detailedSiteSerializer = new DetailedSiteSerializer();
        INSTANCE = detailedSiteSerializer;
        g1_2 desc = new g1_2("detailed_site", detailedSiteSerializer, 6);
        desc.k("latitude", false);
        desc.k("longitude", false);
        desc.k("status", true);
        desc.k("cluster", true);
        // The serial name siteid has no underscore, unlike site_count in the clustered descriptor,
        // and the input has to use this exact spelling.
        desc.k("siteid", true);
        desc.k("cells", true);
        descriptor = desc;
    }

    @Override // al.f0_2
    public xk.b_2[] childSerializers() {
        xk.b_2[] serializers = DetailedSite.serializers;
        // Slot 4 wraps s1_2.a, the same serializer deserialize uses for siteId; slot 5 is the
        // cells list serializer taken from DetailedSite.
        return new xk.b_2[]{x_2.a, x_2.a, z_2.m0(m0_2.a), al.g_2.a, z_2.m0(s1_2.a), serializers[5]};
    }

    @Override
    public Object deserialize(zk.c_2 decoder) {
        lh.a_2.P(decoder, "decoder");
        g1_2 desc = descriptor;
        zk.a_2 input = decoder.c(desc);
        xk.b_2[] serializers = DetailedSite.serializers;
        input.y();
        boolean reading = true;
        String siteId = null;
        Integer status = null;
        double latitude = 0.0;
        double longitude = 0.0;
        boolean cluster = false;
        int mask = 0;
        // cells starts as null; if the element is absent, bit 32 stays clear and the constructor
        // substitutes s_2.w.
        List cells = null;
        // i stays 1 for the whole loop and serves as latitude's mask bit and as longitude's
        // element index.
        int i = 1;
        while (reading) {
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
                    status = (Integer) input.i(desc, 2, m0_2.a, status);
                    mask |= 4;
                    break;
                case 3:
                    cluster = input.B(desc, 3);
                    mask |= 8;
                    break;
                case 4:
                    siteId = (String) input.i(desc, 4, s1_2.a, siteId);
                    mask |= 16;
                    break;
                case 5:
                    // Cells are read with F rather than i, the call used for the nullable fields,
                    // with the prior list passed in.
                    cells = (List) input.F(desc, 5, serializers[5], cells);
                    mask |= 32;
                    break;
                default:
                    throw new m_2(index);
            }
        }
        input.b(desc);
        return new DetailedSite(mask, latitude, longitude, status, cluster, siteId, cells);
    }

    @Override
    public yk.g_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(zk.d_2 encoder, Object obj) {
        DetailedSite value = (DetailedSite) obj;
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
        // Here cluster defaults to false, so it is written only when true, the reverse of
        // ClusteredSite.
        if (output.v(desc) || value.cluster) {
            output.q(desc, 3, value.cluster);
        }
        if (output.v(desc) || value.siteId != null) {
            output.e(desc, 4, s1_2.a, value.siteId);
        }
        // A site whose cells equal s_2.w, such as one decoded without a cells element, writes no
        // cells element unless defaults are requested.
        if (output.v(desc) || !lh.a_2.t(value.cells, s_2.w)) {
            output.r(desc, 5, DetailedSite.serializers[5], value.cells);
        }
        output.b(desc);
    }

    @Override // al.f0_2
    public xk.b_2[] typeParametersSerializers() {
        return h3_2.c;
    }
}
