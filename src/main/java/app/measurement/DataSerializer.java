/*
 * Converts NetworkData to and from a structured encoding through one shared instance and a
 * 17-element descriptor that names each field. The static block builds both, and childSerializers,
 * deserialize and serialize all follow the same index order, where index n is the nth name added
 * to the descriptor. Reading walks the element indices the decoder reports, stores each value in
 * its own slot and sets one bit per field seen, then builds NetworkData from the mask and the
 * slots. Writing emits the fields in index order and leaves out null ones unless the composite's v
 * check is true.
 */
package app.measurement;

import al.f0_2;
import al.g1_2;
import al.m0_2;
import al.s1_2;

import com.google.android.gms.internal.measurement.h3_2;
import pk.z_2;
import xk.b_2;
import xk.m_2;
import zk.a_2;
import zk.c_2;
import zk.d_2;

public final class DataSerializer implements f0_2 {
    /**
     * Sole instance, which DataCompanion.serializer hands out.
     */
    public static final DataSerializer instance;
    /**
     * Shared by every method here; its indices are the numbers used in the switch and in the write
     * calls.
     */
    public static final g1_2 descriptor;

    static {
        // The instance is created before the descriptor because the descriptor's constructor takes
        // it. The 17 passed there must match the number of names added below.
        DataSerializer dataSerializer = new DataSerializer();
        instance = dataSerializer;
        g1_2 desc = new g1_2("com.bralatro.surveyor.main.collection.Data", dataSerializer, 17);
        // Names are added in index order, so mobile_apn is 0 and secondary_dns is 16.
        desc.k("mobile_apn", true);
        desc.k("mobile_state", true);
        desc.k("mobile_link_up_bw_kbps", true);
        desc.k("mobile_link_down_bw_kbps", true);
        desc.k("wifi_state", true);
        desc.k("wifi_ssid", true);
        desc.k("wifi_bssid", true);
        desc.k("wifi_rssi", true);
        desc.k("wifi_link_speed", true);
        desc.k("wifi_link_up_bw_kbps", true);
        desc.k("wifi_link_down_bw_kbps", true);
        desc.k("wifi_frequency", true);
        desc.k("wifi_tx_link_mbps", true);
        desc.k("wifi_rx_link_mbps", true);
        desc.k("nr_state", true);
        desc.k("primary_dns", true);
        desc.k("secondary_dns", true);
        descriptor = desc;
    }

    @Override // al.f0_2
    public final b_2[] childSerializers() {
        // The order must follow the descriptor indices. s1_2.a sits where deserialize reads a
        // String and m0_2.a where it reads an Integer, so 0-1, 4-6 and 14-16 are strings and 2-3
        // and 7-13 are ints. Any change to a field has to be made in the descriptor, in
        // deserialize and in serialize as well.
        b_2 mobileApn = z_2.m0(s1_2.a);
        b_2 mobileState = z_2.m0(s1_2.a);
        m0_2 intSerializer = m0_2.a;
        return new b_2[] {mobileApn, mobileState, z_2.m0(intSerializer), z_2.m0(intSerializer), z_2.m0(s1_2.a), z_2.m0(s1_2.a), z_2.m0(s1_2.a), z_2.m0(intSerializer), z_2.m0(intSerializer), z_2.m0(intSerializer), z_2.m0(intSerializer), z_2.m0(intSerializer), z_2.m0(intSerializer), z_2.m0(intSerializer), z_2.m0(s1_2.a), z_2.m0(s1_2.a), z_2.m0(s1_2.a)};
    }

