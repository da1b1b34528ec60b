package app.floor;

import kotlinx.serialization.KSerializer;

public final class FloorPointModelCompanion {
   /**
    * Returns the single shared serializer instance.
    */
   public final KSerializer serializer() {
      return CellRecordSerializer.INSTANCE;
   }
}
