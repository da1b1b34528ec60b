/*
 * Reads and writes TestScriptModel as a kotlinx structure with four elements in fixed index order:
 * creation_time, id, name, xml. A single descriptor built in the static block is used by every
 * method. deserialize loops over element indices, records each one it decodes in a bit mask, and
 * passes the values plus the mask to the model's mask constructor, which fills defaults and
 * rejects a missing creation_time. serialize always writes creation_time but writes each optional
 * element only when the format asks for defaults or the value is not 0 or null.
 */
package app.testscript;

import builtins.SerializerUtils;

import com.google.android.gms.internal.measurement.h3_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import speedtest.ui2.Intrinsics;

public final class TestScriptModelSerializer implements GeneratedSerializer {

    public static final PluginGeneratedSerialDescriptor descriptor;

    public static final TestScriptModelSerializer INSTANCE = new TestScriptModelSerializer();

    static {
        // INSTANCE is initialized by the field declaration above, before this static block runs,
        // so the descriptor receives a non-null serializer. The 4 must match the number of
        // addElement calls.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor(
                "com.bralatro.surveyor.main.testing.testscript.saving.CustomTestScriptModel",
                INSTANCE,
                4
        );
        // The boolean marks whether an element is optional. creation_time is the only required
        // element, which matches the bit-0 check in the model constructor.
        desc.addElement("creation_time", false);
        desc.addElement("id", true);
        desc.addElement("name", true);
        desc.addElement("xml", true);
        descriptor = desc;
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        // Entries must follow the descriptor's index order: two longs, then nullable strings for
        // name and xml.
        return new KSerializer<?>[]{
                LongSerializer.INSTANCE,
                LongSerializer.INSTANCE,
                SerializerUtils.nullable(StringSerializer.INSTANCE),
                SerializerUtils.nullable(StringSerializer.INSTANCE)
        };
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor descriptor = TestScriptModelSerializer.descriptor;
        CompositeDecoder inp = decoder.beginStructure(descriptor);
        // The result of this call is not used, so elements are always read through the
        // decodeElementIndex loop below.
        inp.decodeSequentially();

        String xml = null;
        int seen = 0;
        long creationTime = 0;
        long id = 0;
        String name = null;
        boolean flag = true;
        while (flag) {
            // Elements can arrive in any order and optional ones can be missing, so each index
            // that is read sets its own bit. For example, reading only creation_time and xml
            // leaves seen = 0x09.
            int idx = inp.decodeElementIndex(descriptor);
            switch (idx) {
                case 0: {
                    creationTime = inp.decodeLongElement(descriptor, 0);
                    seen |= 0x01;
                    break;
                }
                case 1: {
                    id = inp.decodeLongElement(descriptor, 1);
                    seen |= 0x02;
                    break;
                }
                case 2: {
                    // The current value of name is passed in as the previous value for this
                    // element.
                    name = (String) inp.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, name);
                    seen |= 0x04;
                    break;
                }
                case 3: {
                    xml = (String) inp.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, xml);
                    seen |= 0x08;
                    break;
                }
                // DECODE_DONE ends the loop once the input has no more elements.
                case CompositeDecoder.DECODE_DONE: {
                    flag = false;
                    break;
                }
                default: {
                    // Any index outside 0..3 or DECODE_DONE aborts decoding with
                    // UnknownFieldException.
                    throw new UnknownFieldException(idx);
                }
            }
        }
        // The structure is closed before the model is built, and the mask constructor then
        // supplies defaults for any bits that are clear.
        inp.endStructure(descriptor);
        return new TestScriptModel(seen, creationTime, id, name, xml);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        TestScriptModel value = (TestScriptModel) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor descriptor = TestScriptModelSerializer.descriptor;
        CompositeEncoder enc = encoder.beginStructure(descriptor);
        enc.encodeLongElement(descriptor, 0, value.creationTime);
        // When an id of 0 is left out, decoding restores it as the default 0, so the value
        // survives the round trip. The same holds for a null name or xml below.
        if (enc.shouldEncodeElementDefault(descriptor, 1) || value.id != 0) {
            enc.encodeLongElement(descriptor, 1, value.id);
        }
        if (enc.shouldEncodeElementDefault(descriptor, 2) || value.name != null) {
            enc.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.name);
        }
        if (enc.shouldEncodeElementDefault(descriptor, 3) || value.xml != null) {
            enc.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, value.xml);
        }
        enc.endStructure(descriptor);
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return h3_2.c;
    }
}
