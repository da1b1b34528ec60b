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

    /** androidx.compose.animation.core.AnimationSpecKt.spring in its compiled $default form (mask 1: default damping,
     *  2: default stiffness, 4: no visibility threshold). */
    public static <T> androidx.compose.animation.core.SpringSpec<T> Y0(float dampingRatio, float stiffness, T visibilityThreshold, int mask) {
        if ((mask & 1) != 0) dampingRatio = androidx.compose.animation.core.Spring.DampingRatioNoBouncy;
        if ((mask & 2) != 0) stiffness = androidx.compose.animation.core.Spring.StiffnessMedium;
        if ((mask & 4) != 0) visibilityThreshold = null;
        return androidx.compose.animation.core.AnimationSpecKt.spring(dampingRatio, stiffness, visibilityThreshold);
    }

    /** androidx.lifecycle.viewmodel.compose.viewModel(modelClass, owner, factory): the owner's view model of
     *  that class, made by factory (or the owner's default factory when factory is null). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static androidx.lifecycle.ViewModel k1(Class modelClass, androidx.lifecycle.ViewModelStoreOwner owner,
            androidx.lifecycle.ViewModelProvider.Factory factory, androidx.compose.runtime.Composer composer) {
        androidx.lifecycle.ViewModelProvider provider = factory != null
                ? new androidx.lifecycle.ViewModelProvider(owner.getViewModelStore(), factory)
                : new androidx.lifecycle.ViewModelProvider(owner);
        return provider.get(modelClass);
    }
}
