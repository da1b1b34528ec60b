/*
 * Packs thirty single-argument behaviours of the site screens into one class; the companion holds
 * one shared instance for each index from 0 to 29, and invoke dispatches on that index. Depending
 * on the index, an instance registers the site nav graph, sets a flag, configures a navigation
 * argument, or builds a content transition through contentTransform. Other indexes attach a test
 * tag through applySemantics, draw with DrawBehindColor, or return constants, casts or
 * type-filtered values. contentTransform passes LAMBDA_20 and LAMBDA_21 into its fallback
 * transition, so those two instances must keep their Int-conversion behaviour.
 */
package app.addsite.ui

import app.navigation.NavTypes
import app.navigation.graphs.NavGraphBuilderLambda
import app.theme.DrawBehindColor
import j4.n0_2
import j4.o0_2
import j4.z0_2
import kotlin.jvm.internal.Lambda
import pk.r0_2
import app.ui.compose.j0_2
import app.ui.compose.t0_2
import app.ui.compose.u0_2
import app.ui.compose.v0_2
import n0.a
import j4.a

/**
 * Single-argument lambdas of the site screens; [index] selects which one an instance runs.
 */
class SiteScreenLambda(@JvmField val index: Int) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * An instance built with an index above 29 still works, because invoke's else branch returns
     * the argument unchanged.
     */
    companion object {
        @JvmField val LAMBDA_0: SiteScreenLambda = SiteScreenLambda(0)
        @JvmField val LAMBDA_1: SiteScreenLambda = SiteScreenLambda(1)
        @JvmField val LAMBDA_2: SiteScreenLambda = SiteScreenLambda(2)
        @JvmField val LAMBDA_3: SiteScreenLambda = SiteScreenLambda(3)
        @JvmField val LAMBDA_4: SiteScreenLambda = SiteScreenLambda(4)
        @JvmField val LAMBDA_5: SiteScreenLambda = SiteScreenLambda(5)
        @JvmField val LAMBDA_6: SiteScreenLambda = SiteScreenLambda(6)
        @JvmField val LAMBDA_7: SiteScreenLambda = SiteScreenLambda(7)
        @JvmField val LAMBDA_8: SiteScreenLambda = SiteScreenLambda(8)
        @JvmField val LAMBDA_9: SiteScreenLambda = SiteScreenLambda(9)
        @JvmField val LAMBDA_10: SiteScreenLambda = SiteScreenLambda(10)
        @JvmField val LAMBDA_11: SiteScreenLambda = SiteScreenLambda(11)
        @JvmField val LAMBDA_12: SiteScreenLambda = SiteScreenLambda(12)
        @JvmField val LAMBDA_13: SiteScreenLambda = SiteScreenLambda(13)
        @JvmField val LAMBDA_14: SiteScreenLambda = SiteScreenLambda(14)
        @JvmField val LAMBDA_15: SiteScreenLambda = SiteScreenLambda(15)
        @JvmField val LAMBDA_16: SiteScreenLambda = SiteScreenLambda(16)
        @JvmField val LAMBDA_17: SiteScreenLambda = SiteScreenLambda(17)
        @JvmField val LAMBDA_18: SiteScreenLambda = SiteScreenLambda(18)
        @JvmField val LAMBDA_19: SiteScreenLambda = SiteScreenLambda(19)
        @JvmField val LAMBDA_20: SiteScreenLambda = SiteScreenLambda(20)
        @JvmField val LAMBDA_21: SiteScreenLambda = SiteScreenLambda(21)
        @JvmField val LAMBDA_22: SiteScreenLambda = SiteScreenLambda(22)
        @JvmField val LAMBDA_23: SiteScreenLambda = SiteScreenLambda(23)
        @JvmField val LAMBDA_24: SiteScreenLambda = SiteScreenLambda(24)
        @JvmField val LAMBDA_25: SiteScreenLambda = SiteScreenLambda(25)
        @JvmField val LAMBDA_26: SiteScreenLambda = SiteScreenLambda(26)
        @JvmField val LAMBDA_27: SiteScreenLambda = SiteScreenLambda(27)
        @JvmField val LAMBDA_28: SiteScreenLambda = SiteScreenLambda(28)
        @JvmField val LAMBDA_29: SiteScreenLambda = SiteScreenLambda(29)
    }

    /**
     * Each branch casts A to the type its index expects, and any other type throws
     * ClassCastException. Indexes 1, 2, 8, 9, 11 and 15 ignore A and return Unit, while 7, 10, 12
     * and 14 return null.
     */
    public override fun invoke(A: Any?): Any? {
        when (index) {
            // Index 0 passes the "site_nav_graph" string and NavGraphBuilderLambda.Destination28
            // to the builder's a method.
            0 -> {
                (A as n0_2).a("site_nav_graph", NavGraphBuilderLambda.Destination28)
                return Unit
            }
            1, 2 -> return Unit
            3 -> {
                (A as z0_2).a = true
                return Unit
            }
            4, 5, 6 -> {
                configureNavArgument(A as j4.k_2)
                return Unit
            }
            7, 10, 12, 14 -> return null
            8, 11 -> return Unit
            9, 15 -> return Unit
            // Indexes 13, 19 and 22 all call contentTransform, which branches on index again.
            13 -> return contentTransform(A as s.y_2)
            16, 17 -> {
                applySemantics(A as w1.t_2)
                return Unit
            }
            18 -> return a0.d_2(a0.f0_2.b)
            19 -> return contentTransform(A as s.y_2)
            20, 21 -> {
                // Indexes 20 and 21 truncate any Number to Int, so 2.7 becomes 2.
                return (A as Number).toInt() as Object?
            }
            22 -> return contentTransform(A as s.y_2)
            23 -> {
                // Index 23 passes DrawBehindColor to f1.f_2.r0, with every other argument fixed.
                f1.f_2.r0(A as f1.f_2, DrawBehindColor, 0L, 0L, 0.0F, null, 28, 62)
                return Unit
            }
            // Index 24 ignores A. Index 25 reports whether A is null, and index 26 and all higher
            // indexes return A unchanged. Indexes 27 and 28 return A only when it is a pk.u_2 or
            // an r0_2 respectively, and null otherwise.
            24 -> return Float.MAX_VALUE as Object?
            25 -> return (A == null) as Object?
            26 -> return A as Object?
            27 -> return if (A is pk.u_2) A else null as Object?
            28 -> return if (A is r0_2) A else null as Object?
            else -> return A as Object?
        }
    }

    /**
     * Only 13 and 19 have their own branches here; index 22 and every other index fall into the
     * list-size branch.
     */
    fun contentTransform(scope: s.y_2): j0_2 {
        var direction = 2
        when (index) {
            13 -> return u8.a_2.b1(
                s.y_2.h(scope, 1, null, 6).c(t0_2.h(null, 0.0F, 7)),
                s.y_2.i(scope, 1, null, 6).c(t0_2.i(null, 0.0F, 7))
            )
            // When c() sorts after a(), for example "b" against "a", entry uses direction 3 and
            // exit keeps 2. Otherwise entry uses 2 and exit uses 3, so the two directions are
            // always swapped.
            19 -> {
                val enter: u0_2
                // Slide direction depends on how the two string states compare.
                if ((scope.c() as String).compareTo(scope.a() as String) > 0) {
                    enter = s.y_2.h(scope, 3, null, 6)
                } else {
                    enter = s.y_2.h(scope, 2, null, 6)
                    direction = 3
                }
                return u8.a_2.b1(enter, s.y_2.i(scope, direction, null, 6))
            }
            else -> {
                val enter: u0_2
                val exit: v0_2
                // If either list is empty, the size comparison is skipped and the fallback uses
                // LAMBDA_20 and LAMBDA_21.
                if (!(scope.a() as List<*>).isEmpty() && !(scope.c() as List<*>).isEmpty()) {
                    val size = (scope.a() as List<*>).size
                    val size1 = (scope.c() as List<*>).size
                    var factor = 0.8F
                    val exitStart: v0_2
                    // Entry and exit get opposite scale factors. With sizes 5 for a() and 3 for
                    // c(), entry uses 0.8 and exit uses 1.2; with equal sizes or fewer items in
                    // a(), entry uses 1.2 and exit uses 0.8.
                    if (size > size1) {
                        enter = t0_2.h(null, 0.8F, 5).c(t0_2.f(pk.z_2.Y0(0.0F, 10000.0F, null, 5), 2))
                        exitStart = t0_2.g(null, 3)
                        factor = 1.2F
                    } else {
                        enter = t0_2.h(null, 1.2F, 5).c(t0_2.f(pk.z_2.Y0(0.0F, 10000.0F, null, 5), 2))
                        exitStart = t0_2.g(null, 3)
                    }
                    exit = exitStart.c(t0_2.i(null, factor, 5))
                } else {
                    enter = t0_2.p(LAMBDA_20)
                    exit = t0_2.s(LAMBDA_21)
                }
                return j0_2(enter, exit, 0.0F, 12)
            }
        }
    }

    /**
     * Index 4 applies testScriptModelNavType and then sets k.a.a to false; 5, 6 and any other
     * index apply j4.u0_2.e.
     */
    fun configureNavArgument(k: j4.k_2) {
        val navType: o0_2 = j4.u0_2.e
        when (index) {
            4 -> {
                k.a(NavTypes.testScriptModelNavType)
                k.a.a = false
            }
            5 -> k.a(navType)
            else -> k.a(navType)
        }
    }

    /**
     * Index 16 tags the progress bar, while 17 and any other index tag the progress text.
     */
    fun applySemantics(T: w1.t_2) {
        when (index) {
            16 -> w1.r_2.d(T, "test_tag_progress_bar")
            else -> w1.r_2.d(T, "test_tag_progress_text")
        }
    }

}
