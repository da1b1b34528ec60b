// Stands for androidx.compose.ui.graphics' ColorKt, ShaderKt, GraphicsLayerModifierKt and AndroidBlendMode_androidKt, merged under this minified name
// (members lettered in the alphabetical order of the real names; the mangled ones reached through composebridge.Mangled).
package androidx.compose.ui.graphics;

import android.graphics.PorterDuff;
import android.graphics.Shader;
import androidx.compose.ui.Modifier;
import composebridge.Mangled;
import java.lang.invoke.MethodHandle;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class a_2 {
    private a_2() {}

    private static final MethodHandle RADIAL = Mangled.find(ShaderKt.class, "RadialGradientShader-8uybcMk", long.class, float.class, List.class, List.class, int.class);
    private static final MethodHandle COMPOSITE = Mangled.find(ColorKt.class, "compositeOver--OWjLjI", long.class, long.class);
    private static final MethodHandle LUMINANCE = Mangled.find(ColorKt.class, "luminance-8_81llA", long.class);
    private static final MethodHandle TO_ARGB = Mangled.find(ColorKt.class, "toArgb-8_81llA", long.class);
    private static final MethodHandle PORTER_DUFF = Mangled.find(AndroidBlendMode_androidKt.class, "toPorterDuffMode-s9anfk8", int.class);

    /** Color(argb), packed */
    public static long c(long argb) {
        return ColorKt.Color(argb);
    }

    /** RadialGradientShader(center, radius, colors, colorStops, tileMode), its arguments in the minified order. */
    public static Shader h(float radius, int tileMode, long center, List colors, List colorStops) {
        return (Shader) Mangled.call(RADIAL, center, radius, colors, colorStops, tileMode);
    }

    /** foreground.compositeOver(background), packed */
    public static long k(long foreground, long background) {
        return (Long) Mangled.call(COMPOSITE, foreground, background);
    }

    /** modifier.graphicsLayer(block) */
    public static Modifier m(Modifier modifier, Function1 block) {
        return GraphicsLayerModifierKt.graphicsLayer(modifier == null ? Modifier.Companion : modifier, block);
    }

    /** luminance of a packed colour */
    public static float p(long color) {
        return (Float) Mangled.call(LUMINANCE, color);
    }

    /** toArgb of a packed colour */
    public static int v(long color) {
        return (Integer) Mangled.call(TO_ARGB, color);
    }

    /** BlendMode(value).toPorterDuffMode() */
    public static PorterDuff.Mode x(int blendMode) {
        return (PorterDuff.Mode) Mangled.call(PORTER_DUFF, blendMode);
    }
}
