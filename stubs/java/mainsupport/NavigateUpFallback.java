// Stands for the default fallbackOnNavigateUpListener of androidx.navigation.ui.AppBarConfiguration
// (AppBarConfigurationKt's lambda): it does not handle up, so it answers false.
package mainsupport;

import androidx.navigation.ui.AppBarConfiguration;

public final class NavigateUpFallback implements AppBarConfiguration.OnNavigateUpListener {
    @Override
    public boolean onNavigateUp() {
        return false;
    }
}
