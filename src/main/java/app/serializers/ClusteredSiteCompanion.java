/*
 * Gives static access to the single serializer for ClusteredSite values.
 */
package app.serializers;

public final class ClusteredSiteCompanion {
    public final xk.b_2 serializer() {
        return ClusteredSiteSerializer.INSTANCE;
    }
}
