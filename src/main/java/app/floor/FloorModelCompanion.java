/*
 * Hands kotlinx.serialization the single FloorModelSerializer instance used for FloorModel.
 */
package app.floor;

import kotlinx.serialization.KSerializer;

public final class FloorModelCompanion {
    public final KSerializer serializer() {
        return FloorModelSerializer.INSTANCE;
    }
}
