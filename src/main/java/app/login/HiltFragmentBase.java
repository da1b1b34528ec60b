/*
 * Gives the login, PIN setup and starter switcher fragments one Hilt setup. On attach it wraps the
 * host context in a Hilt fragment context, then injects the tenancy repository into the subclass
 * that variant selects. getContext and onGetLayoutInflater both route through that wrapper, so
 * lookups and inflated views see the Hilt context. The component manager is built lazily, once per
 * instance, under a lock. The short-named members at the end forward to standard Fragment calls
 * for the listener classes.
 */
package app.login;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.base.ViewModelFactoryImpl;
import app.core2.BindingAdapters;
import app.component.ComponentHolder;
import app.context.ActivityUtils;
import app.runtime.RuntimeHelpers;
import app.starter.StarterComponent;
import com.bralatro.surveyor.login.signin.LoginFragment;
import com.bralatro.surveyor.login.signin.PinSetupFragment;
import com.bralatro.surveyor.starter.StarterSwitcherFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Shared Hilt base for the login, PIN setup and starter switcher fragments;
 * {@code variant} tells which of them this instance is.
 */
public abstract class HiltFragmentBase extends Fragment implements ComponentHolder {
    /**
     * Built once and never replaced. onAttach(Activity) rejects a later attach to a different
     * activity instead of rebuilding it.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Records whether the base context was usable when the wrapper was built. getContext relies on
     * it to keep returning the wrapper after super.getContext() has become null.
     */
    public boolean contextAvailable;
    /**
     * volatile lets the unlocked first check in getComponentManager see a manager that another
     * thread has fully built.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * 0 casts this to LoginFragment, 1 to PinSetupFragment, and any other value to
     * StarterSwitcherFragment. A value that does not match the real subclass throws
     * ClassCastException at the first injection.
     */
    public final int variant;
    public final Object lock = new Object();
    /**
     * Both onAttach overloads call injectIfNeeded, so this flag limits injection to one pass per
     * instance.
     */
    public boolean injected = false;

    public HiltFragmentBase(int variant) {
        this.variant = variant;
    }

    /**
     * Only the first call builds anything. Later calls keep the first wrapper and the first
     * contextAvailable value.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextAvailable = ActivityUtils.hasContext(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and there was none when the wrapper was
        // built. Otherwise it returns the wrapper, building it if needed.
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Checked before the wrapper is touched. An existing wrapper must belong to this same
        // activity, so a fragment reattached to a new activity fails here rather than keeping the
        // old context.
        BindingAdapters.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater onto a Hilt wrapper, so views inflated by this fragment get a
        // context tied to its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * Double-checked locking. The outer test skips the lock once the manager is built, and the
     * inner test stops two threads from each creating one.
     */
    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public final FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final void injectIfNeeded() {
        // Each variant injects its own fragment's repository field
        switch (variant) {
            case 0:
                if (!injected) {
                    injected = true;
                    // The component is cast both to the screen's component type and to
                    // ViewModelFactoryImpl, so the generated component has to implement both.
                    LoginComponent loginComponent = (LoginComponent) generatedComponent();
                    ((LoginFragment) this).tenancyRepositoryImpl = ((ViewModelFactoryImpl) loginComponent).tenancyRepository();
                }
                return;
            case 1:
                if (!injected) {
                    injected = true;
                    PinSetupComponent pinSetupComponent = (PinSetupComponent) generatedComponent();
                    ((PinSetupFragment) this).tenancyRepository = ((ViewModelFactoryImpl) pinSetupComponent).tenancyRepository();
                }
                return;
            default:
                if (!injected) {
                    injected = true;
                    StarterComponent starterComponent = (StarterComponent) generatedComponent();
                    ((StarterSwitcherFragment) this).tenancyRepositoryImpl = ((ViewModelFactoryImpl) starterComponent).tenancyRepository();
                }
                return;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models obtained without an explicit factory go through the wrapper that
        // RuntimeHelpers builds around the standard factory.
        return RuntimeHelpers.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // The sign-in screens' listeners call these Fragment members by their short names.
    public final String y(int resId) {
        // Fragment.getString resolves through requireContext, so this throws IllegalStateException
        // when the fragment is detached.
        return getString(resId);
    }

    public final Context b0() {
        // Throws when the fragment is not attached, unlike u, which can return null.
        return requireContext();
    }

    public final Context u() {
        // Goes through the overridden getContext, so it returns the Hilt wrapper or null.
        return getContext();
    }

    public final androidx.fragment.app.FragmentActivity Z() {
        // Throws IllegalStateException when the fragment has no activity.
        return requireActivity();
    }
}
