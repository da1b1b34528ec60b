// Stands for androidx.navigation.fragment.NavHostFragment.findNavController under a changed name.
package app.util;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

public final class IoUtils {
    private IoUtils() {}

    public static NavController navControllerOf(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }
}
