// Stands for androidx.compose.foundation.layout.BoxKt (rememberBoxMeasurePolicy) under a changed name.
package layout;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class BoxLayout {
    private BoxLayout() {}

    /** rememberBoxMeasurePolicy(contentAlignment, propagateMinConstraints) with the caller's composer. */
    public static MeasurePolicy measurePolicy(Alignment contentAlignment, boolean propagateMinConstraints, Composer composer) {
        return BoxKt.rememberBoxMeasurePolicy(contentAlignment, propagateMinConstraints, composer, 0);
    }
}
