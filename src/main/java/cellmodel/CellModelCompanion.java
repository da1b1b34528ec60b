/*
 * Gives access to the shared CellModelSerializer singleton that reads and writes CellModel.
 */
package cellmodel;

import kotlinx.serialization.KSerializer;

public final class CellModelCompanion {
    public final KSerializer serializer() {
        return CellModelSerializer.INSTANCE;
    }
}
