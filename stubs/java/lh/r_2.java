// Stands for a minified holder of Kotlin static helpers; so far kotlin.ResultKt.throwOnFailure (H0), which
// compiled coroutine bodies call on resume.
package lh;

public final class r_2 {
    private r_2() {
    }

    /** ResultKt.throwOnFailure: rethrows when the resumed value is a failure. */
    public static void H0(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** createHiltViewModelFactory(owner) as Compose calls it: the owner's default factory (which Hilt's
     *  activities and fragments provide), or null when the owner has none. */
    public static viewmodels.ViewModelFactory g0(androidx.lifecycle.ViewModelStoreOwner owner, androidx.compose.runtime.Composer composer) {
        if (!(owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory)) return null;
        return viewmodels.ViewModelFactory.of(((androidx.lifecycle.HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory());
    }
}
