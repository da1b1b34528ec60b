// Stands for androidx.fragment.app.Fragment under its minified name (the app's fragments extend it).
// The minified members hand on to the real ones: s() getActivity, u() getContext, b0() requireContext,
// x() getResources, y(id) getString, c0() requireParentFragment, Y(callback, contract)
// registerForActivityResult; the overridable K(inflater, container) onCreateView, V(view) onViewCreated,
// R() onResume, L() onDestroyView, z() getViewLifecycleOwner, i0 the cached inflater, I(context) onAttach, H(activity) onAttach(Activity), O(state) onGetLayoutInflater,
// g() getDefaultViewModelProviderFactory (as h1_2), Z() requireActivity; the fields D (the arguments), b0 (the "super was called" flag) and
// m0 (the lifecycle: a adds an observer, c removes it).
package androidx.fragment.app;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.lifecycle.LifecycleObserver;

public abstract class c0_2 extends Fragment {
    public Bundle D;
    public boolean b0;
    public final Observers m0 = new Observers();

    public final class Observers {
        public final void a(LifecycleObserver observer) {
            getLifecycle().addObserver(observer);
        }

        public final void c(LifecycleObserver observer) {
            getLifecycle().removeObserver(observer);
        }
    }

    public final FragmentActivity s() {
        return getActivity();
    }

    public Context u() {
        return getContext();
    }

    public final FragmentActivity Z() {
        return requireActivity();
    }

    public final Context b0() {
        return requireContext();
    }

    public final Resources x() {
        return getResources();
    }

    public final String y(int resId) {
        return getString(resId);
    }

    public final Fragment c0() {
        return requireParentFragment();
    }

    public final <I, O> androidx.activity.result.d_2<I> Y(ActivityResultCallback<O> callback, ActivityResultContract<I, O> contract) {
        return new androidx.activity.result.d_2<>(registerForActivityResult(contract, callback));
    }

    /** The cached layout inflater (mLayoutInflater), filled by fragments that ask O(null) for one. */
    public LayoutInflater i0;

    /** getViewLifecycleOwner */
    public final androidx.lifecycle.LifecycleOwner z() {
        return getViewLifecycleOwner();
    }

    /** The overridable onDestroyView under its minified name; onDestroyView calls it. */
    public void L() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        L();
    }

    public View K(LayoutInflater inflater, ViewGroup container) {
        return super.onCreateView(inflater, container, null);
    }

    public void V(View view) {
    }

    public void R() {
    }

    public void I(Context context) {
    }

    public void H(android.app.Activity activity) {
    }

    public LayoutInflater O(Bundle savedInstanceState) {
        return super.onGetLayoutInflater(savedInstanceState);
    }

    public androidx.lifecycle.h1_2 g() {
        return androidx.lifecycle.h1_2.of(super.getDefaultViewModelProviderFactory());
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onAttach(android.app.Activity activity) {
        super.onAttach(activity);
        H(activity);
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return O(savedInstanceState);
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return g();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        I(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        D = getArguments();
        return onCreateView(inflater, container);
    }

    /** The two-argument onCreateView that Kotlin fragments override; by default K(inflater, container). */
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return K(inflater, container);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        D = getArguments();
        V(view);
    }

    @Override
    public void onResume() {
        super.onResume();
        R();
    }
}
