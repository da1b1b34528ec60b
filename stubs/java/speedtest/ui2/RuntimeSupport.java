// Stands for kotlin.jvm.internal.Intrinsics (areEqual) merged with Hilt's
// DefaultViewModelFactories.getFragmentFactory (fragmentViewModelFactory) under a changed name (as speedtest.ui2.Checks).
package speedtest.ui2;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public final class RuntimeSupport {
    private RuntimeSupport() {
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static ViewModelProvider.Factory fragmentViewModelFactory(Fragment fragment, ViewModelProvider.Factory delegate) {
        return app.runtime.RuntimeHelpers.wrapFactory(fragment, delegate);
    }
}
