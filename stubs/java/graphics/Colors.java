// Stands for androidx.compose.ui.graphics.Color's helpers (alpha, copy(alpha = ...), Color.Unspecified, SolidColor.value) under a
// changed name; Java can't call their mangled names, so the sRGB packing (ARGB in the high 32 bits) is done here.
package graphics;

public final class Colors {
    private Colors() {}

    /** Color.Unspecified. */
    public static final long UNSPECIFIED = 16L;

    /** SolidColor.value (its getter's JVM name is mangled, so it is reached by reflection). */
    public static long valueOf(androidx.compose.ui.graphics.SolidColor brush) {
        try {
            return (Long) androidx.compose.ui.graphics.SolidColor.class.getMethod("getValue-0d7_KjU").invoke(brush);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The alpha of an sRGB color, 0 to 1. */
    public static float alpha(long color) {
        return ((color >>> 56) & 0xFF) / 255.0f;
    }

    /** The same sRGB color with the given alpha. */
    public static long copyWithAlpha(long color, float alpha) {
        long a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255.0f) & 0xFFL;
        return (color & 0x00FFFFFFFFFFFFFFL) | (a << 56);
    }
}
