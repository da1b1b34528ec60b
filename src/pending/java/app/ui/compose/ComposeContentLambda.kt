/*
 * Bundles several composable bodies into one two-argument lambda, and the variant field picks
 * which body render runs. The secondary constructors fill the four Any? slots in a fixed order and
 * set variant to 0 or 3. invoke unpacks the composer and the changed flags and hands them to
 * render. Variants 0 and 2 each emit one layout node: they build a measure policy from alignment
 * and a modifier from baseModifier, then invoke content inside the node. Variant 1 forwards its
 * slots to d3_2.a, variant 3 forwards them to primary.b, and every other variant value ends in a
 * call that uses the Context stored in primary.
 */
package app.ui.compose

import android.content.Context
import androidx.compose.material3.d3_2
import androidx.compose.ui.platform.p2
import kotlin.jvm.internal.Lambda
import app.ui.lambda.q2_2
import app.view.r1_2
import app.view.t1_2
import n0.A0
import n0.C0
import n0.K
import n0.M
import n0.N
import n0.a
import n0.g
import n0.g0
import n0.m
import n0.m0
import n0.o
import n0.p
import n0.p0
import n0.u
import n0.v
import n0.x

/**
 * The meaning of each slot depends on variant. For variant 0, primary is a transition, secondary
 * an animation spec, target the state compared against, and content a three-argument lambda. For
 * variant 4 and above, primary is a Context. changedFlags is a flag word that each variant masks
 * and shifts in its own way.
 */
