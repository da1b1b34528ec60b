// Stands for androidx.navigation.ui.AppBarConfiguration under a changed name; the real class has only a
// private constructor, so this builds the real one (through its Builder) and holds it for the listeners.
package navigationui;

import java.util.Set;

public final class AppBarConfiguration {
    /** The real configuration. */
    public final androidx.navigation.ui.AppBarConfiguration configuration;

    public AppBarConfiguration(Set<Integer> topLevelDestinationIds, androidx.navigation.ui.AppBarConfiguration.OnNavigateUpListener fallbackOnNavigateUpListener) {
        this.configuration = new androidx.navigation.ui.AppBarConfiguration.Builder(topLevelDestinationIds)
                .setFallbackOnNavigateUpListener(fallbackOnNavigateUpListener)
                .build();
    }
}
