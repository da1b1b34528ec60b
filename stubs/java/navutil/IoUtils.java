// Stands for androidx.navigation.fragment.NavHostFragment's findNavController under a changed name.
package navutil;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

public final class IoUtils {
    private IoUtils() {}

    public static NavController findNavController(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }
}
