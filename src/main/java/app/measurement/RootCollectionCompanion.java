/*
 * Hands callers the one RootCollectionSerializer instance created in its static block.
 */
package app.measurement;

import xk.KSerializer;

public final class RootCollectionCompanion {
    public final KSerializer serializer() {
        return RootCollectionSerializer.INSTANCE;
    }
}
