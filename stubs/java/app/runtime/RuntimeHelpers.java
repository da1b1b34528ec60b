// Stands for kotlin.jvm.internal.Intrinsics (and Hilt's DefaultViewModelFactories.getFragmentFactory) under the
// name app.runtime.RuntimeHelpers: static helpers that hand on to the library; the fragment factory is built as
// the program carries Hilt's factory (HiltActivity, ni.g_2).
package app.runtime;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.h1_2;
import app.base.ViewModelComponentImpl;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class RuntimeHelpers {
    private RuntimeHelpers() {}

    public static void checkNotNullParameter(Object value, String paramName) { Intrinsics.checkNotNullParameter(value, paramName); }
    public static boolean areEqual(Object first, Object second) { return Intrinsics.areEqual(first, second); }
    public static void throwUninitializedPropertyAccessException(String propertyName) { Intrinsics.throwUninitializedPropertyAccessException(propertyName); }

    /**
     * DefaultViewModelFactories.getFragmentFactory(fragment, delegateFactory): the host activity's
     * view-model keys and component builder, as HiltActivity builds its own factory, with the
     * fragment's default factory for the view models that Hilt doesn't build.
     */
    public static ViewModelProvider.Factory wrapFactory(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        ViewModelComponentImpl component = (ViewModelComponentImpl) g.b_2.v(ni.a_2.class, fragment.requireActivity());
        q5.m_2 providers = new q5.m_2(component.viewModelKeys(), 24, new q5.j_2(component.singletonComponent, component.activityRetainedComponent));
        return new ni.g_2((Set) providers.x, h1_2.of(delegateFactory), (mi.a_2) providers.y);
    }
}
