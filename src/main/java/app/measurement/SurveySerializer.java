/*
 * Converts Survey objects to and from any kotlinx.serialization format as a structure of thirteen
 * optional, nullable elements. One descriptor, built once in the static block, fixes each
 * element's index and serial name. childSerializers, deserialize, serialize and Survey's seen0
 * bits all rely on that same index order, so adding or moving a property means changing all of
 * them together. Decoding collects values plus a presence mask and passes both to Survey's seen0
 * constructor. Encoding writes properties in index order and skips null ones unless v(descriptor)
 * returns true.
 */
package app.measurement;

import app.floor.FloorModel;
import app.floor.FloorModelSerializer;
import app.routetest.Route;
import app.routetest.RouteSerializer;
import com.google.android.gms.internal.measurement.h3_2;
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import survey.db.SiteDetails;
import survey.db.SurveySiteSerializer;

/**
 * Holds no state beyond its two static fields, so the single INSTANCE can be shared by every
 * caller.
 */
public final class SurveySerializer implements GeneratedSerializer {
    public static final SurveySerializer INSTANCE;
    /**
     * Element i of this descriptor corresponds to bit 2^i in the decode mask and in Survey's
     * seen0.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The descriptor is built with this same instance. Its element count of 13 must equal the
        // number of addElement calls below.
        SurveySerializer surveySerializer = new SurveySerializer();
        INSTANCE = surveySerializer;
        PluginGeneratedSerialDescriptor classDescriptor = new PluginGeneratedSerialDescriptor(
                "com.bralatro.surveyor.main.collection.Survey", surveySerializer, 13);
        // The true flag marks an element optional, so a missing key decodes to null rather than
        // failing. Call order sets the index, from uid at 0 to site at 12.
        classDescriptor.addElement("uid", true);
        classDescriptor.addElement("duration", true);
        classDescriptor.addElement("session_id", true);
        classDescriptor.addElement("tenancy_id", true);
        classDescriptor.addElement("type", true);
        classDescriptor.addElement("start_time", true);
        classDescriptor.addElement("end_time", true);
        classDescriptor.addElement("timeoffset", true);
        classDescriptor.addElement("name", true);
        classDescriptor.addElement("test_script_id", true);
        classDescriptor.addElement("floor", true);
        classDescriptor.addElement("route", true);
        classDescriptor.addElement("site", true);
        descriptor = classDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Slot i must hold the serializer for descriptor element i. Each one is wrapped with
        // getNullable, so a null value encodes and decodes as null.
        KSerializer[] serializers = new KSerializer[13];
        serializers[0] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        serializers[1] = BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE);
        serializers[2] = BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE);
        serializers[3] = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
        serializers[4] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        serializers[5] = BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE);
        serializers[6] = BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE);
        serializers[7] = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
        serializers[8] = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        serializers[9] = BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE);
        // For floor
        serializers[10] = BuiltinSerializersKt.getNullable(FloorModelSerializer.INSTANCE);
        // For route: nullable RouteSerializer
        serializers[11] = BuiltinSerializersKt.getNullable(RouteSerializer.INSTANCE);
        // For site: nullable SurveySiteSerializer
        serializers[12] = BuiltinSerializersKt.getNullable(SurveySiteSerializer.INSTANCE);
        return serializers;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return h3_2.c;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        // Fails at once if decoder is null, before any structure is opened.
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor = SurveySerializer.descriptor;
        // Must be matched by endStructure after the loop; all elements are read from this
        // composite decoder in between.
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        String uid = null;
        Long duration = null;
        Long sessionId = null;
        Integer tenancyId = null;
        String type = null;
        Long startTime = null;
        Long endTime = null;
        Integer timeOffset = null;
        String name = null;
        Long testScriptId = null;
        FloorModel floor = null;
        Route route = null;
        SiteDetails site = null;
        // mask gains bit 2^i for each element index i that appears, even when its value is null.
        // Locals keep null for elements that never appear.
        int mask = 0;
        // The loop runs while this is true; it turns false only when decodeElementIndex returns
        // -1.
        boolean decodingComplete = true;

        // Its boolean result is not used, so elements are always read through the index loop
        // below, which accepts them in any order.
        compositeDecoder.decodeSequentially();

        while (decodingComplete) {
            // -1 means no elements remain, and 0 to 12 follow the descriptor order. Any other
            // index reaches the default branch.
            int index = compositeDecoder.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    decodingComplete = false;
                    break;
                case 0:
                    // Each case passes the current local as the previous value and stores the
                    // decoded result. If an element appears twice, the later read replaces the
                    // earlier one and its bit stays set.
                    uid = (String) compositeDecoder.decodeNullableSerializableElement(
                            descriptor, 0, StringSerializer.INSTANCE, uid);
                    mask |= 1;
                    break;
                case 1:
                    duration = (Long) compositeDecoder.decodeNullableSerializableElement(
                            descriptor, 1, LongSerializer.INSTANCE, duration);
                    mask |= 2;
                    break;
                case 2:
                    sessionId = (Long) compositeDecoder.decodeNullableSerializableElement(
                            descriptor, 2, LongSerializer.INSTANCE, sessionId);
                    mask |= 4;
                    break;
                case 3:
                    tenancyId = (Integer) compositeDecoder.decodeNullableSerializableElement(
                            descriptor, 3, IntSerializer.INSTANCE, tenancyId);
                    mask |= 8;
                    break;
                case 4:
                    type = (String) compositeDecoder.decodeNullableSerializableElement(
                            descriptor, 4, StringSerializer.INSTANCE, type);
                    mask |= 16;
                    break;
                case 5:
                    startTime = (Long) compositeDecoder.decodeNullableSerializableElement(
                            descriptor, 5, LongSerializer.INSTANCE, startTime);
                    mask |= 32;
                    break;
                case 6:
                    endTime = (Long) compositeDecoder.decodeNullableSerializableElement(
                            descriptor, 6, LongSerializer.INSTANCE, endTime);
                    mask |= 64;
                    break;
                case 7:
                    timeOffset = (Integer) compositeDecoder.decodeNullableSerializableElement(
                            descriptor, 7, IntSerializer.INSTANCE, timeOffset);
                    mask |= 128;
                    break;
                case 8:
                    name = (String) compositeDecoder.decodeNullableSerializableElement(
                            descriptor, 8, StringSerializer.INSTANCE, name);
                    mask |= 256;
                    break;
                case 9:
                    testScriptId = (Long) compositeDecoder.decodeNullableSerializableElement(
                            descriptor, 9, LongSerializer.INSTANCE, testScriptId);
                    mask |= 512;
                    break;
                case 10:
                    // Field "floor" (nullable FloorModel)
                    floor = (FloorModel) compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            10,
                            FloorModelSerializer.INSTANCE,
                            floor
                    );
                    // 1024 is bit 10, the same bit Survey's constructor tests for floor.
                    mask |= 1024;
                    break;
                case 11:
                    route = (Route) compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            11,
                            RouteSerializer.INSTANCE,
                            route
                    );
                    // 0x800 is bit 11 for route, and 0x1000 below is bit 12 for site.
                    mask |= 0x800;
                    break;
                case 12:
                    // Index 12: We map "site" to survey.db.SiteDetails
                    site = (SiteDetails) compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            12,
                            SurveySiteSerializer.INSTANCE,
                            site
                    );
                    // bitmask for index 12
                    mask |= 0x1000;
                    break;
                default:
                    // The exception carries the index, so the unexpected element can be
                    // identified.
                    throw new UnknownFieldException(index);
            }
        }
        // Runs only after -1 is read; an exception inside the loop skips it.
        compositeDecoder.endStructure(descriptor);

        // Example: input holding only uid and name gives mask 257, so Survey keeps those two and
        // nulls the rest. An explicit null and a missing key both end up as null.
        return new Survey(
            mask,
            uid,
            duration,
            sessionId,
            tenancyId,
            type,
            startTime,
            endTime,
            timeOffset,
            name,
            testScriptId,
            floor,
            route,
            site
        );
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // The cast runs first, so a value of another type fails with ClassCastException. A null
        // value passes the cast and is rejected by the check on survey.
        Survey survey = (Survey) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(survey, "value");
        PluginGeneratedSerialDescriptor descriptor = SurveySerializer.descriptor;
        // All element writes and the final endStructure go through this wrapper around the
        // composite encoder returned by beginStructure.
        zk.CompositeEncoder compositeEncoder = new zk.CompositeEncoder(encoder.beginStructure(descriptor));

        // An element is written when v(descriptor) returns true or the property is non-null.
        // Otherwise a null uid is left out entirely, which decoding also reads back as null.
        if (compositeEncoder.v(descriptor) || survey.uid != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, survey.uid);
        }
        if (compositeEncoder.v(descriptor) || survey.duration != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 1, LongSerializer.INSTANCE, survey.duration);
        }
        // Elements are written in ascending index order, the same order addElement defined.
        if (compositeEncoder.v(descriptor) || survey.sessionId != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 2, LongSerializer.INSTANCE, survey.sessionId);
        }
        if (compositeEncoder.v(descriptor) || survey.tenancyId != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 3, IntSerializer.INSTANCE, survey.tenancyId);
        }
        if (compositeEncoder.v(descriptor) || survey.type != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, survey.type);
        }
        if (compositeEncoder.v(descriptor) || survey.startTime != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 5, LongSerializer.INSTANCE, survey.startTime);
        }
        if (compositeEncoder.v(descriptor) || survey.endTime != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 6, LongSerializer.INSTANCE, survey.endTime);
        }
        if (compositeEncoder.v(descriptor) || survey.timeOffset != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 7, IntSerializer.INSTANCE, survey.timeOffset);
        }
        if (compositeEncoder.v(descriptor) || survey.name != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, survey.name);
        }
        if (compositeEncoder.v(descriptor) || survey.testScriptId != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 9, LongSerializer.INSTANCE, survey.testScriptId);
        }

        // Encode the "floor" field.
        if (compositeEncoder.v(descriptor) || survey.floor != null) {
            // Nested objects use their own serializers with the same rule, so a non-null floor is
            // always written.
            compositeEncoder.encodeNullableSerializableElement(
                    descriptor,
                    10,
                    FloorModelSerializer.INSTANCE,
                    survey.floor
            );
        }
        // Route
        if (compositeEncoder.v(descriptor) || survey.route != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor,
                    11,
                    RouteSerializer.INSTANCE,  // child RouteSerializer
                    survey.route                  // the actual survey property
            );
        }
        // SiteDetails
        if (compositeEncoder.v(descriptor) || survey.site != null) {
            compositeEncoder.encodeNullableSerializableElement(
                    descriptor,
                    12, // index for site
                    SurveySiteSerializer.INSTANCE, // child serializer
                    survey.site
            );
        }

        // Pairs with beginStructure and must run after the last element has been written.
        compositeEncoder.endStructure(descriptor);
    }
}
