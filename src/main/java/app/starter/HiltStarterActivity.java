package app.starter;

import app.dispatch2.m_2;

import app.dispatch2.DeferredCallback;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Hilt's generated base of StarterActivity: it builds the activity component on first use and
 * runs the starter's injection once, when the activity's context becomes available.
 */
public abstract class HiltStarterActivity extends m_2 implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public HiltStarterActivity() {
        DeferredCallback inject = new DeferredCallback(this, 2);
        addOnContextAvailableListener(context -> inject.runDeferredInit());
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
