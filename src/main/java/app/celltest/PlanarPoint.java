/*
 * An immutable pair of float coordinates with value equality.
 */
package app.celltest;

public final class PlanarPoint {
   public final float xCoord;
   public final float yCoord;

   public PlanarPoint(float x, float y) {
      this.xCoord = x;
      this.yCoord = y;
   }

   @Override
   public final boolean equals(final Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PlanarPoint)) {
         return false;
      } else {
         PlanarPoint point = (PlanarPoint)other;
         // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, unlike ==,
         // which keeps equals consistent with Float.hashCode.
         if (Float.compare(this.xCoord, point.xCoord) != 0) {
            return false;
         } else {
            return Float.compare(this.yCoord, point.yCoord) == 0;
         }
      }
   }

   @Override
   public final int hashCode() {
      return Float.hashCode(this.xCoord) * 31 + Float.hashCode(this.yCoord);
   }

   @Override
   public final String toString() {
      // The text label is FPLocation, not the class name.
      return "FPLocation(x: " + this.xCoord + ", y: " + this.yCoord + ")";
   }
}
