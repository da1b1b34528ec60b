/*
 * Gives the activity a Hilt component that is built lazily, and a view-model factory that draws on
 * it. The first call to d() creates the component manager once, under a lock. g() takes the
 * view-model store from the superclass and wraps it in a factory built from the view-model
 * component's keys and from the singleton and activity-retained components.
 */
package app.base;

import android.app.Activity;

import androidx.lifecycle.h1_2;

import java.util.Set;

public abstract class HiltActivity extends BaseActivity implements pi.b_2 {
    /**
     * Volatile, so that the double-checked creation in d() hands other threads a fully built
     * manager.
     */
    public volatile dagger.hilt.android.internal.managers.b_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltActivity() {
        l(new g.l_2(this, 1));
    }

    @Override
    public final Object d() {
        // The null check is repeated inside the lock so that two racing callers still create only
        // one manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.b_2((Activity) this);
                }
            }
        }
        return componentManager.d();
    }

    @Override
    public final h1_2 g() {
        h1_2 viewModelStore = super.g();
        ViewModelComponentImpl viewModelComponent = (ViewModelComponentImpl) g.b_2.v(ni.a_2.class, this);
        qa.k_2 keys = viewModelComponent.viewModelKeys();
        ActivityComponentImpl activityRetained = viewModelComponent.activityRetainedComponent;
        AppComponentImpl singleton = viewModelComponent.singletonComponent;
        q5.j_2 factory = new q5.j_2(singleton, activityRetained);
        q5.m_2 providers = new q5.m_2(keys, 24, factory);
        Set keys2 = (Set) providers.x;
        viewModelStore.getClass();
        mi.a_2 factoryMap = (mi.a_2) providers.y;
        return new ni.g_2(keys2, viewModelStore, factoryMap);
    }
}
