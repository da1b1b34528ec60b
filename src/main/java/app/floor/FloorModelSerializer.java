/*
 * Converts FloorModel to and from kotlinx.serialization formats through a descriptor of six
 * optional elements: image, width, height, image_uid, building and floor_points. Element k's
 * position in the descriptor doubles as bit 1<<k in the presence mask that deserialize builds and
 * passes to FloorModel's mask constructor. The descriptor order, the switch cases and the
 * constructor's bit tests must therefore stay aligned. serialize writes an element only when it is
 * non-null or the format asks for defaults, and the floor_points list serializer is shared with
 * FloorModel.childSerializers.
 */
package app.floor;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import java.util.List;

public final class FloorModelSerializer implements GeneratedSerializer {
    public static final FloorModelSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        FloorModelSerializer floorModelSerializer = new FloorModelSerializer();
        INSTANCE = floorModelSerializer;
        // The third argument, 6, is the element count and must match the number of addElement
        // calls below. The true on each call marks that element optional, so a missing key decodes
        // to null instead of failing.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.bralatro.surveyor.main.testing.buildingtest.db.FloorModel", floorModelSerializer, 6);
        pluginGeneratedSerialDescriptor.addElement("image", true);
        pluginGeneratedSerialDescriptor.addElement("width", true);
        pluginGeneratedSerialDescriptor.addElement("height", true);
        // Wire names here differ from the field names: image_uid maps to imageUid, and
        // floor_points maps to floorPoints.
        pluginGeneratedSerialDescriptor.addElement("image_uid", true);
        pluginGeneratedSerialDescriptor.addElement("building", true);
        pluginGeneratedSerialDescriptor.addElement("floor_points", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] kSerializerArr = FloorModel.childSerializers;
        // Returns one nullable serializer per element in descriptor order; slot 5 wraps the list
        // serializer kept in FloorModel.childSerializers.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BuildingSetupItemSerializer.INSTANCE), BuiltinSerializersKt.getNullable(kSerializerArr[5])};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        KSerializer[] kSerializerArr = FloorModel.childSerializers;
        // The boolean returned here is not consulted; decoding always goes through the
        // element-index loop below, which accepts keys in any order.
        beginStructure.decodeSequentially();
        BuildingSetupItem buildingSetupItem = null;
        String str = null;
        List list = null;
        String str2 = null;
        Integer num = null;
        Integer num2 = null;
        boolean z = true;
        // Presence mask: bit 1<<k is set once element k has been read, even when its value is
        // null.
        int i = 0;
        while (z) {
            // The decoder returns -1 when the structure has no more elements, which ends the loop;
            // an index outside 0..5 raises UnknownFieldException.
            int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            switch (decodeElementIndex) {
                case -1:
                    z = false;
                    break;
                case 0:
                    // The value read so far is passed in as the previous value, so a repeated key
                    // is decoded again on top of it.
                    str = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, StringSerializer.INSTANCE, str);
                    i |= 1;
                    break;
                case 1:
                    num = (Integer) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, IntSerializer.INSTANCE, num);
                    i |= 2;
                    break;
                case 2:
                    num2 = (Integer) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, IntSerializer.INSTANCE, num2);
                    i |= 4;
                    break;
                case 3:
                    str2 = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, StringSerializer.INSTANCE, str2);
                    i |= 8;
                    break;
                case 4:
                    buildingSetupItem = (BuildingSetupItem) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, BuildingSetupItemSerializer.INSTANCE, buildingSetupItem);
                    i |= 16;
                    break;
                case 5:
                    list = (List) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 5, kSerializerArr[5], list);
                    i |= 32;
                    break;
                default:
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // Example: input carrying only image and floor_points gives i = 1 | 32 = 33, so the
        // constructor keeps those two and leaves width, height, imageUid and building null.
        return new FloorModel(i, str, num, num2, str2, buildingSetupItem, list);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        FloorModel floorModel = (FloorModel) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(floorModel, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        FloorModelCompanion floorModelCompanion = FloorModel.Companion;
        // An element is written only when the format's shouldEncodeElementDefault allows it or the
        // value is non-null. A null field is otherwise left out and, being optional, decodes back
        // to null.
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 0) || floorModel.image != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, StringSerializer.INSTANCE, floorModel.image);
        }
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 1) || floorModel.width != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, IntSerializer.INSTANCE, floorModel.width);
        }
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 2) || floorModel.height != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, IntSerializer.INSTANCE, floorModel.height);
        }
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 3) || floorModel.imageUid != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, StringSerializer.INSTANCE, floorModel.imageUid);
        }
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 4) || floorModel.building != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, BuildingSetupItemSerializer.INSTANCE, floorModel.building);
        }
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 5) || floorModel.floorPoints != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 5, FloorModel.childSerializers[5], floorModel.floorPoints);
        }
        // Closes the structure opened above, after all six elements have had their chance to be
        // written.
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }
}
