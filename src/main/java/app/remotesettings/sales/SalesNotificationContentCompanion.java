/*
 * Gives static access to the single SalesNotificationContentSerializer instance.
 */
package app.remotesettings.sales;

public final class SalesNotificationContentCompanion {
    public final xk.b_2 serializer() {
        return SalesNotificationContentSerializer.INSTANCE;
    }
}
