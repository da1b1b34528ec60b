/*
 * Hands out the shared WifiApSerializer instance through serializer().
 */
package app.measurement;

public final class WifiApCompanion {
    public WifiApCompanion() {
    }

    public final xk.b_2 serializer() {
        return WifiApSerializer.INSTANCE;
    }
}
