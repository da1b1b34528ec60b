/*
 * Chooses a factory for each view model request by class name. Names found in hiltViewModelKeys go
 * to the HiltViewModelFactory, and all others go to the delegate factory given at construction.
 * fromActivity builds the delegate from the activity's component.
 */
package viewmodel.hilt;

import android.app.Activity;

import androidx.lifecycle.a1_2;
import androidx.lifecycle.e1_2;
import androidx.lifecycle.h1_2;

import java.util.Set;

import app.base.ViewModelComponentImpl;
import app.core2.NativeLibraryBuilder;
import app.dispatch2.SharedUtils;
import components.ViewModelComponentBuilder;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class ViewModelFactoryDelegate implements h1_2 {

    /**
     * Membership is tested with getName(), so this set must hold class-name strings, not Class
     * objects.
     */
    public final Set hiltViewModelKeys;

    public final h1_2 delegateFactory;

    public final HiltViewModelFactory hiltViewModelFactory;

    public ViewModelFactoryDelegate(Set viewModelClasses, h1_2 delegateFactory, ViewModelComponentBuilder componentBuilder) {
        this.hiltViewModelKeys = viewModelClasses;
        this.delegateFactory = delegateFactory;
        // The Hilt factory wraps the given component builder and is created once for this
        // delegate.
        this.hiltViewModelFactory = new HiltViewModelFactory(componentBuilder);
    }

    public static ViewModelFactoryDelegate fromActivity(Activity activity, a1_2 defaultFactory) {
        // The activity must supply a ViewModelFactoryEntryPoint, and the result must also be a
        // ViewModelComponentImpl; the casts fail otherwise.
        ViewModelFactoryEntryPoint entryPoint = (ViewModelFactoryEntryPoint) SharedUtils.castComponent(ViewModelFactoryEntryPoint.class, activity);
        ViewModelComponentImpl component;
        // The component's key set becomes the routing set, and its app and activity components
        // seed the builder used for each request.
        return new ViewModelFactoryDelegate((component = (ViewModelComponentImpl) entryPoint).viewModelKeys(), defaultFactory, new NativeLibraryBuilder(component.appComponent, component.activityComponent));
    }

    @Override
    public final androidx.lifecycle.ViewModel a(Class modelClass) {
        // Routing is by exact fully qualified name, so a subclass is not matched through its
        // parent's entry.
        if (this.hiltViewModelKeys.contains(modelClass.getName())) {
            return this.hiltViewModelFactory.a(modelClass);
        }
        return this.delegateFactory.a(modelClass);
    }

    @Override
    public final androidx.lifecycle.ViewModel b(Class modelClass, CreationExtras extras) {
        if (this.hiltViewModelKeys.contains(modelClass.getName())) {
            return this.hiltViewModelFactory.b(modelClass, extras);
        }
        return this.delegateFactory.b(modelClass, extras);
    }
}
