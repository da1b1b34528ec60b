package app.base;

import android.app.Activity;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

/**
 * Builds the activity component (ViewModelComponentImpl) that Hilt's ActivityComponentManager asks
 * the activity-retained component for; the activity is only checked, as nothing is bound to it.
 */
public final class ActivityCBuilder implements ActivityComponentBuilder {
    public final AppComponentImpl singletonComponent;
    public final ActivityComponentImpl activityRetainedComponent;
    public Activity activity;

    public ActivityCBuilder(AppComponentImpl singletonComponent, ActivityComponentImpl activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
        if (activity == null) {
            throw new NullPointerException("activity");
        }
        this.activity = activity;
        return this;
    }

    @Override
    public ViewModelComponentImpl build() {
        if (activity == null) {
            throw new IllegalStateException(Activity.class.getCanonicalName() + " must be set");
        }
        return new ViewModelComponentImpl(singletonComponent, activityRetainedComponent);
    }
}
