package mainsupport;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.bralatro.supportlib.tools.BralatroTools;
import com.bralatro.surveyor.main.MainActivity;

/**
 * MainActivity's own destination listener: logs each destination the navigation host moves to.
 */
public final class DestinationChangeListener implements NavController.OnDestinationChangedListener {
    public final MainActivity activity;

    public DestinationChangeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        BralatroTools.log("MainActivity", "Destination: " + destination.getDisplayName());
    }
}