    @Override // xk.b_2
    public final Object deserialize(c_2 decoder) {
        lh.a_2.P(decoder, "decoder");
        g1_2 desc = descriptor;
        // Opens the structure for reading; the matching composite.b call runs only after the loop
        // ends.
        a_2 composite = decoder.c(desc);
        composite.y();
        boolean reading = true;
        // Every slot starts null, so a field that never appears in the input stays null in the
        // result.
        String mobileApn = null;
        String mobileState = null;
        Integer mobileLinkUpKbps = null;
        Integer mobileLinkDownKbps = null;
        String wifiState = null;
        String wifiSsid = null;
        String wifiBssid = null;
        Integer wifiRssi = null;
        Integer wifiLinkSpeed = null;
        Integer wifiLinkUpKbps = null;
        Integer wifiLinkDownKbps = null;
        Integer wifiFrequency = null;
        Integer wifiTxLinkMbps = null;
        Integer wifiRxLinkMbps = null;
        String nrState = null;
        String primaryDns = null;
        String secondaryDns = null;
        // Bit n is set when element n is read. For example, input holding only wifi_ssid (5) and
        // primary_dns (15) ends with 32 | 32768 = 32800. The mask is passed to the NetworkData
        // constructor together with the values.
        int seenMask = 0;
        while (reading) {
            // The decoder reports the next element index. -1 ends the loop, 0 to 16 fill a slot,
            // and anything else throws.
            int index = composite.s(desc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // The slot's current value goes to composite.i along with the descriptor,
                    // index and element serializer, and the result replaces it. A field that
                    // appears twice therefore keeps whatever the second read returns.
                    mobileApn = (String) composite.i(desc, 0, s1_2.a, mobileApn);
                    seenMask |= 1;
                    break;
                case 1:
                    mobileState = (String) composite.i(desc, 1, s1_2.a, mobileState);
                    seenMask |= 2;
                    break;
                case 2:
                    mobileLinkUpKbps = (Integer) composite.i(desc, 2, m0_2.a, mobileLinkUpKbps);
                    seenMask |= 4;
                    break;
                case 3:
                    mobileLinkDownKbps = (Integer) composite.i(desc, 3, m0_2.a, mobileLinkDownKbps);
                    seenMask |= 8;
                    break;
                case 4:
                    wifiState = (String) composite.i(desc, 4, s1_2.a, wifiState);
                    seenMask |= 16;
                    break;
                case 5:
                    wifiSsid = (String) composite.i(desc, 5, s1_2.a, wifiSsid);
                    seenMask |= 32;
                    break;
                case 6:
                    wifiBssid = (String) composite.i(desc, 6, s1_2.a, wifiBssid);
                    seenMask |= 64;
                    break;
                case 7:
                    wifiRssi = (Integer) composite.i(desc, 7, m0_2.a, wifiRssi);
                    seenMask |= 128;
                    break;
                case 8:
                    wifiLinkSpeed = (Integer) composite.i(desc, 8, m0_2.a, wifiLinkSpeed);
                    seenMask |= 256;
                    break;
                case 9:
                    wifiLinkUpKbps = (Integer) composite.i(desc, 9, m0_2.a, wifiLinkUpKbps);
                    seenMask |= 512;
                    break;
                case 10:
                    wifiLinkDownKbps = (Integer) composite.i(desc, 10, m0_2.a, wifiLinkDownKbps);
                    seenMask |= 1024;
                    break;
                case 11:
                    wifiFrequency = (Integer) composite.i(desc, 11, m0_2.a, wifiFrequency);
                    seenMask |= 2048;
                    break;
                case 12:
                    wifiTxLinkMbps = (Integer) composite.i(desc, 12, m0_2.a, wifiTxLinkMbps);
                    seenMask |= 4096;
                    break;
                case 13:
                    wifiRxLinkMbps = (Integer) composite.i(desc, 13, m0_2.a, wifiRxLinkMbps);
                    seenMask |= 8192;
                    break;
                case 14:
                    nrState = (String) composite.i(desc, 14, s1_2.a, nrState);
                    seenMask |= 16384;
                    break;
                case 15:
                    primaryDns = (String) composite.i(desc, 15, s1_2.a, primaryDns);
                    seenMask |= 32768;
                    break;
                case 16:
                    secondaryDns = (String) composite.i(desc, 16, s1_2.a, secondaryDns);
                    seenMask |= 65536;
                    break;
                // An index that is neither -1 nor 0 to 16 fails the whole read with m_2 instead of
                // being skipped.
                default:
                    throw new m_2(index);
            }
        }
        composite.b(desc);
        // After the mask, the arguments run in index order from 0 to 16.
        return new NetworkData(seenMask, mobileApn, mobileState, mobileLinkUpKbps, mobileLinkDownKbps, wifiState, wifiSsid, wifiBssid, wifiRssi, wifiLinkSpeed, wifiLinkUpKbps, wifiLinkDownKbps, wifiFrequency, wifiTxLinkMbps, wifiRxLinkMbps, nrState, primaryDns, secondaryDns);
    }

