// Stands for androidx.compose.material3.TypographyKt (LocalTypography) under its minified name.
package androidx.compose.material3;

import androidx.compose.runtime.ProvidableCompositionLocal;

public final class i9_2 {
    private i9_2() {}

    /** LocalTypography */
    public static final ProvidableCompositionLocal<Typography> a = TypographyKt.getLocalTypography();
}
