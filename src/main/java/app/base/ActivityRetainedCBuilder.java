/*
 * Keeps the app-wide component, takes a saved-state holder, and builds an ActivityComponentImpl
 * from the app-wide component alone; savedStateHandleHolder must be called before build, and
 * ActivityCBuilder takes that same ActivityComponentImpl type as its activity-retained component.
 */
package app.base;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * Builds the activity-retained component that Hilt's ActivityRetainedComponentManager asks the
 * app-wide component for; the saved-state holder is only checked, as nothing is bound to it.
 */
public final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    public final AppComponentImpl singletonComponent;
    public SavedStateHandleHolder savedStateHandleHolder;

    public ActivityRetainedCBuilder(AppComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
        // A null holder fails here, when it is passed, rather than later at build.
        if (savedStateHandleHolder == null) {
            throw new NullPointerException("savedStateHandleHolder");
        }
        this.savedStateHandleHolder = savedStateHandleHolder;
        return this;
    }

    @Override
    public ActivityComponentImpl build() {
        // Without a holder set first, build throws instead of making a component.
        if (savedStateHandleHolder == null) {
            throw new IllegalStateException(SavedStateHandleHolder.class.getCanonicalName() + " must be set");
        }
        return new ActivityComponentImpl(singletonComponent);
    }
}
