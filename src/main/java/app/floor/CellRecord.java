/*
 * Value record for one point on a floor: its uid, optional x/y position, technology, signal
 * strength, type, waypoint flag and two timestamps. The ten-argument constructor swaps omitted
 * arguments for defaults according to a bit mask. The present-bit constructor is the one
 * CellRecordSerializer calls after decoding; it receives only the four serialized fields and fills
 * the rest with null or -1. equals and hashCode cover all nine fields, so a decoded copy can
 * differ from the record it was written from.
 */
package app.floor;

import app.base.Helpers;
import speedtest.ui2.Intrinsics;
import si.f_2;
import serialization.Serializable;

@Serializable
public final class CellRecord  {
   /**
    * Shared companion whose serializer() returns CellRecordSerializer.INSTANCE.
    */
   public static final FloorPointModelCompanion Companion = new FloorPointModelCompanion();
   /**
    * -1 when mask bit 256 is set, and always -1 after deserialization.
    */
   public final long elapsedTime;
   /**
    * -1 when mask bit 128 is set, and always -1 after deserialization.
    */
   public final long floorTimestamp;
   public final boolean isWaypoint;
   public final String pointUid;
   public final Integer signalStrength;
   public final String technology;
   public final String type;
   /**
    * x and y are the only non-final fields, and both feed equals and hashCode. Changing them while
    * the record sits in a hash-based collection breaks lookups.
    */
   public Float x;
   public Float y;


   public CellRecord(String pointUid, Float x, Float y, String technology, Integer signalStrength, String type, boolean isWaypoint, long floorTimestamp, long elapsedTime) {
      Intrinsics.checkNotNullParameter(pointUid, "pointUid");
      this.pointUid = pointUid;
      this.x = x;
      this.y = y;
      this.technology = technology;
      this.signalStrength = signalStrength;
      this.type = type;
      this.isWaypoint = isWaypoint;
      this.floorTimestamp = floorTimestamp;
      this.elapsedTime = elapsedTime;
   }

   // Bits in mask select the default value for the matching argument.
   public CellRecord(String pointUid, Float x, Float y, String technology, Integer signalStrength, String type, boolean isWaypoint, long floorTimestamp, long elapsedTime, int mask) {
      // pointUid has no mask bit and is always used as given. Mask 6 (2|4) replaces x and y with
      // null and keeps every other argument. Mask 384 (128|256) sets both timestamps to -1.
      this(pointUid, ((mask & 2) != 0) ? (Float)null : x, ((mask & 4) != 0) ? (Float)null : y, ((mask & 8) != 0) ? (String)null : technology, ((mask & 16) != 0) ? (Integer)null : signalStrength, ((mask & 32) != 0) ? (String)null : type, ((mask & 64) != 0) ? false : isWaypoint, ((mask & 128) != 0) ?  -1L : floorTimestamp, ((mask & 256) != 0) ?  -1L : elapsedTime);
   }

   public CellRecord(int present, String pointUid, Float x, Float y, boolean isWaypoint) {
      // Bit 1 marks point_uid as read and is required. Without it, construction ends in a throw
      // instead of returning a record.
      if((1 != (present & 1))) {
         f_2.o0(present, 1, CellRecordSerializer.descriptor);
         throw null;
      } else {
         this.pointUid = pointUid;
         // Bits 2, 4 and 8 match the flags the decoder sets for x, y and is_waypoint. An element
         // whose bit is clear takes its default even if an argument was passed.
         if(((present & 2) == 0)) {
            this.x = null;
         } else {
            this.x = x;
         }

         if(((present & 4) == 0)) {
            this.y = null;
         } else {
            this.y = y;
         }
         // Fields outside the serial form always get the same defaults that mask bits 8 to 256
         // give.
         this.technology = null;
         this.signalStrength = null;
         this.type = null;
         if(((present & 8) == 0)) {
            this.isWaypoint = false;
         } else {
            this.isWaypoint = isWaypoint;
         }
         this.floorTimestamp = -1L;
         this.elapsedTime = -1L;
      }
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof CellRecord)) {
         return false;
      } else {
         CellRecord record = (CellRecord)other;
         String pointUid = record.pointUid;
         if(!(Intrinsics.areEqual(this.pointUid, pointUid))) {
            return false;
         }
         if(!(Intrinsics.areEqual(this.x, record.x))) {
            return false;
         }
         if(!(Intrinsics.areEqual(this.y, record.y))) {
            return false;
         }
         if(!(Intrinsics.areEqual(this.technology, record.technology))) {
            return false;
         }
         if(!(Intrinsics.areEqual(this.signalStrength, record.signalStrength))) {
            return false;
         }
         if(!(Intrinsics.areEqual(this.type, record.type))) {
            return false;
         }
         if((this.isWaypoint != record.isWaypoint)) {
            return false;
         }
         // Timestamps take part in equality. A deserialized copy, which holds -1 in both,
         // therefore equals its source only when the source also held -1.
         if((this.floorTimestamp != record.floorTimestamp)) {
            return false;
         }
         return ((this.elapsedTime != record.elapsedTime)) ? false : true;
      }
   }

   @Override
   public final int hashCode() {
      // Each field's hash is added to the running sum, which is then multiplied by 31; a null
      // contributes 0. With every nullable field null and isWaypoint false, the sum after the
      // waypoint step is pointUid.hashCode() times 31 to the seventh power, wrapping on int
      // overflow.
      int hash = (this.pointUid.hashCode() * 31);
      Float x = this.x;
      int xHash = 0;
      if((x != null)) {
         xHash = x.hashCode();
      }
      hash = ((hash + xHash) * 31);
      Float y = this.y;
      int yHash = 0;
      if((y != null)) {
         yHash = y.hashCode();
      }
      hash = ((hash + yHash) * 31);
      String technology = this.technology;
      int technHash = 0;
      if((technology != null)) {
         technHash = technology.hashCode();
      }
      hash = ((hash + technHash) * 31);
      Integer strength = this.signalStrength;
      int strengthHash = 0;
      if((strength != null)) {
         strengthHash = strength.hashCode();
      }
      hash = ((hash + strengthHash) * 31);
      String type = this.type;
      int typeHash = 0;
      if((type != null)) {
         typeHash = type.hashCode();
      }
      hash = ((hash + typeHash) * 31);
      int isWaypoint = this.isWaypoint ? 1 : 0;
      int isWaypointHash = isWaypoint;

      hash = ((hash + isWaypointHash) * 31);
      // Helpers.combineLongHash receives floorTimestamp, the running hash and 31. elapsedTime's
      // Long.hashCode is then added without a further multiply.
      int floorHash = Helpers.combineLongHash(this.floorTimestamp, hash, 31);
      return (Long.hashCode(this.elapsedTime) + floorHash);
   }

   @Override
   public final String toString() {
      return "CellRecord(pointUid="  + this.pointUid + ", x=" + this.x + ", y=" + this.y + ", technology=" + this.technology + ", signalStrength=" + this.signalStrength + ", type=" + this.type + ", isWaypoint=" + this.isWaypoint + ", floorTimestamp=" + this.floorTimestamp + ", elapsedTime=" + this.elapsedTime + ")";
   }
}
