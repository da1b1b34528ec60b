// Stands for a minified holder of static helpers from several libraries: kotlin.collections.CollectionsKt.arrayListOf (F), Hilt's FragmentGetContextFix.isFragmentGetContextFixDisabled (e0),
// kotlinx.coroutines.flow.MutableSharedFlow$default (h), listOf(element) (f0).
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

    /** kotlinx.coroutines.flow.MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow)'s $default, under its minified name h. */
    public static <T> kotlinx.coroutines.flow.b1_2<T> h(int replay, int extraBufferCapacity, kotlinx.coroutines.channels.BufferOverflow onBufferOverflow, int mask) {
        return util.ActivityUtils.createSharedFlow(replay, extraBufferCapacity, onBufferOverflow, mask);
    }

    /** kotlin.collections.CollectionsKt.getIndices(list) (0..lastIndex), under its minified name V. */
    public static kk.g_2 V(java.util.Collection<?> collection) {
        return new kk.g_2(0, collection.size() - 1);
    }

    /** kotlin.collections.CollectionsKt.listOf(element) (a one-element list), under its minified name f0. */
    public static <T> java.util.List<T> f0(T element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    /** kotlin.collections.CollectionsKt.throwIndexOverflow() (an index that overflowed int), under its minified name B0. */
    public static void B0() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }
}
