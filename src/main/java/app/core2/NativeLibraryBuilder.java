package app.core2;

import androidx.lifecycle.SavedStateHandle;

import app.base.ActivityComponentImpl;
import app.base.AppComponentImpl;

import components.ViewModelComponentBuilder;

import viewmodel.hilt.CloseableSet;

/**
 * Builder of the view-model component: Hilt's view-model factory stores the saved-state handle and
 * the closeable set of each view model here before it builds the component from the two parents.
 */
public class NativeLibraryBuilder implements ViewModelComponentBuilder {
    public final AppComponentImpl appComponent;
    public final ActivityComponentImpl activityComponent;
    public SavedStateHandle savedStateHandle;
    public CloseableSet closeableSet;

    public NativeLibraryBuilder(AppComponentImpl appComponent, ActivityComponentImpl activityComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
    }
}
