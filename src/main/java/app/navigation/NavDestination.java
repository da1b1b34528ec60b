package app.navigation;

/**
 * A top-level destination of the main screen's Compose navigation: the route of its nested graph,
 * the label shown on its tab and the tab's icon (a drawable resource id).
 */
public abstract class NavDestination {
    public final String route;
    public final String label;
    public final int icon;

    public NavDestination(String route, String label, int icon) {
        this.route = route;
        this.label = label;
        this.icon = icon;
    }
}
