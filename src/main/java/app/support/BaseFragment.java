/*
 * Base fragment that wires Hilt injection into the fragment lifecycle. On attach, inject() wraps
 * the host context once, then the lazily created component injects the fragment a single time;
 * getContext and the layout inflater hand out that wrapped context.
 */
package app.support;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.MainFragmentBase;
import app.core2.BindingAdapters;
import app.di.ComponentOwner;
import app.util.ActivityUtils;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import speedtest.ui2.RuntimeSupport;

public abstract class BaseFragment extends MainFragmentBase implements ComponentOwner {
   public ViewComponentManager.FragmentContextWrapper componentManager;
   public boolean hasFallbackContext;
   public volatile FragmentComponentManager fragmentComponentManager;
   public final Object componentLock = new Object();
   public boolean injected = false;

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentManager;
      // Rejects a later attach to a different activity: a wrapper from an earlier attach must
      // belong to this same activity, or the check fails with the given message.
      BindingAdapters.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
         "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.inject();
      // The injected flag keeps member injection to once per instance even if both onAttach
      // overloads run; the cast requires this fragment to be a SupportFragment.
      if (!this.injected) {
         this.injected = true;
         SupportFragmentInjector injector = (SupportFragmentInjector) this.generatedComponent();
         injector.injectSupportFragment((SupportFragment) this);
      }
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.inject();
      if (!this.injected) {
         this.injected = true;
         SupportFragmentInjector injector = (SupportFragmentInjector) this.generatedComponent();
         injector.injectSupportFragment((SupportFragment) this);
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
      // Cloning the inflater with a component context wrapper gives views inflated by this
      // fragment the wrapped context instead of the plain one.
      return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
   }

   @Override
   public final Object generatedComponent() {
      // Double-checked locking: the volatile field is read without the lock and rechecked inside
      // it only when null, so concurrent calls still create one FragmentComponentManager.
      if (this.fragmentComponentManager == null) {
         synchronized (this.componentLock) {
            if (this.fragmentComponentManager == null) {
               this.fragmentComponentManager = new FragmentComponentManager(this);
            }
         }
      }

      return this.fragmentComponentManager.generatedComponent();
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return RuntimeSupport.fragmentViewModelFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public final void inject() {
      if (this.componentManager == null) {
         Context context = super.getContext();
         this.componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
         this.hasFallbackContext = ActivityUtils.hasFallbackContext(super.getContext());
      }
   }

   @Override
   public final Context getContext() {
      // Returns null only while there is no context and no fallback was recorded; otherwise the
      // wrapper is created if needed and returned in place of the plain context.
      if (super.getContext() == null && !this.hasFallbackContext) {
         return null;
      } else {
         this.inject();
         return this.componentManager;
      }
   }
}
