/*
 * Gives static access to the single serializer for DetailedSite values.
 */
package app.serializers;

public final class DetailedSiteCompanion {
    public final xk.b_2 serializer() {
        return DetailedSiteSerializer.INSTANCE;
    }
}
