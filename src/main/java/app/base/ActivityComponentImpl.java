/*
 * Activity-level component that makes new builders for activity components and keeps one holder
 * object, created lazily through a DoubleCheck-wrapped provider, whose lifecycle it returns.
 */
package app.base;

import components.ComponentCreator;
import generated.GeneratedComponentMarker;
import dagger.internal.Provider;
import dagger.internal.DoubleCheck;

public final class ActivityComponentImpl implements
        ComponentCreator,
        dagger.hilt.android.internal.managers.a_2,
        dagger.hilt.android.internal.managers.e_2,
        GeneratedComponentMarker {
    public final AppComponentImpl appComponent;
    public final ActivityComponentImpl self = this;
    public Provider holderProvider;

    public ActivityComponentImpl(AppComponentImpl appComponent) {
        this.appComponent = appComponent;
        // DoubleCheck makes the first get create the object and every later get return that same
        // one, so the lifecycle handed out stays the same for this component.
        holderProvider =
                DoubleCheck.provider(
                        new HolderProvider());
    }

    /**
     * Hands Hilt's ActivityComponentManager the builder of the activity component.
     */
    @Override
    public final ActivityCBuilder activityComponentBuilder() {
        return new ActivityCBuilder(appComponent, self);
    }

    /**
     * The lifecycle that Hilt's ActivityRetainedComponentManager clears with the retained component.
     */
    @Override
    public final dagger.hilt.android.ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return ((ni.i_2) holderProvider.get()).lifecycle;
    }
}
