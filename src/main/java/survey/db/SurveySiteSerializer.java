/*
 * Converts SurveySite to and from kotlinx.serialization formats, using one static descriptor of
 * ten optional elements. One of those elements is the nested list of cells, whose serializer comes
 * from SurveySite.childSerializers. deserialize reads elements in any order, marks each present
 * index in a bit mask, and passes the mask first and then the values to the SiteDetails
 * constructor. serialize writes the ten fields in index order through a CompositeEncoder wrapper.
 * Index, mask bit and field must stay aligned across the descriptor, childSerializers, both
 * methods and SurveySite.childSerializers.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import pk.z_2;

public final class SurveySiteSerializer implements GeneratedSerializer {

    /**
     * Built before the descriptor, which takes this instance as its owning serializer.
     */
    public static final SurveySiteSerializer INSTANCE;

    /**
     * Ten elements in index order, all optional (true), so input may omit any of them.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        SurveySiteSerializer surveySiteSerializer = new SurveySiteSerializer();
        INSTANCE = surveySiteSerializer;
        // 10 must match the number of addElement calls that follow.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.bralatro.surveyor.main.testing.sitetest.db.SurveySite", surveySiteSerializer, 10);
        pluginGeneratedSerialDescriptor.addElement("id", true);
        // JSON keys use snake case here (is_site_added, feedback_category), while the fields use
        // camel case. A renamed key stops mapping to its field.
        pluginGeneratedSerialDescriptor.addElement("is_site_added", true);
        pluginGeneratedSerialDescriptor.addElement("name", true);
        pluginGeneratedSerialDescriptor.addElement("type", true);
        pluginGeneratedSerialDescriptor.addElement("address", true);
        pluginGeneratedSerialDescriptor.addElement("latitude", true);
        pluginGeneratedSerialDescriptor.addElement("longitude", true);
        // Element 7 holds the site's cells. Each one is encoded by whatever cell serializer the
        // list serializer in SurveySite.childSerializers wraps.
        pluginGeneratedSerialDescriptor.addElement("cells", true);
        pluginGeneratedSerialDescriptor.addElement("feedback_category", true);
        pluginGeneratedSerialDescriptor.addElement("comments", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    /**
     * One serializer per index, each passed through z_2.m0. Index 7 comes from
     * SurveySite.childSerializers, so the cells list format is defined once.
     */
    @Override
    public final KSerializer<?>[] childSerializers() {
        KSerializer<?>[] serializers = SurveySite.childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{z_2.m0(stringSerializer), z_2.m0(BooleanSerializer.INSTANCE), z_2.m0(stringSerializer), z_2.m0(stringSerializer), z_2.m0(stringSerializer), z_2.m0(DoubleSerializer.INSTANCE), z_2.m0(DoubleSerializer.INSTANCE), z_2.m0(serializers[7]), z_2.m0(stringSerializer), z_2.m0(stringSerializer)};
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
     * Loops over the element indices that the decoder reports, decoding each present element and
     * setting bit 1 << index. Example: {"name":"X","latitude":1.5,"longitude":2.5} sets i = 4 | 32
     * | 64 = 100.
     */
    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        KSerializer[] serializers = SurveySite.childSerializers;
        compositeDecoder.decodeSequentially();
        String address = null;
        List<SurveyCell> cells = null;
        String comments = null;
        String feedbackCategory = null;
        Double longitude = null;
        Double latitude = null;
        String type = null;
        Boolean isSiteAdded = null;
        String name = null;
        String id = null;
        int i = 0;
        boolean reading = true;
        while (reading) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
                // -1 (CompositeDecoder.DECODE_DONE) signals that the structure has no more
                // elements.
                case -1:
                    reading = false;
                    break;
                case 0:
                    id = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, id);
                    i |= 1;
                    break;
                case 1:
                    isSiteAdded = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, BooleanSerializer.INSTANCE, isSiteAdded);
                    i |= 2;
                    break;
                case 2:
                    name = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, name);
                    i |= 4;
                    break;
                case 3:
                    type = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, type);
                    i |= 8;
                    break;
                case 4:
                    address = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, address);
                    i |= 16;
                    break;
                case 5:
                    latitude = (Double) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, DoubleSerializer.INSTANCE, latitude);
                    i |= 32;
                    break;
                case 6:
                    longitude = (Double) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, DoubleSerializer.INSTANCE, longitude);
                    i |= 64;
                    break;
                case 7:
                    // The nested list is decoded with the same serializer that serialize uses at
                    // index 7, passing the list read so far as the previous value.
                    cells = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, serializers[7], cells);
                    i |= 128;
                    break;
                case 8:
                    feedbackCategory = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, feedbackCategory);
                    i |= 256;
                    break;
                case 9:
                    comments = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, comments);
                    i |= 512;
                    break;
                // An index beyond 9 has no matching field, so decoding fails with
                // UnknownFieldException.
                default:
                    throw new UnknownFieldException(index);
            }
        }
        // The structure is closed before the result is built, so the decoder has consumed the
        // whole object.
        compositeDecoder.endStructure(serialDescriptor);
        // The arguments follow descriptor order after the mask, except that cells comes between
        // longitude and feedbackCategory exactly as in the descriptor.
        return new SiteDetails(i, id, isSiteAdded, name, type, address, latitude, longitude, cells, feedbackCategory, comments);
    }

    /**
     * Fields are written in ascending index order. Omitted nulls decode as absent and unset, which
     * again leaves the field null, so a site survives a round trip either way.
     */
    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SurveySite value = (SurveySite) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = new CompositeEncoder(encoder.beginStructure(serialDescriptor));
        // each element is written when the encoder asks for defaults or when it is set
        if (compositeEncoder.v(serialDescriptor) || value.id != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, value.id);
        }
        if (compositeEncoder.v(serialDescriptor) || value.isSiteAdded != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, BooleanSerializer.INSTANCE, value.isSiteAdded);
        }
        if (compositeEncoder.v(serialDescriptor) || value.name != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, value.name);
        }
        if (compositeEncoder.v(serialDescriptor) || value.type != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, value.type);
        }
        if (compositeEncoder.v(serialDescriptor) || value.address != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, value.address);
        }
        if (compositeEncoder.v(serialDescriptor) || value.latitude != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, DoubleSerializer.INSTANCE, value.latitude);
        }
        if (compositeEncoder.v(serialDescriptor) || value.longitude != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 6, DoubleSerializer.INSTANCE, value.longitude);
        }
        if (compositeEncoder.v(serialDescriptor) || value.cells != null) {
            // Cells go through the shared list serializer at index 7, keeping the written and read
            // formats of the list the same.
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 7, SurveySite.childSerializers[7], value.cells);
        }
        if (compositeEncoder.v(serialDescriptor) || value.feedbackCategory != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, value.feedbackCategory);
        }
        if (compositeEncoder.v(serialDescriptor) || value.comments != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, value.comments);
        }
        // Ends the structure opened when the wrapper was built; without it formats such as JSON
        // leave the object unterminated.
        compositeEncoder.endStructure(serialDescriptor);
    }
}
