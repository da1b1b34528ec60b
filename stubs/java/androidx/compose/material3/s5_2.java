// Stands for androidx.compose.material3.ShapesKt (LocalShapes and ShapeKeyTokens.toShape) under its minified name.
package androidx.compose.material3;

import androidx.compose.material3.tokens.ShapeKeyTokens;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.graphics.Shape;

public final class s5_2 {
    private s5_2() {}

    /** LocalShapes */
    public static final ProvidableCompositionLocal<Shapes> a = ShapesKt.getLocalShapes();

    /** ShapeKeyTokens in material3 1.1's order; the minified code passes the enum unboxed as ordinal + 1. */
    private static final String[] TOKENS = {"CornerExtraLarge", "CornerExtraLargeTop", "CornerExtraSmall", "CornerExtraSmallTop",
            "CornerFull", "CornerLarge", "CornerLargeEnd", "CornerLargeTop", "CornerMedium", "CornerNone", "CornerSmall"};

    /** toShape(token) with the caller's composer (named getValue in material3 1.3.1). */
    public static Shape a(int token, Composer composer) {
        return ShapesKt.getValue(ShapeKeyTokens.valueOf(TOKENS[token - 1]), composer, 0);
    }
}
