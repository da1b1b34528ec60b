/*
 * Builds a modifier that bounds height by a minimum and maximum line count, measured from a text
 * style instead of fixed pixels. The style is resolved against the layout direction, a typeface is
 * resolved from its font fields, and one-line and two-line samples are measured to get a per-line
 * height. Each of these four results is reused from N() unless a key reports a change through g or
 * N() returns the zl.a_2.S object; in that case it is recomputed and passed to A0.
 */
package speedtest.ui

import kotlin.jvm.internal.Lambda
import app.ui.lambda.o3_2
import n0.A0
import n0.N
import n0.g
import n0.m
import n0.m0
import n0.v
import d2.a
import d2.b
import k2.L
import k2.b
import y1.a
import y1.c
import y1.d
import y1.e
import y1.f

/**
 * sessionTitle is read as the minimum line count and sessionSubtitle as the maximum, where
 * Int.MAX_VALUE means no upper bound.
 */
class LineHeightPaddingModifier(
    @JvmField val sessionTitle: Int,
    @JvmField val sessionSubtitle: Int,
    @JvmField val sessionSubtitlePadding: y1.d0_2?
) : Lambda<Any?>(3), (Any?, Any?, Any?) -> Any? {

    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        first as y0.m_2
        val composer = second as n0.j_2
        (third as Number).toInt()
        val composerImpl = composer as n0.y_2
        composerImpl.m0(408240218)
        val minLines = sessionTitle
        val maxLines = sessionSubtitle
        pd.u_2.y(minLines, maxLines)
        var result: y0.m_2 = y0.j_2.c
        // With minLines 1 and maxLines Int.MAX_VALUE nothing is measured and y0.j_2.c is returned.
        // Each m0 call is matched by a v(false), and the one made on entry is closed just before
        // return on both paths.
        if (minLines != 1 || maxLines != Int.MAX_VALUE) {
            val density = composerImpl.m(androidx.compose.ui.platform.i1_2.e) as k2.b_2
            val fontFamilyResolver = composerImpl.m(androidx.compose.ui.platform.i1_2.h) as d2.e_2?
            val layoutDirection = composerImpl.m(androidx.compose.ui.platform.i1_2.k) as k2.j_2?
            composerImpl.m0(511388516)
            val textStyle = sessionSubtitlePadding
            // Boolean or does not short-circuit, so g runs on both keys every time, and the
            // five-key loops below work the same way.
            val styleChanged = composerImpl.g(textStyle) or composerImpl.g(layoutDirection)
            var resolved = composerImpl.N()
            val empty = zl.a_2.S
            if (styleChanged || resolved === empty) {
                resolved = com.google.crypto.tink.internal.u_2.p0(textStyle, layoutDirection)
                composerImpl.A0(resolved)
            }
            composerImpl.v(false)
            val resolvedStyle = resolved as y1.d0_2
            composerImpl.m0(511388516)
            val fontChanged = composerImpl.g(fontFamilyResolver) or composerImpl.g(resolvedStyle)
            var typeface = composerImpl.N()
            if (fontChanged || typeface === empty) {
                val spanStyle = resolvedStyle.a
                val fontFamily = spanStyle.f
                // Missing font fields fall back to d2.m_2.y for weight, 0 for style and 1 for
                // synthesis. fontFamilyResolver must be a non-null d2.g_2 here, or the cast
                // throws.
                val fontWeight = spanStyle.c ?: d2.m_2.y
                val fontStyle = spanStyle.d
                val fontStyleValue = if (fontStyle != null) fontStyle.a else 0
                val fontSynthesis = spanStyle.e
                val fontSynthesisValue = if (fontSynthesis != null) fontSynthesis.a else 1
                typeface = (fontFamilyResolver as d2.g_2).b(fontFamily, fontWeight, fontStyleValue, fontSynthesisValue)
                composerImpl.A0(typeface)
            }
            composerImpl.v(false)
            val typefaceState = typeface as o3_2
            // The one-line and two-line measurements use the same five keys, including the
            // typeface's current value, so a font change invalidates both.
            val oneLineKeys = arrayOf<Any?>(density, fontFamilyResolver, textStyle, layoutDirection, typefaceState.value)
            composerImpl.m0(-568225417)
            var oneLineChanged = false
            for (index in 0 until 5) {
                oneLineChanged = oneLineChanged or composerImpl.g(oneLineKeys[index])
            }
            var oneLine = composerImpl.N()
            if (oneLineChanged || oneLine === empty) {
                oneLine = k2.i_2.b(g0.m1_2.a(resolvedStyle, density, fontFamilyResolver, g0.m1_2.a, 1)).height
                composerImpl.A0(oneLine)
            }
            composerImpl.v(false)
            val firstLineHeight = (oneLine as Number).toInt()
            val twoLineKeys = arrayOf<Any?>(density, fontFamilyResolver, textStyle, layoutDirection, typefaceState.value)
            composerImpl.m0(-568225417)
            var twoLinesChanged = false
            for (index in 0 until 5) {
                twoLinesChanged = twoLinesChanged or composerImpl.g(twoLineKeys[index])
            }
            var twoLines = composerImpl.N()
            if (twoLinesChanged || twoLines === empty) {
                val sample = g0.m1_2.a
                twoLines = k2.i_2.b(g0.m1_2.a(resolvedStyle, density, fontFamilyResolver, sample + "\n" + sample, 2)).height
                composerImpl.A0(twoLines)
            }
            composerImpl.v(false)
            // One line's height is the difference between the two-line and one-line measurements.
            val lineHeight = (twoLines as Number).toInt() - firstLineHeight
            // A height counts the first line once plus one lineHeight per extra line. With
            // firstLineHeight 20 and a two-line height of 44, lineHeight is 24, so minLines 3
            // gives 2 × 24 + 20 = 68 and maxLines 5 gives 116.
            val minHeight: Int? = if (minLines == 1) {
                null
            } else {
                (minLines - 1) * lineHeight + firstLineHeight
            }
            val maxHeight: Int? = if (maxLines != Int.MAX_VALUE) {
                (maxLines - 1) * lineHeight + firstLineHeight
            } else {
                null
            }
            // A bound that was not requested is passed as Float.NaN, and the others go through
            // density.L first.
            result = androidx.compose.foundation.layout.d_2.j(
                result,
                if (minHeight != null) density.L(minHeight) else Float.NaN,
                if (maxHeight != null) density.L(maxHeight) else Float.NaN
            )
        }
        composerImpl.v(false)
        return result
    }
}
