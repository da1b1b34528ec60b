/*
 * Converts RootCollection objects to and from a serialized form of 14 named elements: twelve
 * scalars followed by two lists. The descriptor's element order gives each index. deserialize
 * records index n as bit n of a mask passed to the RootCollection constructor. serialize writes an
 * element when output.v returns true or the field is non-null. The two list elements, points and
 * surveys, use positions 12 and 13 of RootCollection.childSerializers, so that array must keep
 * those positions in step with this descriptor.
 */
package app.measurement;

import al.GeneratedSerializer;
import al.IntSerializer;
import al.PluginGeneratedSerialDescriptor;
import al.StringSerializer;

import com.google.android.gms.internal.measurement.h3_2;

import java.util.ArrayList;

import xk.KSerializer;
import xk.UnknownFieldException;
import yk.SerialDescriptor;
import zk.CompositeDecoder;
import zk.CompositeEncoder;
import zk.Decoder;
import zk.Encoder;

public final class RootCollectionSerializer implements GeneratedSerializer {
    public static final RootCollectionSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        RootCollectionSerializer rootCollectionSerializer = new RootCollectionSerializer();
        INSTANCE = rootCollectionSerializer;
        // 14 must equal the number of addElement calls; the instance passed here is the one just
        // stored in INSTANCE.
        PluginGeneratedSerialDescriptor generatedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.bralatro.surveyor.main.collection.RootCollection", rootCollectionSerializer, 14);
        // Indices run from 0 for installation_id to 13 for surveys, and every call passes true.
        generatedSerialDescriptor.addElement("installation_id", true);
        generatedSerialDescriptor.addElement("operator_id", true);
        generatedSerialDescriptor.addElement("os_platform", true);
        generatedSerialDescriptor.addElement("os_version", true);
        generatedSerialDescriptor.addElement("handset_manufacturer", true);
        generatedSerialDescriptor.addElement("handset_model", true);
        generatedSerialDescriptor.addElement("app_version", true);
        generatedSerialDescriptor.addElement("sim_mcc", true);
        generatedSerialDescriptor.addElement("sim_mnc", true);
        generatedSerialDescriptor.addElement("sim_carriername", true);
        generatedSerialDescriptor.addElement("sim_countryiso", true);
        generatedSerialDescriptor.addElement("sim_slot_count", true);
        generatedSerialDescriptor.addElement("points", true);
        generatedSerialDescriptor.addElement("surveys", true);
        descriptor = generatedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Only positions 12 and 13 of this array are read; the scalar entries use the String or
        // Int serializers directly.
        KSerializer[] collectionSerializers = RootCollection.childSerializers;
        KSerializer[] serializers = new KSerializer[14];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        serializers[0] = pk.z_2.m0(stringSerializer);
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // operator_id, sim_mcc, sim_mnc and sim_slot_count, at indices 1, 7, 8 and 11, are the Int
        // elements; every other scalar is a String.
        serializers[1] = pk.z_2.m0(intSerializer);
        serializers[2] = pk.z_2.m0(stringSerializer);
        serializers[3] = pk.z_2.m0(stringSerializer);
        serializers[4] = pk.z_2.m0(stringSerializer);
        serializers[5] = pk.z_2.m0(stringSerializer);
        serializers[6] = pk.z_2.m0(stringSerializer);
        serializers[7] = pk.z_2.m0(intSerializer);
        serializers[8] = pk.z_2.m0(intSerializer);
        serializers[9] = pk.z_2.m0(stringSerializer);
        serializers[10] = pk.z_2.m0(stringSerializer);
        serializers[11] = pk.z_2.m0(intSerializer);
        // The list slots go through the same m0 call as the scalar slots.
        serializers[12] = pk.z_2.m0(collectionSerializers[12]);
        serializers[13] = pk.z_2.m0(collectionSerializers[13]);
        return serializers;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        lh.a_2.P(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.c(serialDescriptor);
        // Read once before the loop, so cases 12 and 13 decode with the same list serializers that
        // childSerializers and serialize use.
        KSerializer[] collectionSerializers = RootCollection.childSerializers;
        input.y();
        // All locals start null, so an element absent from the input reaches RootCollection as
        // null with its bit clear.
        String installationId = null;
        Integer operatorId = null;
        String osPlatform = null;
        String osVersion = null;
        String handsetManufacturer = null;
        String handsetModel = null;
        String appVersion = null;
        Integer simMcc = null;
        Integer simMnc = null;
        String simCarrierName = null;
        String simCountryIso = null;
        Integer simSlotCount = null;
        ArrayList points = null;
        ArrayList surveys = null;
        // Bit n marks index n: index 13 sets 8192, and input holding only installation_id and
        // points gives 1 + 4096 = 4097.
        int seenFields = 0;
        boolean reading = true;
        while (reading) {
            // Indices come from the decoder until -1; anything outside 0 to 13 raises
            // UnknownFieldException.
            int index = input.s(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    installationId = (String) input.i(serialDescriptor, 0, StringSerializer.INSTANCE, installationId);
                    seenFields |= 1;
                    break;
                case 1:
                    operatorId = (Integer) input.i(serialDescriptor, 1, IntSerializer.INSTANCE, operatorId);
                    seenFields |= 2;
                    break;
                case 2:
                    osPlatform = (String) input.i(serialDescriptor, 2, StringSerializer.INSTANCE, osPlatform);
                    seenFields |= 4;
                    break;
                case 3:
                    osVersion = (String) input.i(serialDescriptor, 3, StringSerializer.INSTANCE, osVersion);
                    seenFields |= 8;
                    break;
                case 4:
                    handsetManufacturer = (String) input.i(serialDescriptor, 4, StringSerializer.INSTANCE, handsetManufacturer);
                    seenFields |= 16;
                    break;
                case 5:
                    handsetModel = (String) input.i(serialDescriptor, 5, StringSerializer.INSTANCE, handsetModel);
                    seenFields |= 32;
                    break;
                case 6:
                    appVersion = (String) input.i(serialDescriptor, 6, StringSerializer.INSTANCE, appVersion);
                    seenFields |= 64;
                    break;
                case 7:
                    simMcc = (Integer) input.i(serialDescriptor, 7, IntSerializer.INSTANCE, simMcc);
                    seenFields |= 128;
                    break;
                case 8:
                    simMnc = (Integer) input.i(serialDescriptor, 8, IntSerializer.INSTANCE, simMnc);
                    seenFields |= 256;
                    break;
                case 9:
                    simCarrierName = (String) input.i(serialDescriptor, 9, StringSerializer.INSTANCE, simCarrierName);
                    seenFields |= 512;
                    break;
                case 10:
                    simCountryIso = (String) input.i(serialDescriptor, 10, StringSerializer.INSTANCE, simCountryIso);
                    seenFields |= 1024;
                    break;
                case 11:
                    simSlotCount = (Integer) input.i(serialDescriptor, 11, IntSerializer.INSTANCE, simSlotCount);
                    seenFields |= 2048;
                    break;
                case 12:
                    // The result is cast to ArrayList, so the serializer at position 12 must
                    // produce one; the same holds for surveys at 13.
                    points = (ArrayList) input.i(serialDescriptor, 12, collectionSerializers[12], points);
                    seenFields |= 4096;
                    break;
                case 13:
                    surveys = (ArrayList) input.i(serialDescriptor, 13, collectionSerializers[13], surveys);
                    seenFields |= 8192;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        // Called once after the loop, before RootCollection is built.
        input.b(serialDescriptor);
        // Arguments follow index order with the mask first and must match the RootCollection
        // constructor's parameter order.
        return new RootCollection(seenFields, installationId, operatorId, osPlatform, osVersion, handsetManufacturer, handsetModel, appVersion, simMcc, simMnc, simCarrierName, simCountryIso, simSlotCount, points, surveys);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // Anything other than a RootCollection fails this cast before the null checks run.
        RootCollection value = (RootCollection) obj;
        lh.a_2.P(encoder, "encoder");
        lh.a_2.P(value, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.c(serialDescriptor);
        RootCollectionCompanion rootCollectionCompanion = RootCollection.Companion;
        // Each element is written when output.v returns true or the field is non-null; otherwise a
        // null field is omitted.
        if (output.v(serialDescriptor) || value.installationId != null) {
            output.e(serialDescriptor, 0, StringSerializer.INSTANCE, value.installationId);
        }
        if (output.v(serialDescriptor) || value.operatorId != null) {
            output.e(serialDescriptor, 1, IntSerializer.INSTANCE, value.operatorId);
        }
        if (output.v(serialDescriptor) || value.osPlatform != null) {
            output.e(serialDescriptor, 2, StringSerializer.INSTANCE, value.osPlatform);
        }
        if (output.v(serialDescriptor) || value.osVersion != null) {
            output.e(serialDescriptor, 3, StringSerializer.INSTANCE, value.osVersion);
        }
        if (output.v(serialDescriptor) || value.handsetManufacturer != null) {
            output.e(serialDescriptor, 4, StringSerializer.INSTANCE, value.handsetManufacturer);
        }
        if (output.v(serialDescriptor) || value.handsetModel != null) {
            output.e(serialDescriptor, 5, StringSerializer.INSTANCE, value.handsetModel);
        }
        if (output.v(serialDescriptor) || value.appVersion != null) {
            output.e(serialDescriptor, 6, StringSerializer.INSTANCE, value.appVersion);
        }
        if (output.v(serialDescriptor) || value.simMcc != null) {
            output.e(serialDescriptor, 7, IntSerializer.INSTANCE, value.simMcc);
        }
        if (output.v(serialDescriptor) || value.simMnc != null) {
            output.e(serialDescriptor, 8, IntSerializer.INSTANCE, value.simMnc);
        }
        if (output.v(serialDescriptor) || value.simCarrierName != null) {
            output.e(serialDescriptor, 9, StringSerializer.INSTANCE, value.simCarrierName);
        }
        if (output.v(serialDescriptor) || value.simCountryIso != null) {
            output.e(serialDescriptor, 10, StringSerializer.INSTANCE, value.simCountryIso);
        }
        if (output.v(serialDescriptor) || value.simSlotCount != null) {
            output.e(serialDescriptor, 11, IntSerializer.INSTANCE, value.simSlotCount);
        }
        if (output.v(serialDescriptor) || value.points != null) {
            // The list elements use the same RootCollection.childSerializers entries the decoder
            // uses, so both sides stay consistent.
            output.e(serialDescriptor, 12, RootCollection.childSerializers[12], value.points);
        }
        if (output.v(serialDescriptor) || value.surveys != null) {
            output.e(serialDescriptor, 13, RootCollection.childSerializers[13], value.surveys);
        }
        // Called once after all 14 conditional writes.
        output.b(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return h3_2.c;
    }
}
