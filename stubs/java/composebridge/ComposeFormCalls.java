// Stands for Compose functions called in compiled form (explicit composer) from Kotlin code, which the Compose
// compiler does not let call a composable that way: each hands on to the real function with the caller's composer.
package composebridge;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.material3.ShapesKt;
import androidx.compose.material3.tokens.ShapeKeyTokens;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;

public final class ComposeFormCalls {
    private ComposeFormCalls() {}

    /** rememberBoxMeasurePolicy(alignment, propagateMinConstraints) with the caller's composer. */
    public static MeasurePolicy rememberBoxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints, Composer composer) {
        return BoxKt.rememberBoxMeasurePolicy(alignment, propagateMinConstraints, composer, 0);
    }

    /** ShapeKeyTokens.toShape() (named value / getValue in material3 1.3.1) with the caller's composer. */
    public static Shape toShape(ShapeKeyTokens token, Composer composer) {
        return ShapesKt.getValue(token, composer, 0);
    }
}
