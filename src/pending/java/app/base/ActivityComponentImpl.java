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
        // Wrapped in DoubleCheck so the activity component hands out one shared holder instance,
        // created on first get.
        holderProvider =
                DoubleCheck.provider(
                        new HolderProvider());
    }
}
