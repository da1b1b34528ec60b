// Stands for androidx.compose.material3.ContentColorKt (LocalContentColor) under its minified name.
package androidx.compose.material3;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.graphics.Color;

public final class i1_2 {
    private i1_2() {}

    /** LocalContentColor */
    public static final ProvidableCompositionLocal<Color> a = ContentColorKt.getLocalContentColor();
}
