/*
 * Holds the arguments of a settings composable so it can be called again with the same values. The
 * composer's incoming changed value is never read; the stored flags are passed instead.
 */
package app.search.ui

import com.bralatro.surveyor.main.settings.SettingsViewModel
import kotlin.jvm.internal.Lambda
import app.ui.lambda.j_2

/**
 * Restart lambda that calls one of two settings composables again; [kind] selects which.
 */
class SettingsActionLambda(
    @JvmField val firstAction: Function0<*>,
    @JvmField val secondAction: Function0<*>,
    @JvmField val viewModel: SettingsViewModel,
    @JvmField val changedFlags: Int,
    @JvmField val defaults: Int,
    @JvmField val kind: Int,
) : Lambda<Unit>(2), Function2<j_2, Int, Unit> {
    @Suppress("UNUSED_PARAMETER")
    fun render(
        composer: j_2,
        changed: Int,
    ) {
        // Kind 0 calls q5.f_2.i and any other kind calls e_2.w. Both get the stored flags with bit
        // 0 set, passed through c_2.E2, and the stored defaults.
        when (kind) {
            0 ->
                q5.f_2.i(
                    firstAction,
                    secondAction,
                    viewModel,
                    composer,
                    com.bumptech.glide.c_2.E2(changedFlags or 1),
                    defaults,
                )
            else ->
                com.bumptech.glide.e_2.w(
                    firstAction,
                    secondAction,
                    viewModel,
                    composer,
                    com.bumptech.glide.c_2.E2(changedFlags or 1),
                    defaults,
                )
        }
    }

    /**
     * Both branches call render alike; the kind choice happens there.
     */
    override fun invoke(composer: j_2, changed: Int) {
        when (kind) {
            0 -> render(composer, changed)
            else -> render(composer, changed)
        }
    }
}
