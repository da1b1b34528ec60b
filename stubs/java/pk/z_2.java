// Stands for a minified holder of library statics; here kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable (m0).
package pk;

public final class z_2 {
    private z_2() {
    }

    /** getNullable: the serializer that also reads and writes null. */
    @SuppressWarnings("rawtypes")
    public static xk.b_2 m0(kotlinx.serialization.KSerializer serializer) {
        return builtins.BuiltinSerializersKt.getNullable(serializer);
    }

    /** androidx.compose.animation.core.AnimationSpecKt.tween in its compiled $default form (navcompose). */
    public static <T> androidx.compose.animation.core.TweenSpec<T> f1(int durationMillis, int delayMillis,
            androidx.compose.animation.core.Easing easing, int mask) {
        if ((mask & 1) != 0) durationMillis = androidx.compose.animation.core.AnimationConstants.DefaultDurationMillis;
        if ((mask & 2) != 0) delayMillis = 0;
        if ((mask & 4) != 0) easing = androidx.compose.animation.core.EasingKt.getFastOutSlowInEasing();
        return androidx.compose.animation.core.AnimationSpecKt.tween(durationMillis, delayMillis, easing);
    }
}
