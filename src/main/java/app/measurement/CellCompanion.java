/*
 * Hands callers the one CellSerializer instance created in its static block.
 */
package app.measurement;

import xk.KSerializer;

public final class CellCompanion {
    public final KSerializer serializer() {
        return CellSerializer.INSTANCE;
    }
}
