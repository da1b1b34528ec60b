/*
 * Hilt base for CustomTestScriptResultsFragment that wraps the fragment's context in a
 * FragmentContextWrapper and builds one FragmentComponentManager lazily. getContext and both
 * onAttach overloads go through initComponentManager, which creates the wrapper on first use only,
 * so later callers share it. The injected flag lets the injection step run at most once, whichever
 * onAttach overload fires first. onGetLayoutInflater clones the inflater over a Hilt context
 * wrapper. getDefaultViewModelProviderFactory passes the superclass factory to lh.a_2.o0.
 */
package app.results;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.bralatro.surveyor.main.testing.testscript.execution.tests.CustomTestScriptResultsFragment;

import app.base.MainFragmentBase;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltBaseFragment extends MainFragmentBase implements pi.b_2 {
    public volatile FragmentComponentManager componentGenerated;
    public ViewComponentManager.FragmentContextWrapper componentManager;
    public final Object componentLock = new Object();
    public boolean injectedContextFlag;
    public boolean injected = false;

    public final void initComponentManager() {
        // The wrapper is built on first need and then kept, so the fragment never holds two
        // different wrappers. injectedContextFlag is recorded in the same step from the superclass
        // context.
        if (componentManager == null) {
            Context superContext = super.getContext();
            componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(superContext, this);
            injectedContextFlag = ma.d_2.e0(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        b0 = true;
        ViewComponentManager.FragmentContextWrapper contextWrapper = componentManager;
        // The condition holds when no wrapper exists yet or when the wrapper's activity is the one
        // being attached. Reattaching a fragment to a different activity makes it false.
        q5.f_2.x(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (injected) {
            return;
        }
        injected = true;
        // d() yields the generated component, which is cast to this fragment's injector. Casting
        // this to CustomTestScriptResultsFragment means any other subclass fails here.
        ResultsFragment_GeneratedInjector injector = (ResultsFragment_GeneratedInjector) d();
        CustomTestScriptResultsFragment fragment = (CustomTestScriptResultsFragment) this;
        injector.getClass();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        if (injected) {
            return;
        }
        injected = true;
        ResultsFragment_GeneratedInjector injector = (ResultsFragment_GeneratedInjector) d();
        CustomTestScriptResultsFragment fragment = (CustomTestScriptResultsFragment) this;
        injector.getClass();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the cloned inflater see the Hilt-wrapped context rather than the
        // plain one.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object d() {
        // Double-checked locking: the volatile field is read without the lock and then again under
        // componentLock, so concurrent first calls create a single FragmentComponentManager.
        if (componentGenerated == null) {
            synchronized (componentLock) {
                if (componentGenerated == null) {
                    componentGenerated = new FragmentComponentManager(this);
                }
            }
        }
        return componentGenerated.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return lh.a_2.o0(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Returns null only while there is no superclass context and injectedContextFlag is false.
        // Otherwise it returns the wrapper, creating it first if needed.
        if (super.getContext() == null && !injectedContextFlag) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }
}
