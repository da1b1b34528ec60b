// Stands for androidx.compose.ui.graphics.BlendModeColorFilterHelper (API 29+, not public) under its minified
// name; a is its instance, a(color, blendMode) builds the platform BlendModeColorFilter.
package d1;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import androidx.compose.ui.graphics.AndroidBlendMode_androidKt;
import androidx.compose.ui.graphics.ColorKt;
import composebridge.Mangled;
import java.lang.invoke.MethodHandle;

public final class m_2 {
    private m_2() {}

    /** BlendModeColorFilterHelper.INSTANCE */
    public static final m_2 a = new m_2();

    private static MethodHandle toArgb, toBlendMode;

    /** BlendModeColorFilter(color, blendMode): the packed colour's ARGB with the platform blend mode. */
    public BlendModeColorFilter a(long color, int blendMode) {
        if (toArgb == null) toArgb = Mangled.find(ColorKt.class, "toArgb-8_81llA", long.class);
        if (toBlendMode == null) toBlendMode = Mangled.find(AndroidBlendMode_androidKt.class, "toAndroidBlendMode-s9anfk8", int.class);
        return new BlendModeColorFilter((Integer) Mangled.call(toArgb, color), (BlendMode) Mangled.call(toBlendMode, blendMode));
    }
}
