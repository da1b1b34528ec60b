// Stands for androidx.navigation.ui.ToolbarOnDestinationChangedListener under a changed name: hands each
// destination change on to the real listener (title and up arrow of the toolbar).
package navigationui;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.ui.ToolbarOnDestinationChangedListener;

public final class ToolbarDestinationListener implements NavController.OnDestinationChangedListener {
    private final ToolbarOnDestinationChangedListener listener;

    public ToolbarDestinationListener(Toolbar toolbar, AppBarConfiguration configuration) {
        this.listener = new ToolbarOnDestinationChangedListener(toolbar, configuration.configuration);
    }

    @Override
    public void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        listener.onDestinationChanged(controller, destination, arguments);
    }
}
