/*
 * Base for the testing fragment that wraps its context in a component context wrapper and builds
 * the component manager lazily, once. Either onAttach overload first ensures the wrapper exists,
 * then flips injectionDone so later attaches skip the component lookup. getContext and
 * onGetLayoutInflater hand out the wrapped context instead of the raw one, and the default
 * view-model factory is wrapped as well.
 */
package app.testing2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.bralatro.surveyor.main.testing.TestingFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import speedtest.ui2.Checks;
import ma.ActivityUtils;
import app.base.MainFragmentBase;
import pi.ComponentHolder;
import app.core2.BindingAdapters;

public abstract class HiltFragmentBase extends MainFragmentBase implements ComponentHolder {
    /**
     * Set once by injectIfNeeded; onAttach(Activity) compares the activity it wraps against a new
     * host to reject attaching to a different one.
     */
    public ViewComponentManager.FragmentContextWrapper componentManager;
    /**
     * Volatile because generatedComponent uses double-checked locking, so threads racing the first
     * call build only one manager.
     */
    public volatile FragmentComponentManager cachedComponentManager;
    public final Object componentLock = new Object();
    /**
     * Guards the one-time component lookup so that attaching again does not repeat it.
     */
    public boolean injectionDone = false;
    /**
     * Records whether ActivityUtils.isReady accepted the base context when the wrapper was made;
     * getContext uses it after the base context is gone.
     */
    public boolean contextInjected;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean valid = true;
        ViewComponentManager.FragmentContextWrapper currentWrapper = this.componentManager;
        // Only an existing wrapper can fail this check: a first attach, or a re-attach to the same
        // activity, passes.
        if (currentWrapper != null && FragmentComponentManager.findActivity(currentWrapper) != activity) {
            valid = false;
        }
        BindingAdapters.checkState(valid, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
        if (!this.injectionDone) {
            this.injectionDone = true;
            TestingFragmentInjector injector = (TestingFragmentInjector) generatedComponent();
            TestingFragment fragment = (TestingFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
        if (!this.injectionDone) {
            this.injectionDone = true;
            TestingFragmentInjector injector = (TestingFragmentInjector) generatedComponent();
            TestingFragment fragment = (TestingFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater onto a wrapper around itself, so views inflated through it receive
        // the fragment's component context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.cachedComponentManager == null) {
            synchronized (this.componentLock) {
                try {
                    // Checked again under the lock, because another thread may have created the
                    // manager between the first check and taking the lock.
                    if (this.cachedComponentManager == null) {
                        this.cachedComponentManager = new FragmentComponentManager(this);
                    }
                } catch (Throwable th) {
                    throw th;
                }
            }
        }
        return this.cachedComponentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return Checks.wrapViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void injectIfNeeded() {
        // Runs at most once; every later call reuses the first wrapper.
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.contextInjected = ActivityUtils.isReady(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, or when the base context is gone and was not ready, this returns null
        // like a plain fragment; otherwise it returns the wrapper, creating it on demand.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        injectIfNeeded();
        return this.componentManager;
    }
}
