/*
 * Singleton tab destination for the home_nav_graph route, labelled Home, using the testing icon.
 */
package app.navigation;

import com.bralatro.surveyor.network.internet.speedtest.R;

public final class HomeNavDestination extends NavDestination {
    public static final HomeNavDestination INSTANCE = new HomeNavDestination();

    public HomeNavDestination() {
        super("home_nav_graph", "Home", R.drawable.ic_nav_testing);
    }
}
