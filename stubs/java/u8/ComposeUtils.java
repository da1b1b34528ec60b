// Stands for a few library statics under a changed holder name: androidx.core's ContextCompat.getDrawable
// and Compose's staticCompositionLocalOf.
package u8;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class ComposeUtils {
    private ComposeUtils() {
    }

    public static Drawable getDrawable(Context context, int resId) {
        return androidx.core.content.ContextCompat.getDrawable(context, resId);
    }

    public static <T> androidx.compose.runtime.ProvidableCompositionLocal<T> staticLocalOf(kotlin.jvm.functions.Function0<? extends T> defaultFactory) {
        return androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(defaultFactory);
    }
}
