// Stands for androidx.core.app.ActivityCompat's API 28 helper (requireViewById) under a changed name.
package corecompat;

import android.app.Activity;

public final class ActivityCompatApi28 {
    private ActivityCompatApi28() {}

    public static Object requireViewById(Activity activity, int id) {
        return activity.requireViewById(id);
    }
}
