/*
 * Converts Cell objects to and from a serialized form of 21 named elements. The static block
 * builds one shared instance and a descriptor whose element order fixes each element's index.
 * childSerializers, deserialize and serialize all address elements by those indices, so they must
 * stay aligned with the descriptor. Decoding stores each element in a local and sets bit n of a
 * mask for index n, then passes the mask and all values to the Cell constructor. Encoding writes
 * an element when output.v returns true or the field is non-null.
 */
package app.measurement;

import al.GeneratedSerializer;
import al.IntSerializer;
import al.LongSerializer;
import al.PluginGeneratedSerialDescriptor;
import al.StringSerializer;

import com.google.android.gms.internal.measurement.h3_2;

import xk.KSerializer;
import xk.UnknownFieldException;
import yk.SerialDescriptor;
import zk.CompositeDecoder;
import zk.CompositeEncoder;
import zk.Decoder;
import zk.Encoder;

public final class CellSerializer implements GeneratedSerializer {
    public static final CellSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The instance is created before the descriptor because the descriptor constructor takes
        // it. The 21 passed there must equal the number of addElement calls below.
        CellSerializer cellSerializer = new CellSerializer();
        INSTANCE = cellSerializer;
        PluginGeneratedSerialDescriptor generatedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.bralatro.surveyor.main.collection.Cell", cellSerializer, 21);
        // Each addElement call takes the next index, from 0 for type to 20 for bands, and every
        // call passes true. Reordering these calls shifts the index that every switch case and
        // array slot below depends on.
        generatedSerialDescriptor.addElement("type", true);
        generatedSerialDescriptor.addElement("technology", true);
        generatedSerialDescriptor.addElement("cid", true);
        generatedSerialDescriptor.addElement("lac", true);
        generatedSerialDescriptor.addElement("tac", true);
        generatedSerialDescriptor.addElement("pci", true);
        generatedSerialDescriptor.addElement("bsic", true);
        generatedSerialDescriptor.addElement("psc", true);
        generatedSerialDescriptor.addElement("rnc", true);
        generatedSerialDescriptor.addElement("mcc", true);
        generatedSerialDescriptor.addElement("mnc", true);
        generatedSerialDescriptor.addElement("signal", true);
        generatedSerialDescriptor.addElement("rsrq", true);
        generatedSerialDescriptor.addElement("cqi", true);
        generatedSerialDescriptor.addElement("snr", true);
        generatedSerialDescriptor.addElement("ecno", true);
        generatedSerialDescriptor.addElement("rxqual", true);
        generatedSerialDescriptor.addElement("arfcn", true);
        generatedSerialDescriptor.addElement("timing_advance", true);
        generatedSerialDescriptor.addElement("bandwidth", true);
        generatedSerialDescriptor.addElement("bands", true);
        descriptor = generatedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Indices 0 and 1 get the String serializer, 2 the Long serializer and 3 through 19 the
        // Int serializer. Index 20 gets the same serializer deserialize uses for the int array,
        // and every entry goes through the same m0 call.
        KSerializer[] serializers = new KSerializer[21];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        serializers[0] = pk.z_2.m0(stringSerializer);
        serializers[1] = pk.z_2.m0(stringSerializer);
        // cid is the only Long element, so changing its type means changing this slot, the case 2
        // decode and the index 2 write together.
        serializers[2] = pk.z_2.m0(LongSerializer.INSTANCE);
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        serializers[3] = pk.z_2.m0(intSerializer);
        serializers[4] = pk.z_2.m0(intSerializer);
        serializers[5] = pk.z_2.m0(intSerializer);
        serializers[6] = pk.z_2.m0(intSerializer);
        serializers[7] = pk.z_2.m0(intSerializer);
        serializers[8] = pk.z_2.m0(intSerializer);
        serializers[9] = pk.z_2.m0(intSerializer);
        serializers[10] = pk.z_2.m0(intSerializer);
        serializers[11] = pk.z_2.m0(intSerializer);
        serializers[12] = pk.z_2.m0(intSerializer);
        serializers[13] = pk.z_2.m0(intSerializer);
        serializers[14] = pk.z_2.m0(intSerializer);
        serializers[15] = pk.z_2.m0(intSerializer);
        serializers[16] = pk.z_2.m0(intSerializer);
        serializers[17] = pk.z_2.m0(intSerializer);
        serializers[18] = pk.z_2.m0(intSerializer);
        serializers[19] = pk.z_2.m0(intSerializer);
        serializers[20] = pk.z_2.m0(al.l0_2.c);
        return serializers;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        lh.a_2.P(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.c(serialDescriptor);
        input.y();
        // All 21 locals start null, so an element missing from the input reaches Cell as null with
        // its mask bit clear.
        String type = null;
        String technology = null;
        Long cid = null;
        Integer lac = null;
        Integer tac = null;
        Integer pci = null;
        Integer bsic = null;
        Integer psc = null;
        Integer rnc = null;
        Integer mcc = null;
        Integer mnc = null;
        Integer signal = null;
        Integer rsrq = null;
        Integer cqi = null;
        Integer snr = null;
        Integer ecno = null;
        Integer rxqual = null;
        Integer arfcn = null;
        Integer timingAdvance = null;
        Integer bandwidth = null;
        int[] bands = null;
        boolean reading = true;
        // Bit n records that index n was read: index 0 sets 1, index 11 sets 2048 and index 20
        // sets 1048576. A reading with only type and cid gives 1 + 4 = 5.
        int seenFields = 0;
        while (reading) {
            // Indices are requested from the decoder until it returns -1; any index without a case
            // raises UnknownFieldException.
            int index = input.s(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // The current local is passed in as the last argument. If an index repeats,
                    // the later result overwrites the local and the same mask bit is set again.
                    type = (String) input.i(serialDescriptor, 0, StringSerializer.INSTANCE, type);
                    seenFields |= 1;
                    break;
                case 1:
                    technology = (String) input.i(serialDescriptor, 1, StringSerializer.INSTANCE, technology);
                    seenFields |= 2;
                    break;
                case 2:
                    // The cast to Long relies on index 2 using the Long serializer, as in
                    // childSerializers.
                    cid = (Long) input.i(serialDescriptor, 2, LongSerializer.INSTANCE, cid);
                    seenFields |= 4;
                    break;
                case 3:
                    lac = (Integer) input.i(serialDescriptor, 3, IntSerializer.INSTANCE, lac);
                    seenFields |= 8;
                    break;
                case 4:
                    tac = (Integer) input.i(serialDescriptor, 4, IntSerializer.INSTANCE, tac);
                    seenFields |= 16;
                    break;
                case 5:
                    pci = (Integer) input.i(serialDescriptor, 5, IntSerializer.INSTANCE, pci);
                    seenFields |= 32;
                    break;
                case 6:
                    bsic = (Integer) input.i(serialDescriptor, 6, IntSerializer.INSTANCE, bsic);
                    seenFields |= 64;
                    break;
                case 7:
                    psc = (Integer) input.i(serialDescriptor, 7, IntSerializer.INSTANCE, psc);
                    seenFields |= 128;
                    break;
                case 8:
                    rnc = (Integer) input.i(serialDescriptor, 8, IntSerializer.INSTANCE, rnc);
                    seenFields |= 256;
                    break;
                case 9:
                    mcc = (Integer) input.i(serialDescriptor, 9, IntSerializer.INSTANCE, mcc);
                    seenFields |= 512;
                    break;
                case 10:
                    mnc = (Integer) input.i(serialDescriptor, 10, IntSerializer.INSTANCE, mnc);
                    seenFields |= 1024;
                    break;
                case 11:
                    signal = (Integer) input.i(serialDescriptor, 11, IntSerializer.INSTANCE, signal);
                    seenFields |= 2048;
                    break;
                case 12:
                    rsrq = (Integer) input.i(serialDescriptor, 12, IntSerializer.INSTANCE, rsrq);
                    seenFields |= 4096;
                    break;
                case 13:
                    cqi = (Integer) input.i(serialDescriptor, 13, IntSerializer.INSTANCE, cqi);
                    seenFields |= 8192;
                    break;
                case 14:
                    snr = (Integer) input.i(serialDescriptor, 14, IntSerializer.INSTANCE, snr);
                    seenFields |= 16384;
                    break;
                case 15:
                    ecno = (Integer) input.i(serialDescriptor, 15, IntSerializer.INSTANCE, ecno);
                    seenFields |= 32768;
                    break;
                case 16:
                    rxqual = (Integer) input.i(serialDescriptor, 16, IntSerializer.INSTANCE, rxqual);
                    seenFields |= 65536;
                    break;
                case 17:
                    arfcn = (Integer) input.i(serialDescriptor, 17, IntSerializer.INSTANCE, arfcn);
                    seenFields |= 131072;
                    break;
                case 18:
                    timingAdvance = (Integer) input.i(serialDescriptor, 18, IntSerializer.INSTANCE, timingAdvance);
                    seenFields |= 262144;
                    break;
                case 19:
                    bandwidth = (Integer) input.i(serialDescriptor, 19, IntSerializer.INSTANCE, bandwidth);
                    seenFields |= 524288;
                    break;
                case 20:
                    // The cast to int[] relies on the serializer at index 20 producing an int
                    // array, as set up in childSerializers.
                    bands = (int[]) input.i(serialDescriptor, 20, al.l0_2.c, bands);
                    seenFields |= 1048576;
                    break;
                default:
                    // The exception carries the unexpected index, so decoding stops on the first
                    // element the descriptor does not define.
                    throw new UnknownFieldException(index);
            }
        }
        // Called once after the loop, before Cell is built.
        input.b(serialDescriptor);
        // Values are passed by position in index order with the mask first, so this list must
        // follow the Cell constructor's parameter order exactly.
        return new Cell(seenFields, type, technology, cid, lac, tac, pci, bsic, psc, rnc, mcc, mnc, signal, rsrq, cqi, snr, ecno, rxqual, arfcn, timingAdvance, bandwidth, bands);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // Anything other than a Cell fails this cast before the null checks run.
        Cell value = (Cell) obj;
        lh.a_2.P(encoder, "encoder");
        lh.a_2.P(value, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.c(serialDescriptor);
        // With output.v false, a null field is left out of the output entirely; the field read for
        // each index is the one named in its condition.
        if (output.v(serialDescriptor) || value.label != null) {
            output.e(serialDescriptor, 0, StringSerializer.INSTANCE, value.label);
        }
        if (output.v(serialDescriptor) || value.technology != null) {
            output.e(serialDescriptor, 1, StringSerializer.INSTANCE, value.technology);
        }
        if (output.v(serialDescriptor) || value.cellKey != null) {
            // Index 2 is written with the Long serializer, matching the Long the decoder reads
            // there.
            output.e(serialDescriptor, 2, LongSerializer.INSTANCE, value.cellKey);
        }
        if (output.v(serialDescriptor) || value.lac != null) {
            output.e(serialDescriptor, 3, IntSerializer.INSTANCE, value.lac);
        }
        if (output.v(serialDescriptor) || value.tac != null) {
            output.e(serialDescriptor, 4, IntSerializer.INSTANCE, value.tac);
        }
        if (output.v(serialDescriptor) || value.psc != null) {
            output.e(serialDescriptor, 5, IntSerializer.INSTANCE, value.psc);
        }
        if (output.v(serialDescriptor) || value.arfcn != null) {
            output.e(serialDescriptor, 6, IntSerializer.INSTANCE, value.arfcn);
        }
        if (output.v(serialDescriptor) || value.bsic != null) {
            output.e(serialDescriptor, 7, IntSerializer.INSTANCE, value.bsic);
        }
        if (output.v(serialDescriptor) || value.ci != null) {
            output.e(serialDescriptor, 8, IntSerializer.INSTANCE, value.ci);
        }
        if (output.v(serialDescriptor) || value.mcc != null) {
            output.e(serialDescriptor, 9, IntSerializer.INSTANCE, value.mcc);
        }
        if (output.v(serialDescriptor) || value.mnc != null) {
            output.e(serialDescriptor, 10, IntSerializer.INSTANCE, value.mnc);
        }
        if (output.v(serialDescriptor) || value.rssi != null) {
            output.e(serialDescriptor, 11, IntSerializer.INSTANCE, value.rssi);
        }
        if (output.v(serialDescriptor) || value.txPower != null) {
            output.e(serialDescriptor, 12, IntSerializer.INSTANCE, value.txPower);
        }
        if (output.v(serialDescriptor) || value.sector != null) {
            output.e(serialDescriptor, 13, IntSerializer.INSTANCE, value.sector);
        }
        if (output.v(serialDescriptor) || value.band != null) {
            output.e(serialDescriptor, 14, IntSerializer.INSTANCE, value.band);
        }
        if (output.v(serialDescriptor) || value.frequency != null) {
            output.e(serialDescriptor, 15, IntSerializer.INSTANCE, value.frequency);
        }
        if (output.v(serialDescriptor) || value.timingAdvance != null) {
            output.e(serialDescriptor, 16, IntSerializer.INSTANCE, value.timingAdvance);
        }
        if (output.v(serialDescriptor) || value.signalStrength != null) {
            output.e(serialDescriptor, 17, IntSerializer.INSTANCE, value.signalStrength);
        }
        if (output.v(serialDescriptor) || value.bitErrorRate != null) {
            output.e(serialDescriptor, 18, IntSerializer.INSTANCE, value.bitErrorRate);
        }
        if (output.v(serialDescriptor) || value.cellRank != null) {
            output.e(serialDescriptor, 19, IntSerializer.INSTANCE, value.cellRank);
        }
        if (output.v(serialDescriptor) || value.neighbourIds != null) {
            // Index 20 uses the same serializer as childSerializers and deserialize.
            output.e(serialDescriptor, 20, al.l0_2.c, value.neighbourIds);
        }
        // Called once after all 21 conditional writes.
        output.b(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return h3_2.c;
    }
}
