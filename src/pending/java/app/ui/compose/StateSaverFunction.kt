/*
 * Supplies thirty shared two-argument lambdas through the companion's SaverVariant fields, and
 * invoke branches on preComposeIndex. Most branches cast p1 and p2, read values from p2 and return
 * them either singly or packed by ma.d_2.g0. Indices 3 to 18 delegate to intrinsicSize, and 28 and
 * 29 run emptyContent and return Unit. Several branches ignore their arguments and return a fixed
 * result.
 */
package app.ui.compose

import speedtest.ui.y1_2
import kotlin.jvm.internal.Lambda
import app.ui.lambda.z2_2
import app.view.d2_2
import app.actions.u2_2
import n0.K
import n0.g0
import n0.z

class StateSaverFunction(@JvmField val preComposeIndex: Int) : Lambda<Any?>(2), ek.e_2 {
    companion object {
        /**
         * preComposeIndex is the only field, so one instance per index can be shared;
         * SaverVariantN always carries index N.
         */
        @JvmField val SaverVariant0 = StateSaverFunction(0)
        @JvmField val SaverVariant1 = StateSaverFunction(1)
        @JvmField val SaverVariant2 = StateSaverFunction(2)
        @JvmField val SaverVariant3 = StateSaverFunction(3)
        @JvmField val SaverVariant4 = StateSaverFunction(4)
        @JvmField val SaverVariant5 = StateSaverFunction(5)
        @JvmField val SaverVariant6 = StateSaverFunction(6)
        @JvmField val SaverVariant7 = StateSaverFunction(7)
        @JvmField val SaverVariant8 = StateSaverFunction(8)
        @JvmField val SaverVariant9 = StateSaverFunction(9)
        @JvmField val SaverVariant10 = StateSaverFunction(10)
        @JvmField val SaverVariant11 = StateSaverFunction(11)
        @JvmField val SaverVariant12 = StateSaverFunction(12)
        @JvmField val SaverVariant13 = StateSaverFunction(13)
        @JvmField val SaverVariant14 = StateSaverFunction(14)
        @JvmField val SaverVariant15 = StateSaverFunction(15)
        @JvmField val SaverVariant16 = StateSaverFunction(16)
        @JvmField val SaverVariant17 = StateSaverFunction(17)
        @JvmField val SaverVariant18 = StateSaverFunction(18)
        @JvmField val SaverVariant19 = StateSaverFunction(19)
        @JvmField val SaverVariant20 = StateSaverFunction(20)
        @JvmField val SaverVariant21 = StateSaverFunction(21)
        @JvmField val SaverVariant22 = StateSaverFunction(22)
        @JvmField val SaverVariant23 = StateSaverFunction(23)
        @JvmField val SaverVariant24 = StateSaverFunction(24)
        @JvmField val SaverVariant25 = StateSaverFunction(25)
        @JvmField val SaverVariant26 = StateSaverFunction(26)
        @JvmField val SaverVariant27 = StateSaverFunction(27)
        @JvmField val SaverVariant28 = StateSaverFunction(28)
        @JvmField val SaverVariant29 = StateSaverFunction(29)
    }

    /**
     * Reached from invoke only for indices 3 to 18. Index 18 and any unlisted index fall to
     * b(width); for example, index 9 calls z(width).
     */
    fun intrinsicSize(scope: q1.o_2, width: Int): Int? = when (preComposeIndex) {
        3 -> scope.b(width)
        4 -> scope.A(width)
        5 -> scope.A(width)
        6 -> scope.b(width)
        7 -> scope.U(width)
        8 -> scope.A(width)
        9 -> scope.z(width)
        10 -> scope.b(width)
        11 -> scope.b(width)
        12 -> scope.A(width)
        13 -> scope.A(width)
        14 -> scope.b(width)
        15 -> scope.U(width)
        16 -> scope.A(width)
        17 -> scope.z(width)
        else -> scope.b(width)
    }

    // Skips the composition when nothing changed and the composer allows skipping.
    fun emptyContent(composer: n0.j_2, changed: Int) {
        if ((changed and 0xb) == 2) {
            val composerImpl = composer as n0.y_2
            if (composerImpl.K()) {
                composerImpl.g0()
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? = when (preComposeIndex) {
        0 -> {
            p1 as k2.i_2
            p2 as k2.i_2
            // Both arguments are cast but not used, so the result depends only on d2_2.b().
            pk.z_2.Y0(0.0f, 400.0f, k2.i_2(d2_2.b()), 1)
        }
        1 -> {
            p1 as v0.b_2
            (p2 as u2_2).h()
        }
        2 -> {
            val space = (p1 as Number).toInt()
            val layoutDirection = p2 as k2.j_2
            // -1.0f * -1 is 1.0f, so the factor is 0 for Ltr and 2 otherwise. For example, space =
            // 100 gives 0.0f for Ltr and 100.0f for any other direction before N0.
            q5.f_2.N0((1 + (if (layoutDirection != k2.j_2.Ltr) -1.0f * -1 else -1.0f)) * ((space + 0) / 2.0f))
        }
        in 3..18 -> intrinsicSize(p1 as q1.o_2, (p2 as Number).toInt())
        19 -> {
            p1 as v0.b_2
            val state = p2 as z.c0_2
            val first = state.h()
            val position = state.a
            val offsetState: z2_2 = position.c
            val second = when (position.a) {
                0 -> offsetState.b()
                else -> offsetState.b()
            }
            // Packs state.h() and offsetState.b() with ma.d_2.g0; index 21 does the same from an
            // a0.l0_2, reading position.a() instead.
            ma.d_2.g0(first, second)
        }
        20 -> {
            p1 as a0.s_2
            (p2 as Number).toInt()
            // Both arguments are ignored, and every call builds a new a0.d_2(1).
            a0.d_2(1)
        }
        21 -> {
            p1 as v0.b_2
            val state = p2 as a0.l0_2
            val position = state.a
            val first = position.a()
            val offsetState: z2_2 = position.c
            val second = when (position.a) {
                0 -> offsetState.b()
                else -> offsetState.b()
            }
            ma.d_2.g0(first, second)
        }
        22 -> {
            p1 as v0.b_2
            val map: Map<*, *> = (p2 as b0.q0_2).b()
            // An empty map becomes null, so callers receive either null or a non-empty map.
            if (map.isEmpty()) null else map
        }
        23 -> {
            p1 as v0.b_2
            val state = p2 as c0.g0_2
            ma.d_2.g0(state.j(), state.k(), state.o())
        }
        24 -> {
            p1 as v0.b_2
            val state = p2 as y1_2
            // The second packed value is true only when state.e.value equals v.c1_2.Vertical.
            ma.d_2.g0(state.a(), (state.e.value as v.c1_2) == v.c1_2.Vertical)
        }
        // Ignores both arguments and returns j0.f_2(56).
        25 -> j0.f_2(56)
        26 -> {
            p1 as v0.b_2
            (p2 as j0.h0_2).b()
        }
        27 -> {
            (p1 as Number).toFloat()
            (p2 as Number).toFloat()
            // Both arguments must be Numbers or the conversions throw; the result is always 0.0f.
            0.0f
        }
        else -> {
            // Covers indices 28 and 29 and any other unmatched value, and the result is always
            // Unit.
            emptyContent(p1 as n0.j_2, (p2 as Number).toInt())
            Unit
        }
    }
}
