// Stands for dagger.hilt.android.flags.FragmentGetContextFix under a changed name (isFragmentGetContextFixDisabled called hasFallbackContext).
package app.util;

import android.content.Context;

import dagger.hilt.android.flags.FragmentGetContextFix;

public final class ActivityUtils {
    private ActivityUtils() {}

    public static boolean hasFallbackContext(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}
