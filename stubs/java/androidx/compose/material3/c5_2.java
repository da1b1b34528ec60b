// Stands for androidx.compose.material3.ShapesKt (LocalShapes) under the minified name a source-form caller gives it.
package androidx.compose.material3;

import androidx.compose.runtime.ProvidableCompositionLocal;

public final class c5_2 {
    private c5_2() {}

    /** LocalShapes */
    public static final ProvidableCompositionLocal<Shapes> a = ShapesKt.getLocalShapes();
}
