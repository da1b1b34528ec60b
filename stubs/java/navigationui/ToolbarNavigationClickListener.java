// Stands for the click listener that androidx.navigation.ui.NavigationUI.setupWithNavController(toolbar, ...)
// sets on the toolbar's navigation button (case 0): NavigationUI.navigateUp(navController, configuration).
package navigationui;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;

public final class ToolbarNavigationClickListener implements View.OnClickListener {
    private final NavController navController;
    private final int caseId;
    private final AppBarConfiguration configuration;

    public ToolbarNavigationClickListener(NavController navController, int caseId, AppBarConfiguration configuration) {
        this.navController = navController;
        this.caseId = caseId;
        this.configuration = configuration;
    }

    @Override
    public void onClick(View view) {
        // Any case other than 0 throws here; the listener that setupWithNavController sets only
        // navigates up.
        if (caseId != 0) throw new IllegalStateException("case " + caseId);
        NavigationUI.navigateUp(navController, configuration.configuration);
    }
}
