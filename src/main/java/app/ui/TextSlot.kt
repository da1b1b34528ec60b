/*
 * Renders a string through one of several text layouts chosen by the integer kind fixed at
 * construction. invoke adapts the two-argument callable interface by casting its arguments to a
 * j_2 composer and an Int and handing them to render, then returns w_2.a. Each branch from 0 to 6
 * first tests the low bits of changed and may call impl.g0() and return before drawing anything.
 * Branch 1 builds a container node around the text, while the other numbered branches call a text
 * function directly with their own modifier, style and bits taken from flags.
 */
package app.ui

import app.theme.Dimensions
import androidx.compose.material3.f9_2
import androidx.compose.material3.h9_2
import androidx.compose.material3.i9_2
import com.bumptech.glide.e_2
import fc.TextComponents
import fc.textBlock
import kotlin.jvm.internal.l_2
import app.base.n_2
import app.ui.lambda.j_2
import app.ui.lambda.q2_2
import app.ui.lambda.y_2
import app.cellinfo.f_2
import s1.g_2
import sj.w_2
import app.ui2.a0_2
import n0.C0
import n0.K
import n0.M
import n0.N
import n0.a
import n0.g0
import n0.m
import n0.m0
import n0.o
import n0.p
import n0.p0
import androidx.compose.material3.g
import androidx.compose.material3.l
import sj.a
import n0.s

/**
 * Shows [text] in the layout selected by [kind]; [flags] carries the caller's change flags.
 */
class TextSlot(
    @JvmField val text: String,
    @JvmField val flags: Int,
    @JvmField val kind: Int
) : l_2(2), ek.e_2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // Both casts throw ClassCastException if the callable is given a composer that is not a
        // j_2 or a changed value that is not a Number.
        render(composer as j_2, (changed as Number).toInt())
        return w_2.a
    }

    fun render(composer: j_2, changed: Int) {
        // The common starting modifier; branches 0, 1 and 4 derive their own modifier from it, and
        // the rest pass null instead.
        val baseModifier = y0.j_2.c
        when (kind) {
            0 -> {
                // Only bits 0, 1 and 3 are tested: changed = 2 gives 2 and enters the check,
                // changed = 3 gives 3 and changed = 10 gives 10, so neither of those can return
                // early.
                if ((changed and 0xb) == 2) {
                    val impl = composer as y_2
                    if (impl.K()) {
                        impl.g0()
                        return
                    }
                }
                val modifier = androidx.compose.foundation.layout.d_2.g(baseModifier, 1.0f)
                val typographyLocal = i9_2.a
                // Looks up typographyLocal through m and casts the result to h9_2, taking its g
                // field as the text style; any other result type throws here.
                val style = ((composer as y_2).m(typographyLocal) as h9_2).g
                // The last-but-two argument moves bits 13 to 15 of flags down: flags = 0x6000
                // gives (6 and 0xe) or 0x30 = 0x36.
                f9_2.b(text, modifier, 0L, 0L, null, null, null, 0L, null, j2.l_2(3), 0L, 0, false, 0, 0, null, style,
                        composer, ((flags shr 12) and 0xe) or 0x30, 0, 65020)
            }
            1 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as y_2
                    if (impl.K()) {
                        impl.g0()
                        return
                    }
                }
                // The spacing arrangement is only used to build the measure policy just below,
                // together with f_2.b0.
                val arrangement = y.m_2.g(Dimensions.spacing)
                val modifier = androidx.compose.foundation.a_2.r(baseModifier, androidx.compose.foundation.a_2.p(composer))
                val impl = composer as y_2
                impl.m0(-483455358)
                val measurePolicy = a0_2.a(arrangement, f_2.b0, impl)
                impl.m0(-1323940314)
                // The key is captured before the node is created so it can be compared with
                // impl.N() afterwards.
                val compositeKey = impl.N
                val localMap = impl.p()
                val factory = g_2.b
                val layoutContent = androidx.compose.ui.layout.a_2.n(modifier)
                // impl.a must be an n0.d_2; otherwise e_2.k0() runs and a NullPointerException is
                // thrown before any node is created.
                if (impl.a !is n0.d_2) {
                    e_2.k0()
                    throw NullPointerException()
                }
                impl.p0()
                // When impl.M is true a new node is created from factory; otherwise impl.C0() is
                // called instead.
                if (impl.M) {
                    impl.o(factory)
                } else {
                    impl.C0()
                }
                // The measure policy and local map are stored through the setters g_2.f and g_2.e,
                // in that order.
                e_2.C0(impl, measurePolicy, g_2.f)
                e_2.C0(impl, localMap, g_2.e)
                val setCompositeKey = g_2.i
                // The key setter runs only when impl.M is true or the current key no longer equals
                // the one captured earlier.
                if (impl.M || impl.N() != compositeKey) {
                    n_2.p(compositeKey, impl, compositeKey, setCompositeKey)
                }
                // The container's content is emitted before the marker 2058660585 and the text, so
                // the text ends up inside the node built above.
                layoutContent.s(q2_2(impl), impl, 0)
                impl.m0(2058660585)
                // Here the bits come from higher up: flags = 0x70000 shifted right by 15 gives 14,
                // and 14 and 0xe stays 0xE.
                f9_2.b(text, null, 0L, 0L, null, null, null, 0L, null, j2.l_2(3), 0L, 0, false, 0, 0, null, null,
                        impl, (flags shr 15) and 0xe, 0, 130558)
                n_2.u(impl, false, true, false, false)
            }
            2 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as y_2
                    if (impl.K()) {
                        impl.g0()
                        return
                    }
                }
                // Only bits 1 to 3 of flags are passed on, for example flags = 0x17 gives 0x6.
                f9_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                        flags and 0xe, 0, 131070)
            }
            3 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as y_2
                    if (impl.K()) {
                        impl.g0()
                        return
                    }
                }
                // This call is the same as the one in kind 2, with null modifier and style.
                f9_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                        flags and 0xe, 0, 131070)
            }
            4 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as y_2
                    if (impl.K()) {
                        impl.g0()
                        return
                    }
                }
                // Of the four floats only the second is non-zero and carries Dimensions.spacing.
                val modifier = androidx.compose.foundation.layout.a_2.A(baseModifier, 0.0f, Dimensions.spacing, 0.0f, 0.0f, 13)
                // flags = 0x38 shifted right by 3 gives 7, masked to 6, then or 0x30 gives 0x36.
                f9_2.b(text, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                        ((flags shr 3) and 0xe) or 0x30, 0, 131068)
            }
            5 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as y_2
                    if (impl.K()) {
                        impl.g0()
                        return
                    }
                }
                val typographyLocal = i9_2.a
                // Uses the l field of the same typography lookup as kind 0, and takes flags bits
                // from 28 up: flags = 0x70000000 gives 14 after the shift, kept as 0xE.
                TextComponents.styledText(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, false, 0, null,
                        ((composer as y_2).m(typographyLocal) as h9_2).l, composer, (flags shr 27) and 0xe, 0, 16382)
            }
            6 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as y_2
                    if (impl.K()) {
                        impl.g0()
                        return
                    }
                }
                // Same call as kinds 2 and 3.
                f9_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                        flags and 0xe, 0, 131070)
            }
            // Restarts the text block with the caller's flags.
            else -> TextComponents.textBlock(com.bumptech.glide.c_2.E2(flags or 1), composer, text)
        }
    }
}
