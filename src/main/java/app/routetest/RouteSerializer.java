/*
 * Reads and writes Route as a two-field structure named distance and route_points. The descriptor
 * built in the static block fixes those names and their order, and childSerializers and serialize
 * use the same order. deserialize collects fields in any order into a bit mask that the Route
 * constructor checks, so a missing field is rejected at construction rather than here.
 */
package app.routetest;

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

import java.util.List;

public final class RouteSerializer implements GeneratedSerializer {
    public static final RouteSerializer INSTANCE = new RouteSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The third argument is the element count, and both elements are added with false, so
        // neither is optional. Renaming route_points changes the JSON key, and data written under
        // the old key would no longer load.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.bralatro.surveyor.main.testing.routetest.Route", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.addElement("distance", false);
        pluginGeneratedSerialDescriptor.addElement("route_points", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{LongSerializer.INSTANCE, Route.serializers[1]};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        lh.a_2.P(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        KSerializer[] kSerializerArr = Route.serializers;
        // The result is not used; the loop below handles fields in stored order or in any other.
        beginStructure.decodeSequentially();
        long j = 0;
        List list = null;
        boolean z = true;
        int i = 0;
        while (z) {
            int count = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            // -1 means no more fields. Example: input {"route_points":[],"distance":42} gives
            // index 1 and then 0, so the mask becomes 2 and then 3, and j ends at 42.
            if (count == -1) {
                z = false;
            } else if (count == 0) {
                j = beginStructure.decodeLongElement(pluginGeneratedSerialDescriptor, 0);
                i |= 1;
            } else if (count != 1) {
                throw new UnknownFieldException(count);
            } else {
                // The list read so far is passed as the previous value, so a repeated route_points
                // key goes through decodeSerializableElement with it.
                list = (List) beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 1, kSerializerArr[1], list);
                i |= 2;
            }
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        return new Route(i, j, list);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Route value = (Route) obj;
        lh.a_2.P(encoder, "encoder");
        lh.a_2.P(value, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder writer = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // Both fields are always written, matching the rule that both are required when reading.
        writer.encodeLongElement(pluginGeneratedSerialDescriptor, 0, value.distance);
        writer.encodeSerializableElement(pluginGeneratedSerialDescriptor, 1, Route.serializers[1], value.routePoints);
        writer.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return h3_2.c;
    }
}
