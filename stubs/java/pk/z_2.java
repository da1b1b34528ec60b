// Stands for a minified holder of library statics; here kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable (m0), runtime's mutableFloatStateOf (x0),
// Compose animation specs, viewModel() and navigation-compose's LocalOwnersProvider (h), animation-core's durationScale (j0) and updateState (g1).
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

    /** androidx.compose.animation.core.AnimationSpecKt.tween(durationMillis, delayMillis) with the default easing. */
    public static <T> androidx.compose.animation.core.TweenSpec<T> f1(int durationMillis, int delayMillis) {
        return f1(durationMillis, delayMillis, null, 4);
    }

    /** androidx.compose.animation.core.AnimationSpecKt.tween(durationMillis) with no delay and the default easing. */
    public static <T> androidx.compose.animation.core.TweenSpec<T> f1(int durationMillis) {
        return f1(durationMillis, 0, null, 6);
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

    /** androidx.lifecycle.viewmodel.compose.viewModel(modelClass, owner, key, factory = null, extras): the owner's
     *  view model of that class (under key when given), made by the owner's default factory with extras. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static androidx.lifecycle.ViewModel j1(Class modelClass, androidx.lifecycle.ViewModelStoreOwner owner, String key,
            androidx.lifecycle.viewmodel.CreationExtras extras, androidx.compose.runtime.Composer composer) {
        androidx.lifecycle.ViewModelProvider.Factory factory = owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory
                ? ((androidx.lifecycle.HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory()
                : androidx.lifecycle.ViewModelProvider.NewInstanceFactory.Companion.getInstance();
        androidx.lifecycle.ViewModelProvider provider = new androidx.lifecycle.ViewModelProvider(owner.getViewModelStore(), factory, extras);
        return key != null ? provider.get(key, modelClass) : provider.get(modelClass);
    }

    /** navigation-compose's NavBackStackEntry.LocalOwnersProvider(saveableStateHolder, content) in compiled form:
     *  the entry owns its content's lifecycle, view models and saved state. */
    public static void h(androidx.navigation.NavBackStackEntry entry, androidx.compose.runtime.saveable.SaveableStateHolder saveableStateHolder,
            Object content, androidx.compose.runtime.Composer composer, int changed) {
        navhost.NavHostHelpers.provideEntryOwners(entry, saveableStateHolder, content, composer, changed);
    }

    /** The animation duration scale of a coroutine context (animation-core's CoroutineContext.durationScale):
     *  its MotionDurationScale's factor, 1 when it has none. */
    public static float j0(kotlin.coroutines.CoroutineContext context) {
        androidx.compose.ui.MotionDurationScale scale =
                (androidx.compose.ui.MotionDurationScale) context.get(androidx.compose.ui.MotionDurationScale.Key);
        return scale == null ? 1f : scale.getScaleFactor();
    }

    /** animation-core's AnimationScope.updateState(state): copies the running animation's value, velocity and times into state. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void g1(androidx.compose.animation.core.AnimationScope scope, androidx.compose.animation.core.AnimationState state) {
        androidx.compose.animation.core.SuspendAnimationKt.updateState(scope, state);
    }

    /** androidx.compose.runtime.PrimitiveSnapshotStateKt.mutableFloatStateOf: a snapshot float state holding value. */
    public static app.ui.lambda.l1_2 x0(float value) {
        return new app.ui.lambda.l1_2(value);
    }
}
