/*
 * Reacts to navigation changes in the main activity. Whenever the destination is the tenancy
 * selection screen, it clears the toolbar's navigation icon; any other destination leaves the
 * toolbar unchanged.
 */
package app.base;

import android.os.Bundle;

import com.google.android.material.appbar.MaterialToolbar;
import com.bralatro.surveyor.main.MainActivity;
import com.bralatro.surveyor.network.internet.speedtest.R;

public final class ToolbarNavigationListener implements j4.s_2 {
    public final MainActivity activity;

    public ToolbarNavigationListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(androidx.navigation.NavController controller, androidx.navigation.NavDestination destination, Bundle args) {
        MainActivity this$0 = this.activity;
        lh.a_2.P(this$0, "this$0");
        lh.a_2.P(controller, "<anonymous parameter 0>");
        lh.a_2.P(destination, "destination");
        if (destination.getId() == R.id.tenancySelectionFragment) {
            MaterialToolbar toolbar = this$0.toolbar;
            // The toolbar field may be null, so the icon is cleared only when a toolbar is
            // present.
            if (toolbar != null) {
                toolbar.setNavigationIcon(null);
            }
        }
    }
}
