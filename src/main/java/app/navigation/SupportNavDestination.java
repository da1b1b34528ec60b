package app.navigation;

import com.bralatro.surveyor.network.internet.speedtest.R;

public final class SupportNavDestination extends NavDestination {
    public static final SupportNavDestination INSTANCE = new SupportNavDestination();

    public SupportNavDestination() {
        // Route name, label and icon for the support tab (third of the tab roots, NavigationRoutes.indexOfRoute).
        super("support_graph", "Support", R.drawable.icon_support_active);
    }
}
