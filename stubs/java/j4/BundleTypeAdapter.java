// Stands for androidx.navigation.NavType under the name j4.BundleTypeAdapter, which the program's own
// argument types extend (get, parseValue and put over a Bundle).
package j4;

import androidx.navigation.NavType;

public abstract class BundleTypeAdapter<T> extends NavType<T> {
    public BundleTypeAdapter(boolean isNullableAllowed) {
        super(isNullableAllowed);
    }
}
