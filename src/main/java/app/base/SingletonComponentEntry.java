package app.base;

import java.util.Collections;
import java.util.Set;

import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * What the app-wide component (AppComponentImpl) is: the singleton component, which also injects
 * the application and answers Hilt's fragment-context flag (no module disables the fix).
 */
public interface SingletonComponentEntry extends ApplicationInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint {
    @Override
    default Set<Boolean> getDisableFragmentGetContextFix() {
        return Collections.emptySet();
    }
}
