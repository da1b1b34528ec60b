// Stands for kotlin.jvm.internal.Intrinsics under a changed name, merged with Hilt's
// DefaultViewModelFactories.getFragmentFactory (wrapViewModelFactory), which hands on to the one
// fragment factory that the program builds (app.runtime.RuntimeHelpers.wrapFactory).
package speedtest.ui2;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public final class Checks {
    private Checks() {
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static ViewModelProvider.Factory wrapViewModelFactory(Fragment fragment, ViewModelProvider.Factory delegate) {
        return app.runtime.RuntimeHelpers.wrapFactory(fragment, delegate);
    }
}
