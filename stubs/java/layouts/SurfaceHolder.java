// Stands for androidx.compose.foundation.layout.BoxKt under a changed name: rememberFocus is
// rememberBoxMeasurePolicy, draw is the content-less Box(modifier).
package layouts;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

public final class SurfaceHolder {
    private SurfaceHolder() {}

    /** rememberBoxMeasurePolicy(alignment, propagateMinConstraints) with the caller's composer. */
    public static MeasurePolicy rememberFocus(Alignment alignment, boolean propagateMinConstraints, Composer composer) {
        return BoxKt.rememberBoxMeasurePolicy(alignment, propagateMinConstraints, composer, 0);
    }

    /** Box(modifier) */
    public static void draw(Modifier modifier, Composer composer, int changed) {
        BoxKt.Box(modifier, composer, changed);
    }
}
