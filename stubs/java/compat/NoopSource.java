// Stands for androidx.core.content.ContextCompat's permission check under a changed name.
package compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class NoopSource {
    private NoopSource() {
    }

    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    public static int checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
