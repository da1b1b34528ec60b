// Stands for androidx.navigation.fragment.NavHostFragment's findNavController under minified names:
// f(fragment) finds the fragment's NavController, o(id, args) on the result is NavController.navigate.
package k2;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

public final class k_2 {
    public final NavController navController;

    public k_2(NavController navController) {
        this.navController = navController;
    }

    public static k_2 f(Fragment fragment) {
        return new k_2(NavHostFragment.findNavController(fragment));
    }

    public final void o(int resId, Bundle args) {
        navController.navigate(resId, args);
    }
}
