// Stands for a minified holder of library constants: O is kotlin.coroutines.ContinuationInterceptor.Key,
// P to d0 are androidx.compose.ui.Alignment.Companion's alignments in their declared order (TopStart ... End).
package pe;

import androidx.compose.ui.Alignment;
import kotlin.coroutines.ContinuationInterceptor;

/**
 * Exposes the coroutine interceptor key and Compose's fifteen Alignment constants, two-dimensional
 * first, then vertical, then horizontal.
 */
public final class f_2 {
    private f_2() {}

    public static final ContinuationInterceptor.Key O = ContinuationInterceptor.Key;
    public static final Alignment P = Alignment.Companion.getTopStart();
    public static final Alignment Q = Alignment.Companion.getTopCenter();
    public static final Alignment R = Alignment.Companion.getTopEnd();
    public static final Alignment S = Alignment.Companion.getCenterStart();
    public static final Alignment T = Alignment.Companion.getCenter();
    public static final Alignment U = Alignment.Companion.getCenterEnd();
    public static final Alignment V = Alignment.Companion.getBottomStart();
    public static final Alignment W = Alignment.Companion.getBottomCenter();
    public static final Alignment X = Alignment.Companion.getBottomEnd();
    public static final Alignment.Vertical Y = Alignment.Companion.getTop();
    public static final Alignment.Vertical Z = Alignment.Companion.getCenterVertically();
    public static final Alignment.Vertical a0 = Alignment.Companion.getBottom();
    public static final Alignment.Horizontal b0 = Alignment.Companion.getStart();
    public static final Alignment.Horizontal c0 = Alignment.Companion.getCenterHorizontally();
    public static final Alignment.Horizontal d0 = Alignment.Companion.getEnd();
}
