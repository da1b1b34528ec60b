/*
 * Converts MeasurementPoint objects to and from a structure of 25 optional named elements, indices
 * 0 to 24, fixed once in the static descriptor. deserialize takes elements in whatever order they
 * arrive and keeps each in a local. It records which indices were seen as bits in a mask and hands
 * the mask and values to the MeasurementPoint constructor. serialize walks the point's fields in
 * index order and writes each one when it is non-null or when v returns true. childSerializers
 * lists the per-index serializers in the same order. Entries 17 and 19 come from
 * MeasurementPoint.childSerializers, and BatterySerializer, DataSerializer and LocationSerializer
 * serve indices 15, 16 and 18 in all three methods.
 */
package app.measurement;

import al.f0_2;
import al.g1_2;
import al.m0_2;
import al.s0_2;
import al.s1_2;
import bl.l_2;
import bl.n_2;
import com.google.android.gms.internal.measurement.h3_2;
import pk.z_2;
import xk.b_2;
import xk.m_2;
import zk.a_2;
import zk.c_2;
import zk.d_2;

import java.util.ArrayList;

public final class PointSerializer implements f0_2 {
    /**
     * The shared instance returned by PointCompanion.serializer().
     */
    public static final PointSerializer INSTANCE;
    /**
     * Built once in the static block and returned by getDescriptor; deserialize and serialize pass
     * this same object to every call they make.
     */
    public static final g1_2 descriptor;

