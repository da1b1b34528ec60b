/*
 * Fragment-level component that only keeps a reference to the app-wide component and adds no
 * bindings.
 */
package app.base;

import generated.GeneratedComponentMarker;

public final class FragmentComponentImpl implements ComponentMarker, GeneratedComponentMarker {
    public final AppComponentImpl appComponent;

    public FragmentComponentImpl(AppComponentImpl appComponent) {
        this.appComponent = appComponent;
    }
}
