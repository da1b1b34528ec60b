/*
 * Reads and writes CellModel through kotlinx.serialization, using a descriptor built once at class
 * load with four optional elements. deserialize opens the structure, loops over element indices
 * and decodes each present property as nullable, setting its bit in a mask. It then closes the
 * structure and hands the values and the mask to the CellModel constructor. serialize writes the
 * same four elements in the same order, leaving out null ones unless the format asks for defaults.
 */
package cellmodel;

import com.google.android.gms.internal.measurement.h3_2;

import extensions.CommonExtensions;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class CellModelSerializer implements GeneratedSerializer {
    public static final CellModelSerializer INSTANCE = new CellModelSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{CommonExtensions.nullable(StringSerializer.INSTANCE), CommonExtensions.nullable(IntSerializer.INSTANCE), CommonExtensions.nullable(LongSerializer.INSTANCE), CommonExtensions.nullable(IntSerializer.INSTANCE)};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return h3_2.c;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder reader = decoder.beginStructure(serialDescriptor);
        reader.decodeSequentially();
        String cellId = null;
        Integer generation = null;
        Long cgi = null;
        Integer azimuth = null;
        // Bit i is set once element i has been read, so an input holding only cgi and cellid ends
        // with seen = 5 (4 | 1).
        int seen = 0;
        boolean reading = true;
        while (reading) {
            int index = reader.decodeElementIndex(serialDescriptor);
            switch (index) {
                // -1 is the decoder's signal that no elements remain.
                case -1:
                    reading = false;
                    break;
                case 0:
                    // The current value is passed in as the previous value, so if the same key
                    // appears twice the later read replaces the earlier one.
                    cellId = (String) reader.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, cellId);
                    seen |= 1;
                    break;
                case 1:
                    generation = (Integer) reader.decodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, generation);
                    seen |= 2;
                    break;
                case 2:
                    cgi = (Long) reader.decodeNullableSerializableElement(serialDescriptor, 2, LongSerializer.INSTANCE, cgi);
                    seen |= 4;
                    break;
                case 3:
                    azimuth = (Integer) reader.decodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, azimuth);
                    seen |= 8;
                    break;
                default:
                    // Any index beyond the four declared elements stops decoding with an
                    // exception.
                    throw new UnknownFieldException(index);
            }
        }
        // The structure must be closed before the object is built. Properties that were never read
        // keep their null start value and a clear bit.
        reader.endStructure(serialDescriptor);
        return new CellModel(seen, cellId, generation, cgi, azimuth);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        CellModel self = (CellModel) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(self, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder writer = encoder.beginStructure(serialDescriptor);
        // A null property is skipped unless the format asks for defaults to be encoded. Because a
        // missing property decodes back to null, omitting it loses nothing.
        if (writer.shouldEncodeElementDefault(serialDescriptor, 0) || self.cellId != null) {
            writer.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, self.cellId);
        }
        if (writer.shouldEncodeElementDefault(serialDescriptor, 1) || self.generation != null) {
            writer.encodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, self.generation);
        }
        if (writer.shouldEncodeElementDefault(serialDescriptor, 2) || self.cgi != null) {
            writer.encodeNullableSerializableElement(serialDescriptor, 2, LongSerializer.INSTANCE, self.cgi);
        }
        if (writer.shouldEncodeElementDefault(serialDescriptor, 3) || self.azimuth != null) {
            writer.encodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, self.azimuth);
        }
        writer.endStructure(serialDescriptor);
    }

    static {
        // The element count of 4 must match the addElement calls below, and their order fixes the
        // indices used by both deserialize and serialize.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.bralatro.surveyor.main.map.sites.sectors.CellModel", INSTANCE, 4);
        // The key is the lowercase cellid, not the field name. Passing true marks each element
        // optional, so no element is required in the input.
        serialDescriptor.addElement("cellid", true);
        serialDescriptor.addElement("generation", true);
        serialDescriptor.addElement("cgi", true);
        serialDescriptor.addElement("azimuth", true);
        descriptor = serialDescriptor;
    }
}
