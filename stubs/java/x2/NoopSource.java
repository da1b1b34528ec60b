// Stands for androidx.core's ContextCompat.checkSelfPermission under a minified holder name.
package x2;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class NoopSource {
    private NoopSource() {}

    public static int checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
