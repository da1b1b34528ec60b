/*
 * Singleton tab destination for the settings_graph route, labelled Settings, using the settings
 * icon.
 */
package app.navigation;

import com.bralatro.surveyor.network.internet.speedtest.R;

public final class SettingsNavDestination extends NavDestination {
    public static final SettingsNavDestination INSTANCE = new SettingsNavDestination();

    public SettingsNavDestination() {
        super("settings_graph", "Settings", R.drawable.ic_nav_settings);
    }
}
