// Stands for dagger.hilt.android.flags.FragmentGetContextFix under a changed name (isFragmentGetContextFixDisabled called hasContext).
package app.context;

import android.content.Context;

import dagger.hilt.android.flags.FragmentGetContextFix;

public final class ActivityUtils {
    private ActivityUtils() {}

    public static boolean hasContext(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}
