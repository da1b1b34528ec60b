/*
 * Gives access to the shared SettingsModelSerializer instance.
 */
package app.remotesettings;

public final class SettingsModelCompanion {
    public final xk.b_2 serializer() {
        return SettingsModelSerializer.INSTANCE;
    }
}
