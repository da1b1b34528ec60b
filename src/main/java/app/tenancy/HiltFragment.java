package app.tenancy;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.h1_2;

import app.base.MainFragmentBase;

import com.bralatro.surveyor.main.tenancy.TenancySelectionFragment;

public abstract class HiltFragment extends MainFragmentBase implements pi.b_2 {
    public final Object componentLock = new Object();
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
    public boolean contextInjected;
    public boolean injected = false;
    public dagger.hilt.android.internal.managers.j_2 hiltContext;

    @Override
    public final void H(Activity activity) {
        b0 = true;
        dagger.hilt.android.internal.managers.j_2 hiltContext = this.hiltContext;
        // The condition holds when no j_2 context exists yet or when its stored context is this
        // same activity; the message states the case it rejects.
        q5.f_2.x(hiltContext == null || dagger.hilt.android.internal.managers.f_2.b(hiltContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
        // The flag limits the injector lookup to the first attach, whether that attach arrives
        // through H or through I.
        if (!injected) {
            injected = true;
            TenancySelectionFragmentInjector injector = (TenancySelectionFragmentInjector) d();
            TenancySelectionFragment fragment = (TenancySelectionFragment) this;
        }
    }

    @Override
    public final void I(Context context) {
        super.I(context);
        injectIfNeeded();
        if (!injected) {
            injected = true;
            TenancySelectionFragmentInjector injector = (TenancySelectionFragmentInjector) d();
            TenancySelectionFragment fragment = (TenancySelectionFragment) this;
        }
    }

    @Override
    public final LayoutInflater O(Bundle savedInstanceState) {
        LayoutInflater superInflater = super.O(savedInstanceState);
        // The cloned inflater is bound to a new j_2 made from the superclass inflater and this
        // fragment, not to the raw context.
        return superInflater.cloneInContext(new dagger.hilt.android.internal.managers.j_2(superInflater, this));
    }

    @Override
    public final Object d() {
        // The null check is repeated inside the lock so racing callers create only one manager;
        // the volatile field lets other threads see the finished object.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.f_2(this);
                }
            }
        }
        return componentManager.d();
    }

    @Override
    public final h1_2 g() {
        return lh.a_2.o0(this, super.g());
    }

    public final void injectIfNeeded() {
        // Runs only once, because later calls reuse hiltContext. contextInjected records what
        // ma.d_2.e0 returned for the superclass context at that moment.
        if (hiltContext == null) {
            Context ctx = super.u();
            hiltContext = new dagger.hilt.android.internal.managers.j_2(ctx, this);
            contextInjected = ma.d_2.e0(super.u());
        }
    }

    @Override
    public final Context u() {
        // Returns null before attachment, when the superclass has no context and none was
        // recorded. Otherwise it makes sure the j_2 context exists and returns it.
        if (super.u() == null && !contextInjected) {
            return null;
        }
        injectIfNeeded();
        return hiltContext;
    }
}
