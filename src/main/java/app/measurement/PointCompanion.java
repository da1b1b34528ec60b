/*
 * Hands out the single shared PointSerializer instance through serializer().
 */
package app.measurement;

import xk.b_2;

public final class PointCompanion {
    public final b_2 serializer() {
        return PointSerializer.INSTANCE;
    }
}
