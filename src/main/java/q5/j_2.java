package q5;

import app.base.ActivityComponentImpl;
import app.base.AppComponentImpl;
import app.core2.NativeLibraryBuilder;

/**
 * The view-model component builder under the name HiltActivity's factory uses.
 */
public final class j_2 extends NativeLibraryBuilder implements mi.a_2 {
    public j_2(AppComponentImpl appComponent, ActivityComponentImpl activityComponent) {
        super(appComponent, activityComponent);
    }
}
