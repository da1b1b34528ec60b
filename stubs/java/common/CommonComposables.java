// Stands for a minified static-helper holder under the name common.CommonComposables; here only
// kotlin.jvm.internal.Intrinsics.areEqual. (BoxContent, the program's own composable merged into it, is not here.)
package common;

import kotlin.jvm.internal.Intrinsics;

public final class CommonComposables {
    private CommonComposables() {}

    /** Intrinsics.areEqual(a, b) */
    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }
}
