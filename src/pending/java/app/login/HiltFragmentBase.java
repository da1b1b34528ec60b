package app.login;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.h1_2;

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
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean contextAvailable;
    public volatile FragmentComponentManager componentManager;
    public final int variant;
    public final Object lock = new Object();
    public boolean injected = false;

    public HiltFragmentBase(int variant) {
        this.variant = variant;
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.u(), this);
            contextAvailable = ActivityUtils.hasContext(super.u());
        }
    }

    @Override
    public final Context u() {
        if (super.u() == null && !contextAvailable) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        b0 = true;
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
    public final LayoutInflater O(Bundle savedInstanceState) {
        LayoutInflater inflater = super.O(savedInstanceState);
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().d();
    }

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
                    LoginComponent loginComponent = (LoginComponent) generatedComponent();
                    ((LoginFragment) this).tenancyRepositoryImpl = ((ViewModelFactoryImpl) loginComponent).tenancyRepository();
                }
                return;
            case 1:
                if (!injected) {
                    injected = true;
                    PinSetupComponent pinSetupComponent = (PinSetupComponent) generatedComponent();
                    ((PinSetupFragment) this).navigator = ((ViewModelFactoryImpl) pinSetupComponent).tenancyRepository();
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
    public final h1_2 g() {
        return RuntimeHelpers.wrapFactory(this, super.g());
    }
}
