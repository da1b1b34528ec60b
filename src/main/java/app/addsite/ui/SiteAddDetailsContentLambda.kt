/*
 * Re-invokes SiteAddDetailsContent with the callbacks, coordinates, view model and two integers
 * captured at construction, taking the composer from the first call argument.
 */
package app.addsite.ui

import app.addsite.screen.SiteAddDetailsContent
import com.bralatro.surveyor.main.testing.sitetest.addsite.SiteAddDetailsScreenViewModel
import kotlin.jvm.internal.Lambda

/**
 * Calls [SiteAddDetailsContent] again with the arguments it captured.
 */
class SiteAddDetailsContentLambda(
    @JvmField val onDismiss: () -> Any?,
    @JvmField val onConfirm: () -> Any?,
    @JvmField val latitude: Double,
    @JvmField val longitude: Double,
    @JvmField val viewModel: SiteAddDetailsScreenViewModel,
    @JvmField val flags: Int,
    @JvmField val index: Int
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    /**
     * The second argument is ignored, and the first must be an n0.j_2 or the cast throws
     * ClassCastException.
     */
    public override fun invoke(p1: Any?, p2: Any?): Any {
        val composer = p1 as n0.j_2
        // The lowest bit of flags is always set before it goes through E2, so a captured 0 is
        // passed in as 1; index is passed through unchanged.
        SiteAddDetailsContent(
            onDismiss,
            onConfirm,
            latitude,
            longitude,
            viewModel,
            composer,
            com.bumptech.glide.c_2.E2(flags or 1),
            index
        )
        return Unit
    }
}
