/*
 * Maps TeamConfigurationModel to and from the serialization library through a descriptor whose
 * elements are named test_type_id (index 0) and test_xml (index 1), names that differ from the
 * Java field names. deserialize loops on indexes supplied by the reader until it gets -1 and
 * records each element read as a bit in seen; the masked constructor then requires bit 0.
 * serialize always writes the id, while test_xml may be left out when it is null.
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

public final class TeamConfigurationModelSerializer implements GeneratedSerializer {
    public static final TeamConfigurationModelSerializer INSTANCE;
    public static final GeneratedSerialDescriptor descriptor;

    @Override
    public final Object deserialize(final ProtoReader protoReader) {
        RuntimeHelpers.checkParameterNotNull(protoReader, "decoder");
        final FieldReader field = protoReader.getField(descriptor);
        field.reset();
        String testXml = null;
        boolean reading = true;
        String testTypeId = null;
        // Bit 0 marks "test_type_id" as read, bit 1 marks "test_xml".
        int seen = 0;
        while (reading) {
            // Indexes other than -1, 0 and 1 throw UnknownFieldException instead of being skipped.
            final int index = field.count(descriptor);
            switch (index) {
                case -1: {
                    reading = false;
                    break;
                }
                case 0: {
                    // A second test_type_id element overwrites the first.
                    testTypeId = field.readString(descriptor, 0);
                    seen |= 0x1;
                    break;
                }
                case 1: {
                    // The earlier testXml is passed in as the previous value for this element.
                    testXml = (String)field.readRepeatedField(descriptor, 1, (Serializer)StringSerializer.INSTANCE, testXml);
                    seen |= 0x2;
                    break;
                }
                default: {
                    throw new UnknownFieldException(index);
                }
            }
        }
        field.clearField(descriptor);
        // For example, input with both elements gives seen = 3, while input lacking test_type_id
        // leaves bit 0 clear and the constructor throws.
        return new TeamConfigurationModel(seen, testTypeId, testXml);
    }

    static {
        INSTANCE = new TeamConfigurationModelSerializer();
        final GeneratedSerialDescriptor serialDescriptor = new GeneratedSerialDescriptor("com.bralatro.surveyor.main.remotesettings.TeamConfigurationModel", (GeneratedSerializer)TeamConfigurationModelSerializer.INSTANCE, 2);
        // false marks the required element; only test_xml gets true, because it is the one element
        // the masked constructor allows to be absent.
        serialDescriptor.addElement("test_type_id", false);
        serialDescriptor.addElement("test_xml", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final Serializer[] childSerializers() {
        // Same order as the descriptor: a string for test_type_id and a nullable string for
        // test_xml.
        return new Serializer[] { (Serializer)StringSerializer.INSTANCE, (Serializer)SerializerExtensions.nullable((Serializer)StringSerializer.INSTANCE) };
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return (SerialDescriptor)TeamConfigurationModelSerializer.descriptor;
    }

    @Override
    public final Serializer[] typeParametersSerializers() {
        return EmptySerializers.EMPTY;
    }

    @Override
    public final void serialize(final ProtoWriter protoWriter, final Object o) {
        final TeamConfigurationModel teamConfigurationModel = (TeamConfigurationModel)o;
        RuntimeHelpers.checkParameterNotNull(protoWriter, "encoder");
        RuntimeHelpers.checkParameterNotNull(teamConfigurationModel, "value");
        final FieldWriter writer = protoWriter.getWriter(TeamConfigurationModelSerializer.descriptor);
        writer.writeStringField(0, teamConfigurationModel.testTypeId, TeamConfigurationModelSerializer.descriptor);
        final boolean hasField = writer.hasField(TeamConfigurationModelSerializer.descriptor);
        final String testXml = teamConfigurationModel.testXml;
        // A null testXml is skipped unless hasField reports true for this descriptor; a non-null
        // one is always written.
        if (hasField || testXml != null) {
            writer.writeMessageField(TeamConfigurationModelSerializer.descriptor, 1, (Serializer)StringSerializer.INSTANCE, (Object)testXml);
        }
        // Closes the scope opened by getWriter.
        writer.clearField(TeamConfigurationModelSerializer.descriptor);
    }
}
