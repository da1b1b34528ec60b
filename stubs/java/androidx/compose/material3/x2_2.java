// Stands for androidx.compose.material3.MaterialRippleTheme under its minified name; in material3 1.3.1 that theme is CompatRippleTheme.
package androidx.compose.material3;

import androidx.compose.material.ripple.RippleTheme;

public final class x2_2 {
    private x2_2() {}

    /** MaterialRippleTheme (the instance) */
    public static final RippleTheme a = CompatRippleTheme.INSTANCE;
}
