// Stands for a minified holder of static helpers from several libraries: kotlin.collections.CollectionsKt.arrayListOf (F), Hilt's FragmentGetContextFix.isFragmentGetContextFixDisabled (e0).
package ma;

import java.util.ArrayList;

public final class d_2 {
    private d_2() {
    }

    @SafeVarargs
    public static <T> ArrayList<T> F(T... elements) {
        return kotlin.collections.CollectionsKt.arrayListOf(elements);
    }

    /** FragmentGetContextFix.isFragmentGetContextFixDisabled(context) (Hilt's), under its minified name e0. */
    public static boolean e0(android.content.Context context) {
        return dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}