@Suppress("UNCHECKED_CAST")
class ComposeContentLambda(
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?,
    @JvmField val target: Any?,
    @JvmField val content: Any?,
    @JvmField val changedFlags: Int,
    @JvmField val variant: Int
) : Lambda<Any?>(2), ek.e_2 {

    /**
     * Builds variant 0, moving animationSpec into secondary and targetState into target, which is
     * the order in which render reads the slots.
     */
    constructor(
        transition: t.o1_2,
        changedFlags: Int,
        animationSpec: t.b0_2,
        targetState: Any?,
        content: Function3<Any?, Any?, Any?, Any?>
    ) : this(transition, animationSpec, targetState, content, changedFlags, 0)

    /**
     * Builds variant 3 but stores second in secondary and first in target. render passes target
     * before secondary to lambda.b, so b receives first, second and third in their original order.
     */
    constructor(lambda: u0.b_2, first: Any?, second: Any?, third: Any?, changedFlags: Int) :
            this(lambda, second, first, third, changedFlags, 3)

    /**
     * Runs the body chosen by variant. Only variants 0 to 2 test changed for the early return;
     * variants 3 and above pass changedFlags on without checking changed.
     */
    fun render(composer: n0.j_2, changed: Int) {
        // Both values are read before the branch on every call, but only variants 0 and 2 use
        // them: alignment feeds y.t_2.c and baseModifier starts each modifier chain.
        val alignment: y0.f_2 = pe.f_2.P
        val baseModifier: y0.m_2 = y0.j_2.c
        when (variant) {
            0 -> {
                // The early return happens only when changed masked with 0xb equals 2 and
                // composerImpl.K() returns true. In that case g0() is called and nothing is
                // emitted. For example, changed = 1 masks to 1 and always falls through.
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as n0.y_2
                    if (composerImpl.K()) {
                        composerImpl.g0()
                        return
                    }
                }
                val transition = primary as t.o1_2
                val specLambda = TransitionSpecLambda(1, secondary as t.b0_2)
                val stateFlags = changedFlags and 0xe
                val composerImpl = composer as n0.y_2
                composerImpl.m0(-1338768149)
                val converter: r1_2 = t1_2.a
                val shifted = stateFlags shl 3
                // stateFlags keeps at most 0xe, so shifted is at most 0x70 and the three higher
                // masks yield 0. animationFlags therefore equals stateFlags, and (animationFlags
                // shr 3) and 0x70, passed to specLambda.s below, is always 0.
                val animationFlags = (shifted and 0x380) or (stateFlags and 0xe) or (shifted and 0x1c00) or (shifted and 0xe000)
                composerImpl.m0(-142660079)
                val currentState = transition.b()
                composerImpl.m0(-438678252)
                // The float animation runs between two end values. Each is 1.0f only when the
                // matching state, transition.b() here and transition.d() below, equals target. For
                // example, moving away from target gives 1.0f to 0.0f.
                val initialAlpha = if (currentState == target) 1.0f else 0.0f
                composerImpl.v(false)
                val targetState = transition.d()
                composerImpl.m0(-438678252)
                val targetAlpha = if (targetState != target) 0.0f else 1.0f
                composerImpl.v(false)
                val animation: t.k1_2 = pk.z_2.U(
                    transition, initialAlpha, targetAlpha,
                    specLambda.s(transition.c(), composer, (animationFlags shr 3) and 0x70) as t.b0_2,
                    converter, "FloatAnimation", composer
                )
                composerImpl.v(false)
                composerImpl.v(false)
                composerImpl.m0(1157296644)
                val animationChanged = composerImpl.g(animation)
                var layerBlock = composerImpl.N()
                // The GraphicsLayerLambda is rebuilt and stored with A0 only when g(animation)
                // returns true or N() returns zl.a_2.S; otherwise the block returned by N() is
                // reused.
                if (animationChanged || layerBlock == zl.a_2.S) {
                    layerBlock = GraphicsLayerLambda(animation, 0)
                    composerImpl.A0(layerBlock)
                }
                composerImpl.v(false)
                val modifier: y0.m_2 = androidx.compose.ui.graphics.a_2.m(baseModifier, layerBlock as Function1<Any?, Any?>)
                val contentLambda = content as Function3<Any?, Any?, Any?, Any?>
                composerImpl.m0(733328855)
                val measurePolicy: q1.j0_2 = y.t_2.c(alignment, false, composer)
                composerImpl.m0(-1323940314)
                val compositeKeyHash = composerImpl.N
                val localMap: n0.t1_2 = composerImpl.p()
                val nodeFactory: h1.g0_2 = s1.g_2.b
                val modifierUpdater: u0.b_2 = androidx.compose.ui.layout.a_2.n(modifier)
                // If composerImpl.a is not an n0.d_2, k0() is called and a NullPointerException is
                // thrown, so none of the node setup below runs.
                if (composerImpl.a !is n0.d_2) {
                    com.bumptech.glide.e_2.k0()
                    throw NullPointerException()
                }
                composerImpl.p0()
                if (composerImpl.M) {
                    composerImpl.o(nodeFactory)
                } else {
                    composerImpl.C0()
                }
                // Variant 0 writes measurePolicy and localMap through s1.g_2.f and s1.g_2.e.
                // Variant 2 instead writes the measure policy plus density, layout direction and
                // view configuration.
                com.bumptech.glide.e_2.C0(composer, measurePolicy, s1.g_2.f)
                com.bumptech.glide.e_2.C0(composer, localMap, s1.g_2.e)
                val setCompositeKeyHash: h1.e0_2 = s1.g_2.i
                // The composite key hash is written through setCompositeKeyHash when M is true or
                // when N() differs from compositeKeyHash.
                if (composerImpl.M || composerImpl.N() != compositeKeyHash) {
                    me.n_2.p(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                modifierUpdater.s(q2_2(composer), composer, 0)
                composerImpl.m0(2058660585)
                // content receives target and a flag word taken from higher bits of changedFlags.
                // For example, changedFlags = 0x2000 shifts to 0x10 and stays 0x10 after the 0x70
                // mask.
                contentLambda.s(target, composer, (changedFlags shr 9) and 0x70)
                composerImpl.v(false)
                me.n_2.t(composerImpl, true, false, false)
                return
            }
            1 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as n0.y_2
                    if (composerImpl.K()) {
                        composerImpl.g0()
                        return
                    }
                }
                // The flag word always has 0x30 set. For example, changedFlags = 0x10000 gives
                // 0x400 from the shift and mask and 0 from the 0x380 mask, so 0x430 is passed,
                // with 0 as the final argument.
                d3_2.a(
                    primary as t.s0_2, secondary as n0.i1_2, target as y0.m_2,
                    content as Function3<Any?, Any?, Any?, Any?>, composer,
                    ((changedFlags shr 6) and 0x1c00) or ((changedFlags and 0x380) or 0x30), 0
                )
                return
            }
            2 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as n0.y_2
                    if (composerImpl.K()) {
                        composerImpl.g0()
                        return
                    }
                }
                // Horizontal padding only on the sides that have a slot.
                val modifier: y0.m_2 = androidx.compose.foundation.layout.a_2.A(
                    y.m1_2.a(primary as y.m1_2, baseModifier),
                    if ((secondary as Function2<Any?, Any?, Any?>?) != null) d3_2.b else 0.0f, 0.0f,
                    if ((target as Function2<Any?, Any?, Any?>?) != null) d3_2.b else 0.0f, 0.0f, 10
                )
                val contentLambda = content as Function2<Any?, Any?, Any?>
                val composerImpl = composer as n0.y_2
                composerImpl.m0(733328855)
                val measurePolicy: q1.j0_2 = y.t_2.c(alignment, false, composer)
                composerImpl.m0(-1323940314)
                // These three values are read from the composer with m() and written into the node
                // by the C0 calls below, in the places where variant 0 writes localMap and the
                // composite key hash.
                val density = composerImpl.m(androidx.compose.ui.platform.i1_2.e) as k2.b_2
                val layoutDirection = composerImpl.m(androidx.compose.ui.platform.i1_2.k) as k2.j_2
                val viewConfiguration = composerImpl.m(androidx.compose.ui.platform.i1_2.p) as p2
                val nodeFactory: h1.g0_2 = s1.g_2.b
                val modifierUpdater: u0.b_2 = androidx.compose.ui.layout.a_2.m(modifier)
                if (composerImpl.a !is n0.d_2) {
                    com.bumptech.glide.e_2.k0()
                    throw NullPointerException()
                }
                composerImpl.p0()
                if (composerImpl.M) {
                    composerImpl.o(nodeFactory)
                } else {
                    composerImpl.C0()
                }
                composerImpl.x = false
                com.bumptech.glide.e_2.C0(composer, measurePolicy, s1.g_2.f)
                com.bumptech.glide.e_2.C0(composer, density, s1.g_2.d)
                com.bumptech.glide.e_2.C0(composer, layoutDirection, s1.g_2.g)
                com.bumptech.glide.e_2.C0(composer, viewConfiguration, s1.g_2.h)
                composerImpl.u()
                modifierUpdater.s(q2_2(composer), composer, 0)
                composerImpl.m0(2058660585)
                // Unlike variant 0, content here takes no target: it gets only the composer and
                // changedFlags masked with 0xe.
                contentLambda.invoke(composer, changedFlags and 0xe)
                composerImpl.v(false)
                composerImpl.v(true)
                composerImpl.v(false)
                composerImpl.v(false)
                return
            }
            3 -> {
                (primary as u0.b_2).b(target, secondary, content, composer, com.bumptech.glide.c_2.E2(changedFlags) or 1)
                return
            }
            else -> {
                // Every variant outside 0 to 3 lands here. It expects primary to be a Context,
                // secondary an ng.h_2, target a Function0 and content a j4.v_2; any other type
                // makes a cast throw ClassCastException.
                com.bumptech.glide.e_2.z(
                    primary as Context, secondary as ng.h_2, target as Function0<Any?>, content as j4.v_2, composer,
                    com.bumptech.glide.c_2.E2(changedFlags or 1)
                )
                return
            }
        }
    }

    /**
     * p1 must be the composer and p2 a Number; the result is always Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        render(p1 as n0.j_2, (p2 as Number).toInt())
        return Unit
    }
}