    static {
        // The instance is created before the descriptor because the g1_2 constructor receives it
        // as its second argument.
        PointSerializer pointSerializer = new PointSerializer();
        INSTANCE = pointSerializer;
        // The third argument, 25, equals the number of k calls that follow. When an element is
        // added, keep this count, the k calls, the childSerializers array and the index branches
        // of deserialize and serialize in step.
        g1_2 pluginGeneratedSerialDescriptor = new g1_2("com.bralatro.surveyor.main.collection.Point", pointSerializer, 25);
        // The names come in the same order as the indices the other methods use. uid pairs with
        // index 0, and location, the nineteenth name, pairs with index 18, where LocationSample
        // values are read and written. dataexperiencetest pairs with index 24. Every call passes
        // true.
        pluginGeneratedSerialDescriptor.k("uid", true);
        pluginGeneratedSerialDescriptor.k("time", true);
        pluginGeneratedSerialDescriptor.k("timeoffset", true);
        pluginGeneratedSerialDescriptor.k("type", true);
        pluginGeneratedSerialDescriptor.k("session_id", true);
        pluginGeneratedSerialDescriptor.k("tenancy_id", true);
        pluginGeneratedSerialDescriptor.k("service_state", true);
        pluginGeneratedSerialDescriptor.k("call_state", true);
        pluginGeneratedSerialDescriptor.k("is_wifi_calling_active", true);
        pluginGeneratedSerialDescriptor.k("screen_on", true);
        pluginGeneratedSerialDescriptor.k("network_operator_name", true);
        pluginGeneratedSerialDescriptor.k("is_roaming", true);
        pluginGeneratedSerialDescriptor.k("duplex_mode", true);
        pluginGeneratedSerialDescriptor.k("is_vpn_enabled", true);
        pluginGeneratedSerialDescriptor.k("is_using_carrier_aggregation", true);
        pluginGeneratedSerialDescriptor.k("battery", true);
        pluginGeneratedSerialDescriptor.k("data", true);
        pluginGeneratedSerialDescriptor.k("detected_cells", true);
        pluginGeneratedSerialDescriptor.k("location", true);
        pluginGeneratedSerialDescriptor.k("wifi_in_range", true);
        pluginGeneratedSerialDescriptor.k("downloadtest", true);
        pluginGeneratedSerialDescriptor.k("uploadtest", true);
        pluginGeneratedSerialDescriptor.k("pingtest", true);
        pluginGeneratedSerialDescriptor.k("calltest", true);
        pluginGeneratedSerialDescriptor.k("dataexperiencetest", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final b_2[] childSerializers() {
        b_2[] kSerializerArr = MeasurementPoint.childSerializers;
        return new b_2[]{z_2.m0(s1_2.a), z_2.m0(s0_2.a), z_2.m0(m0_2.a), z_2.m0(s1_2.a), z_2.m0(s0_2.a), z_2.m0(m0_2.a), z_2.m0(s1_2.a), z_2.m0(s1_2.a), z_2.m0(al.g_2.a), z_2.m0(al.g_2.a), z_2.m0(s1_2.a), z_2.m0(al.g_2.a), z_2.m0(s1_2.a), z_2.m0(al.g_2.a), z_2.m0(al.g_2.a), z_2.m0(BatterySerializer.INSTANCE), z_2.m0(DataSerializer.instance), z_2.m0(kSerializerArr[17]), z_2.m0(LocationSerializer.instance), z_2.m0(kSerializerArr[19]), z_2.m0(n_2.a), z_2.m0(n_2.a), z_2.m0(n_2.a), z_2.m0(n_2.a), z_2.m0(n_2.a)};
    }

    @Override
    public final Object deserialize(c_2 decoder) {
        int i;
        lh.a_2.P(decoder, "decoder");
        g1_2 pluginGeneratedSerialDescriptor = descriptor;
        // Returned by c for this descriptor, and used for every read in the loop below.
        a_2 compositeDecoderBeginStructure = decoder.c(pluginGeneratedSerialDescriptor);
        // Slots 17 and 19 of this array read the two ArrayList elements.
        b_2[] kSerializerArr = MeasurementPoint.childSerializers;
        compositeDecoderBeginStructure.y();
        // z keeps the loop running until s returns -1.
        boolean z = true;
        // d to d5 receive indices 20 to 24, and bool and bool2 below receive 13 and 14, so the
        // local names do not follow index order. The constructor call at the end puts them back
        // into index order.
        l_2 d = null;
        l_2 d2 = null;
        l_2 d3 = null;
        l_2 d4 = null;
        l_2 d5 = null;
        Boolean bool = null;
        Boolean bool2 = null;
        BatteryInfo batteryInfo = null;
        NetworkData networkData = null;
        ArrayList arrayList = null;
        LocationSample locationSample = null;
        ArrayList arrayList2 = null;
        String str3 = null;
        Long l = null;
        Integer num = null;
        String str4 = null;
        Long l2 = null;
        Integer num2 = null;
        String str5 = null;
        String str6 = null;
        Boolean bool3 = null;
        Boolean bool4 = null;
        String str7 = null;
        Boolean bool5 = null;
        String str8 = null;
        // i2 collects one bit per index seen, 1 shifted left by the index. Input holding only uid
        // and location gives 1 | 262144 = 262145, and that mask goes to MeasurementPoint with the
        // values.
        int i2 = 0;
        while (z) {
            int iDecodeElementIndex = compositeDecoderBeginStructure.s(pluginGeneratedSerialDescriptor);
            switch (iDecodeElementIndex) {
                case -1:
                    z = false;
                    break;
                case 0:
                    // Each read passes the local's current value as the last argument. A repeated
                    // index replaces the local, and ORing the same bit again leaves i2 unchanged.
                    str3 = (String) compositeDecoderBeginStructure.i(pluginGeneratedSerialDescriptor, 0, s1_2.a, str3);
                    i2 |= 1;
                    break;
                case 1:
                    l = (Long) compositeDecoderBeginStructure.i(pluginGeneratedSerialDescriptor, 1, s0_2.a, l);
                    i2 |= 2;
                    break;
                case 2:
                    num = (Integer) compositeDecoderBeginStructure.i(pluginGeneratedSerialDescriptor, 2, m0_2.a, num);
                    i2 |= 4;
                    break;
                case 3:
                    str4 = (String) compositeDecoderBeginStructure.i(pluginGeneratedSerialDescriptor, 3, s1_2.a, str4);
                    i2 |= 8;
                    break;
                case 4:
                    l2 = (Long) compositeDecoderBeginStructure.i(pluginGeneratedSerialDescriptor, 4, s0_2.a, l2);
                    i2 |= 16;
                    break;
                case 5:
                    num2 = (Integer) compositeDecoderBeginStructure.i(pluginGeneratedSerialDescriptor, 5, m0_2.a, num2);
                    i2 |= 32;
                    break;
                case 6:
                    str5 = (String) compositeDecoderBeginStructure.i(pluginGeneratedSerialDescriptor, 6, s1_2.a, str5);
                    i2 |= 64;
                    break;
                case 7:
                    str6 = (String) compositeDecoderBeginStructure.i(pluginGeneratedSerialDescriptor, 7, s1_2.a, str6);
                    i2 |= 128;
                    break;
                case 8:
                    bool3 = (Boolean) compositeDecoderBeginStructure.i(pluginGeneratedSerialDescriptor, 8, al.g_2.a, bool3);
                    i2 |= 256;
                    break;
                case 9:
                    bool4 = (Boolean) compositeDecoderBeginStructure.i(pluginGeneratedSerialDescriptor, 9, al.g_2.a, bool4);
                    i2 |= 512;
                    break;
                case 10:
                    str7 = (String) compositeDecoderBeginStructure.i(pluginGeneratedSerialDescriptor, 10, s1_2.a, str7);
                    i2 |= 1024;
                    break;
                case 11:
                    bool5 = (Boolean) compositeDecoderBeginStructure.i(pluginGeneratedSerialDescriptor, 11, al.g_2.a, bool5);
                    i2 |= 2048;
                    break;
                case 12:
                    str8 = (String) compositeDecoderBeginStructure.i(pluginGeneratedSerialDescriptor, 12, s1_2.a, str8);
                    i2 |= 4096;
                    break;
                case 13:
                    bool = (Boolean) compositeDecoderBeginStructure.i(pluginGeneratedSerialDescriptor, 13, al.g_2.a, bool);
                    i2 |= 8192;
                    break;
                case 14:
                    bool2 = (Boolean) compositeDecoderBeginStructure.i(pluginGeneratedSerialDescriptor, 14, al.g_2.a, bool2);
                    i2 |= 16384;
                    break;
                case 15:
                    batteryInfo = (BatteryInfo) compositeDecoderBeginStructure.i(pluginGeneratedSerialDescriptor, 15, BatterySerializer.INSTANCE, batteryInfo);
                    // From index 15 on, the bit goes through i before being ORed in; it is still 1
                    // shifted by the index, here 1 << 15 = 32768.
                    i = 32768;
                    i2 |= i;
                    break;
                case 16:
                    networkData = (NetworkData) compositeDecoderBeginStructure.i(pluginGeneratedSerialDescriptor, 16, DataSerializer.instance, networkData);
                    i = 65536;
                    i2 |= i;
                    break;
                case 17:
                    // The cast checks only that the value is an ArrayList; Java does not check the
                    // element type here.
                    arrayList = (ArrayList) compositeDecoderBeginStructure.i(pluginGeneratedSerialDescriptor, 17, kSerializerArr[17], arrayList);
                    i = 131072;
                    i2 |= i;
                    break;
                case 18:
                    // The LocationSample read here is stored as is; LocationSanitizer.sanitize is
                    // not called on this path.
                    locationSample = (LocationSample) compositeDecoderBeginStructure.i(pluginGeneratedSerialDescriptor, 18, LocationSerializer.instance, locationSample);
                    i = 262144;
                    i2 |= i;
                    break;
                case 19:
                    arrayList2 = (ArrayList) compositeDecoderBeginStructure.i(pluginGeneratedSerialDescriptor, 19, kSerializerArr[19], arrayList2);
                    i = 524288;
                    i2 |= i;
                    break;
                case 20:
                    d = (l_2) compositeDecoderBeginStructure.i(pluginGeneratedSerialDescriptor, 20, n_2.a, d);
                    i = 1048576;
                    i2 |= i;
                    break;
                case 21:
                    d2 = (l_2) compositeDecoderBeginStructure.i(pluginGeneratedSerialDescriptor, 21, n_2.a, d2);
                    i = 2097152;
                    i2 |= i;
                    break;
                case 22:
                    d3 = (l_2) compositeDecoderBeginStructure.i(pluginGeneratedSerialDescriptor, 22, n_2.a, d3);
                    i = 4194304;
                    i2 |= i;
                    break;
                case 23:
                    d4 = (l_2) compositeDecoderBeginStructure.i(pluginGeneratedSerialDescriptor, 23, n_2.a, d4);
                    i = 8388608;
                    i2 |= i;
                    break;
                case 24:
                    d5 = (l_2) compositeDecoderBeginStructure.i(pluginGeneratedSerialDescriptor, 24, n_2.a, d5);
                    i = 16777216;
                    i2 |= i;
                    break;
                default:
                    // Any index other than -1 to 24 throws m_2 carrying that index, and no point
                    // is built.
                    throw new m_2(iDecodeElementIndex);
            }
        }
        // b on the same descriptor pairs with the c call that produced
        // compositeDecoderBeginStructure, and runs only after the loop has ended.
        compositeDecoderBeginStructure.b(pluginGeneratedSerialDescriptor);
        // After the mask, the arguments follow index order: str3 for uid first, then indices 1 to
        // 24 in turn, with bool and bool2 in the slots for 13 and 14 and d to d5 last. An element
        // that never arrived is still null here, with its bit clear.
        return new MeasurementPoint(i2, str3, l, num, str4, l2, num2, str5, str6, bool3, bool4, str7, bool5, str8, bool, bool2, batteryInfo, networkData, arrayList, locationSample, arrayList2, d, d2, d3, d4, d5);
    }

    @Override
    public final yk.g_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(d_2 encoder, Object obj) {
        MeasurementPoint measurementPoint = (MeasurementPoint) obj;
        lh.a_2.P(encoder, "encoder");
        lh.a_2.P(measurementPoint, "value");
        g1_2 pluginGeneratedSerialDescriptor = descriptor;
        // Returned by c for this descriptor, and used for every v and e call below.
        zk.b_2 compositeEncoderBeginStructure = encoder.c(pluginGeneratedSerialDescriptor);
        PointCompanion pointCompanion = MeasurementPoint.Companion;
        // v is asked again before every field. A field is written when v returns true or when the
        // field is non-null, so with v false a null field is left out entirely. For example, with
        // uid null and v false, index 0 is skipped.
        boolean zShouldEncode = compositeEncoderBeginStructure.v(pluginGeneratedSerialDescriptor);
        String str = measurementPoint.uid;
        if (zShouldEncode || str != null) {
            compositeEncoderBeginStructure.e(pluginGeneratedSerialDescriptor, 0, s1_2.a, str);
        }
        boolean zShouldEncode2 = compositeEncoderBeginStructure.v(pluginGeneratedSerialDescriptor);
        Long l = measurementPoint.time;
        if (zShouldEncode2 || l != null) {
            compositeEncoderBeginStructure.e(pluginGeneratedSerialDescriptor, 1, s0_2.a, l);
        }
        boolean zShouldEncode3 = compositeEncoderBeginStructure.v(pluginGeneratedSerialDescriptor);
        Integer num = measurementPoint.timeOffset;
        if (zShouldEncode3 || num != null) {
            compositeEncoderBeginStructure.e(pluginGeneratedSerialDescriptor, 2, m0_2.a, num);
        }
        boolean zShouldEncode4 = compositeEncoderBeginStructure.v(pluginGeneratedSerialDescriptor);
        String str2 = measurementPoint.type;
        if (zShouldEncode4 || str2 != null) {
            compositeEncoderBeginStructure.e(pluginGeneratedSerialDescriptor, 3, s1_2.a, str2);
        }
        boolean zShouldEncode5 = compositeEncoderBeginStructure.v(pluginGeneratedSerialDescriptor);
        Long l2 = measurementPoint.sessionId;
        if (zShouldEncode5 || l2 != null) {
            compositeEncoderBeginStructure.e(pluginGeneratedSerialDescriptor, 4, s0_2.a, l2);
        }
        boolean zShouldEncode6 = compositeEncoderBeginStructure.v(pluginGeneratedSerialDescriptor);
        Integer num2 = measurementPoint.tenancyId;
        if (zShouldEncode6 || num2 != null) {
            compositeEncoderBeginStructure.e(pluginGeneratedSerialDescriptor, 5, m0_2.a, num2);
        }
        boolean zShouldEncode7 = compositeEncoderBeginStructure.v(pluginGeneratedSerialDescriptor);
        String str3 = measurementPoint.serviceState;
        if (zShouldEncode7 || str3 != null) {
            compositeEncoderBeginStructure.e(pluginGeneratedSerialDescriptor, 6, s1_2.a, str3);
        }
        boolean zShouldEncode8 = compositeEncoderBeginStructure.v(pluginGeneratedSerialDescriptor);
        String str4 = measurementPoint.callState;
        if (zShouldEncode8 || str4 != null) {
            compositeEncoderBeginStructure.e(pluginGeneratedSerialDescriptor, 7, s1_2.a, str4);
        }
        boolean zShouldEncode9 = compositeEncoderBeginStructure.v(pluginGeneratedSerialDescriptor);
        Boolean bool = measurementPoint.isWifiCallingActive;
        if (zShouldEncode9 || bool != null) {
            compositeEncoderBeginStructure.e(pluginGeneratedSerialDescriptor, 8, al.g_2.a, bool);
        }
        boolean zShouldEncode10 = compositeEncoderBeginStructure.v(pluginGeneratedSerialDescriptor);
        Boolean bool2 = measurementPoint.isScreenOn;
        if (zShouldEncode10 || bool2 != null) {
            compositeEncoderBeginStructure.e(pluginGeneratedSerialDescriptor, 9, al.g_2.a, bool2);
        }
        boolean zShouldEncode11 = compositeEncoderBeginStructure.v(pluginGeneratedSerialDescriptor);
        String str5 = measurementPoint.networkOperatorName;
        if (zShouldEncode11 || str5 != null) {
            compositeEncoderBeginStructure.e(pluginGeneratedSerialDescriptor, 10, s1_2.a, str5);
        }
        boolean zShouldEncode12 = compositeEncoderBeginStructure.v(pluginGeneratedSerialDescriptor);
        Boolean bool3 = measurementPoint.isRoaming;
        if (zShouldEncode12 || bool3 != null) {
            compositeEncoderBeginStructure.e(pluginGeneratedSerialDescriptor, 11, al.g_2.a, bool3);
        }
        boolean zShouldEncode13 = compositeEncoderBeginStructure.v(pluginGeneratedSerialDescriptor);
        String str6 = measurementPoint.duplexMode;
        if (zShouldEncode13 || str6 != null) {
            compositeEncoderBeginStructure.e(pluginGeneratedSerialDescriptor, 12, s1_2.a, str6);
        }
        boolean zShouldEncode14 = compositeEncoderBeginStructure.v(pluginGeneratedSerialDescriptor);
        Boolean bool4 = measurementPoint.duplexModeExtra;
        if (zShouldEncode14 || bool4 != null) {
            compositeEncoderBeginStructure.e(pluginGeneratedSerialDescriptor, 13, al.g_2.a, bool4);
        }
        boolean zShouldEncode15 = compositeEncoderBeginStructure.v(pluginGeneratedSerialDescriptor);
        Boolean bool5 = measurementPoint.isUsingCarrierAggregation;
        if (zShouldEncode15 || bool5 != null) {
            compositeEncoderBeginStructure.e(pluginGeneratedSerialDescriptor, 14, al.g_2.a, bool5);
        }
        boolean zShouldEncode16 = compositeEncoderBeginStructure.v(pluginGeneratedSerialDescriptor);
        BatteryInfo batteryInfo = measurementPoint.battery;
        if (zShouldEncode16 || batteryInfo != null) {
            // BatterySerializer.INSTANCE here, DataSerializer.instance below, and
            // LocationSerializer.instance at index 18 match the serializers that deserialize and
            // childSerializers use for indices 15, 16 and 18.
            compositeEncoderBeginStructure.e(pluginGeneratedSerialDescriptor, 15, BatterySerializer.INSTANCE, batteryInfo);
        }
        boolean zShouldEncode17 = compositeEncoderBeginStructure.v(pluginGeneratedSerialDescriptor);
        NetworkData networkData = measurementPoint.data;
        if (zShouldEncode17 || networkData != null) {
            compositeEncoderBeginStructure.e(pluginGeneratedSerialDescriptor, 16, DataSerializer.instance, networkData);
        }
        boolean zShouldEncode18 = compositeEncoderBeginStructure.v(pluginGeneratedSerialDescriptor);
        ArrayList arrayList = measurementPoint.detectedCells;
        // The array is fetched once here, and its slots 17 and 19 serve detectedCells and
        // wifiInRange.
        b_2[] kSerializerArr = MeasurementPoint.childSerializers;
        if (zShouldEncode18 || arrayList != null) {
            compositeEncoderBeginStructure.e(pluginGeneratedSerialDescriptor, 17, kSerializerArr[17], arrayList);
        }
        boolean zShouldEncode19 = compositeEncoderBeginStructure.v(pluginGeneratedSerialDescriptor);
        LocationSample locationSample = measurementPoint.location;
        if (zShouldEncode19 || locationSample != null) {
            compositeEncoderBeginStructure.e(pluginGeneratedSerialDescriptor, 18, LocationSerializer.instance, locationSample);
        }
        boolean zShouldEncode20 = compositeEncoderBeginStructure.v(pluginGeneratedSerialDescriptor);
        ArrayList arrayList2 = measurementPoint.wifiInRange;
        if (zShouldEncode20 || arrayList2 != null) {
            compositeEncoderBeginStructure.e(pluginGeneratedSerialDescriptor, 19, kSerializerArr[19], arrayList2);
        }
        boolean zShouldEncode21 = compositeEncoderBeginStructure.v(pluginGeneratedSerialDescriptor);
        l_2 d = measurementPoint.downloadTest;
        if (zShouldEncode21 || d != null) {
            compositeEncoderBeginStructure.e(pluginGeneratedSerialDescriptor, 20, n_2.a, d);
        }
        boolean zShouldEncode22 = compositeEncoderBeginStructure.v(pluginGeneratedSerialDescriptor);
        l_2 d2 = measurementPoint.uploadTest;
        if (zShouldEncode22 || d2 != null) {
            compositeEncoderBeginStructure.e(pluginGeneratedSerialDescriptor, 21, n_2.a, d2);
        }
        boolean zShouldEncode23 = compositeEncoderBeginStructure.v(pluginGeneratedSerialDescriptor);
        l_2 d3 = measurementPoint.pingTest;
        if (zShouldEncode23 || d3 != null) {
            compositeEncoderBeginStructure.e(pluginGeneratedSerialDescriptor, 22, n_2.a, d3);
        }
        boolean zShouldEncode24 = compositeEncoderBeginStructure.v(pluginGeneratedSerialDescriptor);
        l_2 d4 = measurementPoint.callTest;
        if (zShouldEncode24 || d4 != null) {
            compositeEncoderBeginStructure.e(pluginGeneratedSerialDescriptor, 23, n_2.a, d4);
        }
        boolean zShouldEncode25 = compositeEncoderBeginStructure.v(pluginGeneratedSerialDescriptor);
        l_2 d5 = measurementPoint.galreNiaTest;
        if (zShouldEncode25 || d5 != null) {
            compositeEncoderBeginStructure.e(pluginGeneratedSerialDescriptor, 24, n_2.a, d5);
        }
        // b runs once after all 25 checks, pairing with the c call at the start of the method.
        compositeEncoderBeginStructure.b(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final b_2[] typeParametersSerializers() {
        return h3_2.c;
    }
}
