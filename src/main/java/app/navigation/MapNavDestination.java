/*
 * Singleton tab destination for the live_map_graph route, labelled Map, using the map icon.
 */
package app.navigation;

import com.bralatro.surveyor.network.internet.speedtest.R;

public final class MapNavDestination extends NavDestination {
    public static final MapNavDestination INSTANCE = new MapNavDestination();

    public MapNavDestination() {
        super("live_map_graph", "Map", R.drawable.ic_nav_map);
    }
}
