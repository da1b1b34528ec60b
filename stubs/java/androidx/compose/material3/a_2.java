// Stands for androidx.compose.material3.AlertDialogDefaults (its text content colour, read in compiled form) under its minified name.
package androidx.compose.material3;

import androidx.compose.runtime.Composer;

public final class a_2 {
    private a_2() {}

    /** AlertDialogDefaults.textContentColor, read with the caller's composer, as a packed Color value. */
    public static long a(Composer composer) {
        return AlertDialogDefaults.INSTANCE.getTextContentColor(composer, 0);
    }
}
