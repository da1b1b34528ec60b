// Stands for a minified holder of library statics: Hilt's
// FragmentGetContextFix.isFragmentGetContextFixDisabled (isReady) and kotlin's CollectionsKt.listOf and arrayListOf (F).
package ma;

import android.content.Context;
import dagger.hilt.android.flags.FragmentGetContextFix;
import java.util.List;

public final class ActivityUtils {
    private ActivityUtils() {
    }

    public static boolean isReady(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    /** kotlin.collections.CollectionsKt.arrayListOf(elements) */
    @SafeVarargs
    public static <T> java.util.ArrayList<T> F(T... elements) {
        return kotlin.collections.CollectionsKt.arrayListOf(elements);
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }
}
