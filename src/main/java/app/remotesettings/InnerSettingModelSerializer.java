/*
 * Encodes and decodes InnerSettingModel against a two-element descriptor, with key at index 0 and
 * value at index 1. Decoding asks the reader for element indexes until it gets -1, keeps the last
 * key and value read, and sets one bit for each element seen. The masked model constructor then
 * rejects any input that has no key. Encoding always writes key and writes value only under the
 * condition in serialize.
 */
package app.remotesettings;

import arrays.GeneratedSerialDescriptor;
import arrays.GeneratedSerializer;
import al.StringSerializer;
import builtins.SerializerExtensions;
import com.google.android.gms.internal.measurement.EmptySerializers;
import descriptors.SerialDescriptor;
import zk.FieldReader;
import zk.FieldWriter;
import zk.ProtoReader;
import zk.ProtoWriter;
import serialization.Serializer;
import xk.UnknownFieldException;
import speedtest.ui2.RuntimeHelpers;

public final class InnerSettingModelSerializer implements GeneratedSerializer {
    public static final InnerSettingModelSerializer INSTANCE;
    public static final GeneratedSerialDescriptor descriptor;

    @Override
    public final Object deserialize(final ProtoReader protoReader) {
        RuntimeHelpers.checkParameterNotNull(protoReader, "decoder");
        final FieldReader field = protoReader.getField(descriptor);
        field.reset();
        String value = null;
        boolean reading = true;
        String key = null;
        // Bit 0 marks "key" as read, bit 1 marks "value".
        int seen = 0;
        while (reading) {
            // -1 ends the loop, 0 and 1 select a field, and any other index throws
            // UnknownFieldException, so unknown elements in the input are not skipped.
            final int index = field.count(descriptor);
            switch (index) {
                case -1: {
                    reading = false;
                    break;
                }
                case 0: {
                    key = field.readString(descriptor, 0);
                    seen |= 0x1;
                    break;
                }
                case 1: {
                    // The value read so far is passed in as the previous value for element 1.
                    value = (String)field.readRepeatedField(descriptor, 1, (Serializer)StringSerializer.INSTANCE, value);
                    seen |= 0x2;
                    break;
                }
                default: {
                    throw new UnknownFieldException(index);
                }
            }
        }
        // Ends the element scope opened by getField before the model is built.
        field.clearField(descriptor);
        // For example, input with only key gives seen = 1 and a null value, while input with only
        // value gives seen = 2 and the constructor throws.
        return new InnerSettingModel(seen, key, value);
    }

    static {
        INSTANCE = new InnerSettingModelSerializer();
        final GeneratedSerialDescriptor serialDescriptor = new GeneratedSerialDescriptor("com.bralatro.surveyor.main.remotesettings.InnerSettingModel", (GeneratedSerializer)InnerSettingModelSerializer.INSTANCE, 2);
        // Only value carries true here, matching the one field that the masked constructor lets be
        // absent.
        serialDescriptor.addElement("key", false);
        serialDescriptor.addElement("value", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        // The order follows the descriptor: a plain string for key and a nullable string for
        // value.
        return new Serializer[] { (Serializer)StringSerializer.INSTANCE, (Serializer)SerializerExtensions.nullable((Serializer)StringSerializer.INSTANCE) };
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return (SerialDescriptor)InnerSettingModelSerializer.descriptor;
    }

    @Override
    public final Serializer[] typeParametersSerializers() {
        return EmptySerializers.EMPTY;
    }

    @Override
    public final void serialize(final ProtoWriter protoWriter, final Object o) {
        final InnerSettingModel innerSettingModel = (InnerSettingModel)o;
        RuntimeHelpers.checkParameterNotNull(protoWriter, "encoder");
        RuntimeHelpers.checkParameterNotNull(innerSettingModel, "value");
        final FieldWriter writer = protoWriter.getWriter(InnerSettingModelSerializer.descriptor);
        writer.writeStringField(0, innerSettingModel.key, InnerSettingModelSerializer.descriptor);
        final boolean hasField = writer.hasField(InnerSettingModelSerializer.descriptor);
        final String value = innerSettingModel.value;
        // A null value is left out unless hasField reports true for this descriptor; a non-null
        // value is always written.
        if (hasField || value != null) {
            writer.writeMessageField(InnerSettingModelSerializer.descriptor, 1, (Serializer)StringSerializer.INSTANCE, (Object)value);
        }
        // Ends the writer scope opened by getWriter.
        writer.clearField(InnerSettingModelSerializer.descriptor);
    }
}
