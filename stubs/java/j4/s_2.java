// Stands for androidx.navigation.NavController.OnDestinationChangedListener under its minified name; a(...) is
// onDestinationChanged(...).
package j4;

import android.os.Bundle;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

public interface s_2 extends NavController.OnDestinationChangedListener {
    void a(NavController controller, NavDestination destination, Bundle arguments);

    @Override
    default void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        // onDestinationChanged is abstract in the real listener; this stub gives it a default that
        // forwards to a.
        a(controller, destination, arguments);
    }
}