    @Override // xk.b_2
    public final yk.g_2 getDescriptor() {
        return descriptor;
    }

    @Override // xk.b_2
    public final void serialize(d_2 encoder, Object obj) {
        // The cast throws ClassCastException if the object passed in is not a NetworkData.
        NetworkData value = (NetworkData) obj;
        lh.a_2.P(encoder, "encoder");
        lh.a_2.P(value, "value");
        g1_2 desc = descriptor;
        zk.b_2 composite = encoder.c(desc);
        // A null field is written only when composite.v(desc) returns true; otherwise it is left
        // out, and deserialize then leaves that slot null. Non-null fields are always written at
        // their descriptor index.
        if (composite.v(desc) || value.mobileApn != null) {
            composite.e(desc, 0, s1_2.a, value.mobileApn);
        }
        if (composite.v(desc) || value.mobileState != null) {
            composite.e(desc, 1, s1_2.a, value.mobileState);
        }
        if (composite.v(desc) || value.mobileLinkUpKbps != null) {
            composite.e(desc, 2, m0_2.a, value.mobileLinkUpKbps);
        }
        if (composite.v(desc) || value.mobileLinkDownKbps != null) {
            composite.e(desc, 3, m0_2.a, value.mobileLinkDownKbps);
        }
        if (composite.v(desc) || value.wifiState != null) {
            composite.e(desc, 4, s1_2.a, value.wifiState);
        }
        if (composite.v(desc) || value.wifiSsid != null) {
            composite.e(desc, 5, s1_2.a, value.wifiSsid);
        }
        if (composite.v(desc) || value.wifiBssid != null) {
            composite.e(desc, 6, s1_2.a, value.wifiBssid);
        }
        if (composite.v(desc) || value.wifiRssi != null) {
            composite.e(desc, 7, m0_2.a, value.wifiRssi);
        }
        if (composite.v(desc) || value.wifiLinkSpeed != null) {
            composite.e(desc, 8, m0_2.a, value.wifiLinkSpeed);
        }
        if (composite.v(desc) || value.wifiLinkUpKbps != null) {
            composite.e(desc, 9, m0_2.a, value.wifiLinkUpKbps);
        }
        if (composite.v(desc) || value.wifiLinkDownKbps != null) {
            composite.e(desc, 10, m0_2.a, value.wifiLinkDownKbps);
        }
        if (composite.v(desc) || value.wifiFrequency != null) {
            composite.e(desc, 11, m0_2.a, value.wifiFrequency);
        }
        if (composite.v(desc) || value.wifiTxLinkMbps != null) {
            composite.e(desc, 12, m0_2.a, value.wifiTxLinkMbps);
        }
        if (composite.v(desc) || value.wifiRxLinkMbps != null) {
            composite.e(desc, 13, m0_2.a, value.wifiRxLinkMbps);
        }
        if (composite.v(desc) || value.nrState != null) {
            composite.e(desc, 14, s1_2.a, value.nrState);
        }
        if (composite.v(desc) || value.primaryDns != null) {
            composite.e(desc, 15, s1_2.a, value.primaryDns);
        }
        if (composite.v(desc) || value.secondaryDns != null) {
            composite.e(desc, 16, s1_2.a, value.secondaryDns);
        }
        // Ends the structure once all 17 checks have run.
        composite.b(desc);
    }

    @Override // al.f0_2
    public final b_2[] typeParametersSerializers() {
        return h3_2.c;
    }
}
