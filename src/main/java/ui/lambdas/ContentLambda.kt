/*
 * Stores every argument of a pager indicator call so the call can be replayed later as a
 * two-argument lambda. invoke unpacks the composer and forwards everything to renderContent, which
 * uses kind to choose the target.
 */
package ui.lambdas

import c0.f0_2
import d1.m0_2
import kotlin.jvm.internal.Lambda

/**
 * Re-invokes one of two pager indicator composables with the captured arguments,
 * selected by [kind].
 */
class ContentLambda(
    val content: Any?, val flags: Int, val modifier: y0.m_2,
    val slotContent: (Any?) -> Any?, val minSize: Long, val maxSize: Long,
    val paddingStart: Float, val paddingEnd: Float, val elevation: Float,
    val shape: m0_2, val sizeHint: Int, val layoutMode: Int, val kind: Int
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {

    fun renderContent(composer: n0.j_2, changed: Int) {
        when (kind) {
            // The lowest bit of sizeHint is set before E2, so 4 becomes 5. Kind 0 casts content to
            // f0_2 and every other kind casts it to PagerStateHolder, throwing when the stored
            // object does not match.
            0 -> lh.r_2.r(content as f0_2, flags, modifier, slotContent, minSize, maxSize, paddingStart, paddingEnd, elevation, shape, composer, com.bumptech.glide.c_2.E2(sizeHint or 1), layoutMode)
            else -> lh.r_2.s(content as PagerStateHolder, flags, modifier, slotContent, minSize, maxSize, paddingStart, paddingEnd, elevation, shape, composer, com.bumptech.glide.c_2.E2(sizeHint or 1), layoutMode)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any {
        // p1 must be an n0.j_2 and p2 a Number, or the casts throw.
        renderContent(p1 as n0.j_2, (p2 as Number).toInt())
        return Unit
    }

}
