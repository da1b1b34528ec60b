/*
 * Returns the lazily created Site serializer, building it on the first call.
 */
package app.serializers;

public final class SiteCompanion {
    public final xk.b_2 serializer() {
        return (xk.b_2) Site.serializerLazy.getValue();
    }
}
