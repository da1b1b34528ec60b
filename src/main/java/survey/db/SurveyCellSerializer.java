/*
 * Converts SurveyCell to and from kotlinx.serialization formats, using one static descriptor that
 * lists eleven optional elements. deserialize takes elements in whatever order the decoder reports
 * them, records each one present as a bit in a mask, and hands the values and the mask to
 * SurveyCell's bitmask constructor. serialize walks the same indices in ascending order through a
 * CompositeEncoder wrapped around the structure encoder. Element index, mask bit and field must
 * stay aligned across the descriptor, childSerializers, deserialize, serialize and
 * SurveyCell.childSerializers.
 */
package survey.db;

import com.google.android.gms.internal.measurement.h3_2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import zk.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import pk.z_2;

public final class SurveyCellSerializer implements GeneratedSerializer {

    /**
     * Created in the static block before the descriptor, because the descriptor is built with a
     * reference to this instance.
     */
    public static final SurveyCellSerializer INSTANCE;

    /**
     * Lists the elements in index order, each added as optional (true), so no element is ever
     * required when decoding.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        SurveyCellSerializer surveyCellSerializer = new SurveyCellSerializer();
        INSTANCE = surveyCellSerializer;
        // The final 11 must equal the number of addElement calls below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.bralatro.surveyor.main.testing.sitetest.db.SurveyCell", surveyCellSerializer, 11);
        // These key strings are what JSON sees. A renamed key no longer maps to its field when
        // reading, and the field's bit stays clear.
        pluginGeneratedSerialDescriptor.addElement("id", true);
        pluginGeneratedSerialDescriptor.addElement("cid", true);
        pluginGeneratedSerialDescriptor.addElement("mcc", true);
        pluginGeneratedSerialDescriptor.addElement("mnc", true);
        pluginGeneratedSerialDescriptor.addElement("lac", true);
        pluginGeneratedSerialDescriptor.addElement("azimuth", true);
        pluginGeneratedSerialDescriptor.addElement("technology", true);
        pluginGeneratedSerialDescriptor.addElement("frequency", true);
        pluginGeneratedSerialDescriptor.addElement("image", true);
        pluginGeneratedSerialDescriptor.addElement("image_uid", true);
        pluginGeneratedSerialDescriptor.addElement("points", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    /**
     * Supplies one serializer per element index, each passed through z_2.m0. Index 10 reuses the
     * list serializer from SurveyCell.childSerializers, so the points format is defined in one
     * place.
     */
    @Override
    public final KSerializer<?>[] childSerializers() {
        KSerializer<?>[] serializers = SurveyCell.childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{z_2.m0(stringSerializer), z_2.m0(LongSerializer.INSTANCE), z_2.m0(IntSerializer.INSTANCE), z_2.m0(IntSerializer.INSTANCE), z_2.m0(IntSerializer.INSTANCE), z_2.m0(IntSerializer.INSTANCE), z_2.m0(stringSerializer), z_2.m0(IntSerializer.INSTANCE), z_2.m0(stringSerializer), z_2.m0(stringSerializer), z_2.m0(serializers[10])};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer<?>[] typeParametersSerializers() {
        return h3_2.c;
    }

    /**
     * Each pass asks the decoder for the next element index and decodes that element, passing the
     * value read so far as the previous value. Example: {"id":"A","frequency":900} sets i = 1 |
     * 128 = 129, and the constructor nulls the other nine fields.
     */
    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        KSerializer[] serializers = SurveyCell.childSerializers;
        compositeDecoder.decodeSequentially();
        List<String> points = null;
        String technology = null;
        String id = null;
        Integer mcc = null;
        Integer mnc = null;
        Long cid = null;
        Integer lac = null;
        Integer azimuth = null;
        Integer frequency = null;
        String image = null;
        String imageUid = null;
        // Collects bit 1 << n for each element index n that appears; it becomes the constructor's
        // first argument.
        int i = 0;
        boolean reading = true;
        while (reading) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
                // -1 is kotlinx's end-of-structure signal (CompositeDecoder.DECODE_DONE), which
                // ends the loop.
                case -1:
                    reading = false;
                    break;
                case 0:
                    id = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, id);
                    i |= 1;
                    break;
                case 1:
                    cid = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, LongSerializer.INSTANCE, cid);
                    i |= 2;
                    break;
                case 2:
                    mcc = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, mcc);
                    i |= 4;
                    break;
                case 3:
                    mnc = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, mnc);
                    i |= 8;
                    break;
                case 4:
                    lac = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, lac);
                    i |= 16;
                    break;
                case 5:
                    azimuth = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, IntSerializer.INSTANCE, azimuth);
                    i |= 32;
                    break;
                case 6:
                    technology = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, technology);
                    i |= 64;
                    break;
                case 7:
                    frequency = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, IntSerializer.INSTANCE, frequency);
                    i |= 128;
                    break;
                case 8:
                    image = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, image);
                    i |= 256;
                    break;
                case 9:
                    imageUid = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, imageUid);
                    i |= 512;
                    break;
                case 10:
                    points = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 10, serializers[10], points);
                    i |= 1024;
                    break;
                // Any index outside 0 to 10 means the descriptor and this switch disagree, so
                // decoding stops with UnknownFieldException.
                default:
                    throw new UnknownFieldException(index);
            }
        }
        // Closes the structure before the cell is built, so the decoder has consumed the whole
        // object first.
        compositeDecoder.endStructure(serialDescriptor);
        return new SurveyCell(i, id, cid, mcc, mnc, lac, azimuth, technology, frequency, image, imageUid, points);
    }

    /**
     * A null field that is left out comes back as absent, and the bitmask constructor turns an
     * absent field into null. A null written explicitly also decodes to null, so null fields
     * round-trip either way.
     */
    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SurveyCell value = (SurveyCell) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        // Every element write and the final endStructure below go through this wrapper rather than
        // the raw structure encoder.
        CompositeEncoder compositeEncoder = new CompositeEncoder(encoder.beginStructure(serialDescriptor));
        // each element is written when the encoder asks for defaults or when it is set
        if (compositeEncoder.v(serialDescriptor) || value.cellId != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, value.cellId);
        }
        if (compositeEncoder.v(serialDescriptor) || value.cid != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, LongSerializer.INSTANCE, value.cid);
        }
        if (compositeEncoder.v(serialDescriptor) || value.mcc != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, value.mcc);
        }
        if (compositeEncoder.v(serialDescriptor) || value.mnc != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, value.mnc);
        }
        if (compositeEncoder.v(serialDescriptor) || value.lac != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, value.lac);
        }
        if (compositeEncoder.v(serialDescriptor) || value.azimuth != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, IntSerializer.INSTANCE, value.azimuth);
        }
        if (compositeEncoder.v(serialDescriptor) || value.technology != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, value.technology);
        }
        // Same rule as the other elements; the check result and frequency are only held in locals
        // first.
        boolean encodeDefaults = compositeEncoder.v(serialDescriptor);
        Integer frequency = value.frequency;
        if (encodeDefaults || frequency != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 7, IntSerializer.INSTANCE, frequency);
        }
        if (compositeEncoder.v(serialDescriptor) || value.image != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, value.image);
        }
        if (compositeEncoder.v(serialDescriptor) || value.imageUid != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, value.imageUid);
        }
        if (compositeEncoder.v(serialDescriptor) || value.points != null) {
            // Uses the same shared list serializer as deserialize, so points are written in the
            // format they are read in.
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 10, SurveyCell.childSerializers[10], value.points);
        }
        // Closes the structure opened when the wrapper was built. Without it the object is left
        // unterminated in formats such as JSON.
        compositeEncoder.endStructure(serialDescriptor);
    }
}
