/*
 * Serializer for CellRecord built on a four-element descriptor. serialize always writes point_uid,
 * and writes x, y and is_waypoint only when they differ from their defaults or the encoder asks
 * for defaults. deserialize reads elements in whatever order the decoder yields them and records
 * each one seen as a bit in a mask. It passes that mask to CellRecord's present-bit constructor,
 * which is where a missing point_uid is rejected.
 */
package app.floor;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import al.PluginGeneratedSerialDescriptor;
import al.StringSerializer;
import com.google.android.gms.internal.measurement.h3_2;
import speedtest.ui2.Intrinsics;
import pk.z_2;
import kotlinx.serialization.KSerializer;
import xk.UnknownFieldException;
import yk.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Writes and reads only four fields of CellRecord: point_uid, x, y and is_waypoint. The other
 * fields are not part of the serial form.
 */
public final class CellRecordSerializer implements GeneratedSerializer {
   /**
    * Single shared instance, also returned by FloorPointModelCompanion.serializer().
    */
   public static final CellRecordSerializer INSTANCE;
   public static final PluginGeneratedSerialDescriptor descriptor;

   static {
      CellRecordSerializer serializer = new CellRecordSerializer();
      INSTANCE = serializer;
      // Element indices 0 to 3 follow the addElement order below. They must match the indices used
      // in childSerializers, deserialize and serialize.
      PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.bralatro.surveyor.main.testing.buildingtest.db.FloorPointModel", serializer, 4);
      // The boolean marks optional elements: only point_uid is required, and the other three may
      // be absent from input.
      desc.addElement("point_uid", false);
      desc.addElement("x", true);
      desc.addElement("y", true);
      desc.addElement("is_waypoint", true);
      descriptor = desc;
   }
   @Override
   public final KSerializer[] childSerializers() {
      // Entries line up with element indices 0 to 3. The x and y serializers are passed through
      // z_2.m0, pairing with the nullable decode and encode calls for those elements.
      return new KSerializer[]{StringSerializer.INSTANCE, z_2.m0(FloatSerializer.INSTANCE), z_2.m0(FloatSerializer.INSTANCE), BooleanSerializer.INSTANCE};
   }
   @Override
   public final Object deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      PluginGeneratedSerialDescriptor desc = descriptor;
      CompositeDecoder struct = decoder.beginStructure(desc);
      struct.decodeSequentially();

      String uid = null;
      Float x = null;
      Float y = null;
      boolean waypoint = false;
      boolean more = true;
      // Each bit marks an element that was read.
      int present = 0;
      // decodeElementIndex returns -1 once the structure is exhausted. Input holding only
      // point_uid and is_waypoint ends with present = 1|8 = 9, so x and y stay null.
      while(more) {
         int index = struct.decodeElementIndex(desc);
         if(index != -1) {
            if((index != 0)) {
               if((index != 1)) {
                  if((index != 2)) {
                     if((index == 3)) {
                        waypoint = struct.decodeBooleanElement(desc, 3);
                        present = (present | 8);
                     } else {
                        // Any index outside 0 to 3 aborts decoding with UnknownFieldException.
                        throw new UnknownFieldException(index);
                     }
                  } else {
                     y = (Float)struct.decodeNullableSerializableElement(desc, 2, FloatSerializer.INSTANCE, y);
                     present = (present | 4);
                  }
               } else {
                  x = (Float)struct.decodeNullableSerializableElement(desc, 1, FloatSerializer.INSTANCE, x);
                  present = (present | 2);
               }
            } else {
               uid = struct.decodeStringElement(desc, 0);
               present = (present | 1);
            }
         } else {
            more = false;
         }
      }
      // endStructure runs before the record is built. Whether point_uid was seen is checked by the
      // constructor, not here.
      struct.endStructure(desc);
      return new CellRecord(present, uid, x, y, waypoint);
   }
   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }
   @Override
   public final void serialize(Encoder encoder, Object value) {
      CellRecord model = (CellRecord)value;
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(model, "value");
      PluginGeneratedSerialDescriptor desc = descriptor;
      CompositeEncoder w = encoder.beginStructure(desc);
      w.encodeStringElement(desc, 0, model.pointUid);
      // A null x is skipped unless the encoder wants defaults written. On reading, the missing bit
      // 2 then restores null.
      boolean shouldSerialize = w.shouldEncodeElementDefault(desc, 1) || model.x != null;
      if((shouldSerialize ? true : false)) {
         w.encodeNullableSerializableElement(desc, 1, FloatSerializer.INSTANCE, model.x);
      }
      shouldSerialize = w.shouldEncodeElementDefault(desc, 2) || model.y != null;
      if((shouldSerialize ? true : false)) {
         w.encodeNullableSerializableElement(desc, 2, FloatSerializer.INSTANCE, model.y);
      }
      // false is is_waypoint's default, so it is omitted the same way.
      shouldSerialize = w.shouldEncodeElementDefault(desc, 3) || model.isWaypoint;
      if((shouldSerialize)) {
         w.encodeBooleanElement(desc, 3, model.isWaypoint);
      }
      w.endStructure(desc);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      return h3_2.c;
   }
}
