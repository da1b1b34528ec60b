// Stands for androidx.compose.foundation.layout.WindowInsetsPaddingKt (Modifier.windowInsetsPadding) under a changed name.
package layouts;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.ui.Modifier;

public final class InsetsPadding {
    private InsetsPadding() {}

    /** modifier.windowInsetsPadding(insets) */
    public static Modifier windowInsetsPadding(Modifier modifier, WindowInsets insets) {
        return WindowInsetsPaddingKt.windowInsetsPadding(modifier, insets);
    }
}
