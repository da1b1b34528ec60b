/*
 * Calls one of two settings content composables again with the stored padding lambda, view model,
 * flags and defaults. Kind 0 calls dc.g_2.q and any other kind calls lh.a_2.f. The composer's
 * incoming changed value is never read.
 */
package app.search.ui

import com.bralatro.surveyor.main.settings.SettingsViewModel
import kotlin.jvm.internal.Lambda
import app.ui.lambda.j_2

/**
 * Restart lambda that calls one of two settings composables again; [kind] selects which.
 */
class SettingsContentLambda(
    @JvmField val paddingValues: Function0<*>,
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
        when (kind) {
            // Bit 0 is set in the stored flags before they pass through c_2.E2, as in
            // SettingsActionLambda.
            0 -> dc.g_2.q(paddingValues, viewModel, composer, com.bumptech.glide.c_2.E2(changedFlags or 1), defaults)
            else -> lh.a_2.f(paddingValues, viewModel, composer, com.bumptech.glide.c_2.E2(changedFlags or 1), defaults)
        }
    }

    override fun invoke(composer: j_2, changed: Int) {
        when (kind) {
            0 -> render(composer, changed)
            else -> render(composer, changed)
        }
    }
}
