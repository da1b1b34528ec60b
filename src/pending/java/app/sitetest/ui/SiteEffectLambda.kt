package app.sitetest.ui

import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.DisposableEffectScope

/**
 * Function1 shared by two callbacks on a [SiteScreen].
 *
 * @property kind 0 shows the screen from a DisposableEffect; any other value handles
 *   a back press by running the screen's back action when back handling is enabled.
 */
class SiteEffectLambda(
    private val screen: SiteScreen,
    private val kind: Int
) : kotlin.jvm.functions.Function1<Any?, Any?> {
    /**
     * Runs the callback selected by [kind] and returns its result.
     */
    override fun invoke(
        disposableEffectScope: Any?
    ): Any? {
        // Kind 0 is registered as a DisposableEffect body and any other kind as a back-press
        // callback, so the argument's runtime type depends on kind.
        when (kind) {
            0 -> {
                val `$this$DisposableEffect` = disposableEffectScope as DisposableEffectScope
                screen.show()
            }
            else -> {
                val callback = disposableEffectScope as OnBackPressedCallback
                // A back press is swallowed without running onBack while backEnabled is false.
                if (screen.backEnabled.value) {
                    screen.onBack.invoke()
                }
                // The back path returns Unit directly and never reaches the disposable result
                // below.
                return Unit
            }
        }
        // Only the DisposableEffect path reaches this, returning what c.c_2 builds from the
        // screen.
        return c.c_2(10, screen)
    }

}
