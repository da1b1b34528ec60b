/*
 * Gives access to the single DataSerializer instance used for NetworkData.
 */
package app.measurement;

import xk.b_2;

public final class DataCompanion {
    public final b_2 serializer() {
        return DataSerializer.instance;
    }
}
