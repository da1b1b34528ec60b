/*
 * Runs one of several composable bodies chosen by callActive, and reads the four Any? fields as
 * different types in each. Code 0 builds a cursor-drawing modifier from a brush, text state and an
 * alpha value created once. Codes 3 and 4 render a route-site-links toggle through ItemContent.
 * Any unlisted code lays out a column holding an optional message block, a weighted box that hosts
 * ma.d_2.n with the navigation controllers, and an optional panel block, all sharing one
 * innerPadding state.
 */
package speedtest.ui

import com.bralatro.surveyor.main.map.livemap.LiveMapViewModel
import com.bralatro.surveyor.main.map.sessionmap.SessionMapViewModel
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda
import app.ui.lambda.o3_2
import app.ui.lambda.v2_2
import n0.A0
import n0.C0
import n0.K
import n0.M
import n0.N
import n0.a
import n0.g
import n0.g0
import n0.m0
import n0.o
import n0.p
import n0.p0
import n0.v

// Several composable lambdas share this class; callActive selects which one runs.
class SitesScreenLambda(
    @JvmField val callPauseOverlay: Any?,
    @JvmField val callIndicator: Any?,
    @JvmField val onPalette: Any?,
    @JvmField val viewModel: Any?,
    @JvmField val callActive: Int
) : Lambda<Any?>(3), (Any?, Any?, Any?) -> Any? {

    /**
     * When changed masked with 0x51 equals 16 and composerImpl.K() returns true, only g0 is
     * called. For example, 16 or 18 enters that check, but 17 does not, because 17 and 0x51 is 17.
     */
    fun ItemContent(item: a0.q_2, composer: n0.j_2, changed: Int) {
        if ((changed and 0x51) == 16) {
            val composerImpl = composer as n0.y_2
            if (composerImpl.K()) {
                composerImpl.g0()
                return
            }
        }
        val showFallbackPalette = (callPauseOverlay as o3_2).value as Boolean
        val isStreamStale = (callIndicator as o3_2).value as Boolean
        // isCallRelevant is false only when both the callIndicator and onPalette values are true.
        // All three fields must be o3_2 holding a Boolean.
        val isCallRelevant = !isStreamStale || !((onPalette as o3_2).value as Boolean)
        // Code 3 binds the method reference on LiveMapViewModel. Code 4, the only other code
        // routed here, binds it on SessionMapViewModel, so viewModel must match the code or the
        // cast throws.
        when (callActive) {
            3 -> com.bumptech.glide.c_2.z(
                "Route Site Links",
                showFallbackPalette,
                isCallRelevant,
                (viewModel as LiveMapViewModel)::toggleRouteSiteLinks,
                composer,
                6,
                0
            )
            else -> com.bumptech.glide.c_2.z(
                "Route Site Links",
                showFallbackPalette,
                isCallRelevant,
                (viewModel as SessionMapViewModel)::toggleRouteSiteLinks,
                composer,
                6,
                0
            )
        }
    }

    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        val empty = zl.a_2.S
        val modifierCompanion: y0.m_2 = y0.j_2.c
        when (callActive) {
            0 -> {
                val modifier = first as y0.m_2
                val composer = second as n0.j_2
                (third as Number).toInt()
                val composerImpl = composer as n0.y_2
                // The alpha holder is made as pk.z_2.a(1.0f) and passed to A0 only when the
                // returned value is the zl.a_2.S object.
                var remembered = me.n_2.e(composerImpl, 1634330012, -492369756)
                if (remembered === empty) {
                    remembered = pk.z_2.a(1.0f)
                    composerImpl.A0(remembered)
                }
                composerImpl.v(false)
                val cursorAlpha = remembered as t.d_2
                val brush = callPauseOverlay as d1.o_2?
                // An unspecified solid colour draws no cursor.
                var brushSpecified = true
                if (brush is d1.p0_2 && brush.a == d1.s_2.m) {
                    brushSpecified = false
                }
                // result starts as y0.j_2.c, not the incoming modifier. Unless state.b() holds,
                // value.b passes y1.c0_2.b and the brush is specified, the returned value leaves
                // modifier out.
                var result: y0.m_2 = modifierCompanion
                val state = callIndicator as g0.a2_2
                if (state.b()) {
                    val value = onPalette as e2.c0_2
                    if (y1.c0_2.b(value.b) && brushSpecified) {
                        val selection = y1.c0_2(value.b)
                        val blink = g0.j1_2(cursorAlpha, null)
                        // ia.b_2.d runs only on that same path. The drawing step receives the same
                        // cursorAlpha, viewModel as e2.p_2?, value, state and brush.
                        ia.b_2.d(value.a, selection, blink, composerImpl)
                        result = androidx.compose.ui.draw.a_2.f(
                            modifier,
                            c.d_2(cursorAlpha, viewModel as e2.p_2?, value, state, brush, 1)
                        )
                    }
                }
                composerImpl.v(false)
                return result
            }
            1 -> {
                first as n0.d_2
                val slots = second as v2_2
                third as n0.d0_2
                var reference = callPauseOverlay as n0.e1_2?
                if (reference == null) {
                    val parent = (callIndicator as n0.y_2).b
                    a0.i_2.B(onPalette)
                    reference = parent.h()
                    if (reference == null) {
                        g0.f1_2.n("Could not resolve state for movable content")
                        throw NullPointerException()
                    }
                }
                Intrinsics.checkNotNullParameter(null, "table")
                g0.f1_2.J(slots.m <= 0 && slots.o(slots.r + 1) == 1)
                slots.a(1)
                slots.J()
                slots.e()
                throw NullPointerException()
            }
            2 -> {
                a0.i_2.B(first)
                second as n0.j_2
                (third as Number).toInt()
                Intrinsics.checkNotNullParameter(null, "\$this\$Sites")
                throw NullPointerException()
            }
            3 -> {
                ItemContent(first as a0.q_2, second as n0.j_2, (third as Number).toInt())
                return Unit
            }
            4 -> {
                ItemContent(first as a0.q_2, second as n0.j_2, (third as Number).toInt())
                return Unit
            }
            else -> {
                val paddingValues = first as y.d1_2
                val composer = second as n0.j_2
                val changed = (third as Number).toInt()
                // When changed and 0xe is zero, g is asked about paddingValues and 4 or 2 is ORed
                // in; the body is skipped only if the result masked with 0x5b is 18. For example,
                // changed 16 with g false gives 18 and may skip. With g true it gives 20, which
                // masks to 16, so the body runs.
                if (((if ((changed and 0xe) == 0) changed or (if ((composer as n0.y_2).g(paddingValues)) 4 else 2) else changed) and 0x5b) == 18) {
                    val skipping = composer as n0.y_2
                    if (skipping.K()) {
                        skipping.g0()
                        return Unit
                    }
                }
                // Here callPauseOverlay is the de.j_2 state and callIndicator the de.i_2 state.
                // message and panelVisible are derived from their a fields.
                val uiState = callPauseOverlay as de.j_2
                val composerImpl = composer as n0.y_2
                composerImpl.m0(1401679525)
                val message: o3_2 = kotlin.jvm.internal.k_2.l(uiState.a, composerImpl)
                composerImpl.v(false)
                val panelState = callIndicator as de.i_2
                composerImpl.m0(-1019300645)
                val panelVisible: o3_2 = kotlin.jvm.internal.k_2.l(panelState.a, composerImpl)
                composerImpl.v(false)
                composerImpl.m0(-492369756)
                var remembered = composerImpl.N()
                // innerPadding starts as a state holding four zero paddings and is created only
                // when N() returns the zl.a_2.S object.
                if (remembered === empty) {
                    val zero = 0f
                    remembered = kotlin.jvm.internal.k_2.u(y.f1_2(zero, zero, zero, zero))
                    composerImpl.A0(remembered)
                }
                composerImpl.v(false)
                val innerPadding = remembered as n0.i1_2
                val keys = arrayOf<Any?>(innerPadding, message, paddingValues, panelVisible)
                composerImpl.m0(-568225417)
                var keysChanged = false
                // g runs on all four keys. The t.n0_2 effect is rebuilt when any of them changes,
                // and ia.b_2.g receives it as a Function0.
                for (index in 0 until 4) {
                    keysChanged = keysChanged or composerImpl.g(keys[index])
                }
                var effect = composerImpl.N()
                if (keysChanged || effect === empty) {
                    effect = t.n0_2(paddingValues, message, panelVisible, innerPadding, 4)
                    composerImpl.A0(effect)
                }
                composerImpl.v(false)
                ia.b_2.g(effect as Function0<*>, composerImpl)
                val hostController = onPalette as j4.j0_2
                val navController = viewModel as j4.v_2?
                composerImpl.m0(-483455358)
                val columnPolicy = y.a0_2.a(y.m_2.c, pe.f_2.b0, composerImpl)
                composerImpl.m0(-1323940314)
                val columnHash = composerImpl.N
                val columnLocals = composerImpl.p()
                val nodeFactory = s1.g_2.b
                val columnContent = androidx.compose.ui.layout.a_2.n(modifierCompanion)
                // hasApplier is computed once and reused for the box. If composerImpl.a is not an
                // n0.d_2, e_2.k0 runs and a NullPointerException is thrown before p0.
                val hasApplier = composerImpl.a is n0.d_2
                if (!hasApplier) {
                    com.bumptech.glide.e_2.k0()
                    throw NullPointerException()
                }
                composerImpl.p0()
                // M selects between o(nodeFactory) and C0(). The hash setter runs only when M is
                // set or N() differs from columnHash.
                if (composerImpl.M) {
                    composerImpl.o(nodeFactory)
                } else {
                    composerImpl.C0()
                }
                val setPolicy = s1.g_2.f
                com.bumptech.glide.e_2.C0(composerImpl, columnPolicy, setPolicy)
                val setLocals = s1.g_2.e
                com.bumptech.glide.e_2.C0(composerImpl, columnLocals, setLocals)
                val setHash = s1.g_2.i
                if (composerImpl.M || composerImpl.N() != columnHash) {
                    me.n_2.p(columnHash, composerImpl, columnHash, setHash)
                }
                me.n_2.s(composerImpl, columnContent, composerImpl, 0, 2058660585)
                val columnScope = y.c0_2.a
                composerImpl.m0(1373128363)
                val overlayState: n0.i1_2 = kotlin.jvm.internal.k_2.l(uiState.b, composerImpl)
                composerImpl.v(false)
                // This block gets true when message holds a non-null String, and the same null
                // test picks messageInsets below.
                com.google.crypto.tink.internal.u_2.c(
                    columnScope, (message.value as String?) != null, null, s.t0_2.e(null, 15),
                    s.t0_2.m(null, 15), null,
                    g0.f1_2.l(composerImpl, -1461608845, n0.w_2(3, message, hostController, overlayState)),
                    composerImpl, 1600518, 18
                )
                // The weighted modifier is inset by a_2.o while a message exists and by a_2.m
                // while the panel is visible. Otherwise each inset is a_2.f(0, 0f, 0f, 14).
                val weighted = columnScope.c(modifierCompanion, 1.0f, true)
                composerImpl.m0(-1805619361)
                val messageInsets: y.v1_2 = if ((message.value as String?) != null) {
                    androidx.compose.foundation.layout.a_2.o(composerImpl)
                } else {
                    androidx.compose.foundation.layout.a_2.f(0, 0.0f, 0.0f, 14)
                }
                composerImpl.v(false)
                val withMessageInsets = y.x1_2.a(weighted, messageInsets)
                composerImpl.m0(-1805619248)
                val panelInsets: y.v1_2 = if (panelVisible.value as Boolean) {
                    androidx.compose.foundation.layout.a_2.m(composerImpl)
                } else {
                    androidx.compose.foundation.layout.a_2.f(0, 0.0f, 0.0f, 14)
                }
                composerImpl.v(false)
                val boxModifier = androidx.compose.ui.draw.a_2.c(y.x1_2.a(withMessageInsets, panelInsets))
                composerImpl.m0(733328855)
                val boxPolicy = y.t_2.c(pe.f_2.P, false, composerImpl)
                composerImpl.m0(-1323940314)
                val boxHash = composerImpl.N
                val boxLocals = composerImpl.p()
                val boxContent = androidx.compose.ui.layout.a_2.n(boxModifier)
                // The box repeats the column's sequence with its own policy, locals, hash and
                // content. It reuses nodeFactory, the three setters and hasApplier.
                if (!hasApplier) {
                    com.bumptech.glide.e_2.k0()
                    throw NullPointerException()
                }
                composerImpl.p0()
                if (composerImpl.M) {
                    composerImpl.o(nodeFactory)
                } else {
                    composerImpl.C0()
                }
                com.bumptech.glide.e_2.C0(composerImpl, boxPolicy, setPolicy)
                com.bumptech.glide.e_2.C0(composerImpl, boxLocals, setLocals)
                if (composerImpl.M || composerImpl.N() != boxHash) {
                    me.n_2.p(boxHash, composerImpl, boxHash, setHash)
                }
                me.n_2.s(composerImpl, boxContent, composerImpl, 0, 2058660585)
                composerImpl.m0(1157296644)
                val paddingChanged = composerImpl.g(innerPadding)
                val rememberedCallback = composerImpl.N()
                // The dc.v_2.k callback wrapping innerPadding is rebuilt only when g reports a
                // change or N() returns the zl.a_2.S object.
                val onPaddingChange = if (paddingChanged || rememberedCallback === empty) {
                    dc.v_2.k(9, innerPadding, composerImpl)
                } else {
                    rememberedCallback
                }
                composerImpl.v(false)
                // navController may be null here, and hostController reaches ma.d_2.n only inside
                // a p_2 wrapper.
                ma.d_2.n(
                    onPaddingChange as Function0<*>,
                    androidx.navigation.compose.p_2(hostController, 1),
                    navController,
                    composerImpl,
                    512
                )
                composerImpl.v(false)
                composerImpl.v(true)
                composerImpl.v(false)
                composerImpl.v(false)
                // The panel block follows the box inside the column. It is driven by panelVisible,
                // and its content is built from s.h_2(11, hostController).
                com.google.crypto.tink.internal.u_2.c(
                    columnScope, panelVisible.value as Boolean, null, s.t0_2.e(null, 15),
                    s.t0_2.m(null, 15), null,
                    g0.f1_2.l(composerImpl, -746858276, s.h_2(11, hostController)),
                    composerImpl, 1600518, 18
                )
                me.n_2.u(composerImpl, false, true, false, false)
                ma.d_2.d(composerImpl, 0)
                return Unit
            }
        }
    }
}
