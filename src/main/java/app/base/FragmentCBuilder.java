package app.base;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

/**
 * Builds the fragment component (ViewModelFactoryImpl) that Hilt's FragmentComponentManager asks the
 * activity component for; the fragment is only checked, as nothing is bound to it.
 */
public final class FragmentCBuilder implements FragmentComponentBuilder {
    public final AppComponentImpl singletonComponent;
    public final ViewModelComponentImpl activityComponent;
    public Fragment fragment;

    public FragmentCBuilder(AppComponentImpl singletonComponent, ViewModelComponentImpl activityComponent) {
        this.singletonComponent = singletonComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
        if (fragment == null) {
            throw new NullPointerException("fragment");
        }
        this.fragment = fragment;
        return this;
    }

    @Override
    public ViewModelFactoryImpl build() {
        if (fragment == null) {
            throw new IllegalStateException(Fragment.class.getCanonicalName() + " must be set");
        }
        return new ViewModelFactoryImpl(singletonComponent, activityComponent);
    }
}
