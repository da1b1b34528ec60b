// Stands for androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner under its minified name: a(composer) is
// LocalViewModelStoreOwner.current, read with the caller's composer.
package g4;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

public final class a_2 {
    private a_2() {}

    /** LocalViewModelStoreOwner.current: the composition's view-model store owner, or null when there is none. */
    public static ViewModelStoreOwner a(Composer composer) {
        return LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
    }
}
