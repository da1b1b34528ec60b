/*
 * Bundles many small callbacks into one Function1 class, chosen by a kind number. They convert
 * numbers to Int, pass a tag string to r_2.d, build enter and exit transitions, set option flags,
 * register navigation argument types, create a fragment container, log a notification-permission
 * warning and pass a route string. invoke branches on kind: some kinds return a value directly,
 * and others call contentTransform, glideOptions or navArguments, which branch on kind again. The
 * companion keeps shared preset instances for most kinds.
 */
package app.session

import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.f0_2
import androidx.lifecycle.m1_2
import app.floor.CellRecord
import app.floor.FloorModel
import app.navigation.ArgumentNavTypes
import app.support.SupportFragment
import com.bralatro.supportlib.tools.BralatroTools
import com.bralatro.surveyor.network.internet.speedtest.R
import ib.b_2
import j4.k_2
import j4.n0_2
import kotlin.jvm.internal.Lambda
import pk.z_2
import app.ui.compose.j0_2
import app.ui.compose.t0_2
import app.ui.compose.u0_2
import app.ui.compose.v0_2
import app.ui.compose.AnyContentTransitionScope
import sj.i_2
import w1.r_2
import w1.t_2
import n0.a
import j4.a
import app.ui.compose.calls.y_2
import app.ui.compose.a
import app.ui.compose.c
import sj.w
import sj.x
import q1.x
import k2.b
import androidx.fragment.app.s
import androidx.fragment.app.f
import androidx.fragment.app.d

/**
 * kind is fixed at construction and is the only state. Every method reads it to pick a branch, and
 * any kind that no branch of invoke matches ends in navArguments.
 */
class TestingScreenLambda(@JvmField val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {

    companion object {
        @JvmField val intValueLambda = TestingScreenLambda(0)
        @JvmField val emptyLayoutLambda = TestingScreenLambda(1)
        @JvmField val loadingSemanticsLambda = TestingScreenLambda(2)
        @JvmField val nullLambda3 = TestingScreenLambda(3)
        @JvmField val contentTransformLambda5 = TestingScreenLambda(5)
        @JvmField val contentTransformLambda7 = TestingScreenLambda(7)
        @JvmField val contentTransformLambda8 = TestingScreenLambda(8)
        @JvmField val nullLambda10 = TestingScreenLambda(10)
        @JvmField val navArgumentLambda11 = TestingScreenLambda(11)
        @JvmField val navArgumentLambda12 = TestingScreenLambda(12)
        @JvmField val navArgumentLambda13 = TestingScreenLambda(13)
        @JvmField val notificationPermissionLambda = TestingScreenLambda(14)
        @JvmField val glideOptionsLambda15 = TestingScreenLambda(15)
        @JvmField val glideOptionsLambda16 = TestingScreenLambda(16)
        @JvmField val layoutSizeLambda = TestingScreenLambda(17)
        @JvmField val nullLambda18 = TestingScreenLambda(18)
        @JvmField val glideOptionsLambda19 = TestingScreenLambda(19)
        @JvmField val glideOptionsLambda20 = TestingScreenLambda(20)
        @JvmField val frequencyRangeLambda21 = TestingScreenLambda(21)
        @JvmField val nullLambda22 = TestingScreenLambda(22)
        @JvmField val navArgumentLambda23 = TestingScreenLambda(23)
        @JvmField val navArgumentLambda24 = TestingScreenLambda(24)
        @JvmField val navigateToFloorListLambda = TestingScreenLambda(25)
        @JvmField val navArgumentLambda26 = TestingScreenLambda(26)
        @JvmField val navArgumentLambda27 = TestingScreenLambda(27)
        @JvmField val navArgumentLambda28 = TestingScreenLambda(28)
        @JvmField val navArgumentLambdaDefault = TestingScreenLambda(29)

        /** The transition spec the site screen's boolean AnimatedContent names: kind 5's 300 ms fade in and out. */
        @JvmField val contentTransform: androidx.compose.animation.AnimatedContentTransitionScope<Boolean>.() -> androidx.compose.animation.ContentTransform =
            { contentTransformLambda5.contentTransform(this) }
    }

    /**
     * Kind 5 gives both fades the same z_2.f1(300, 0, null, 6) spec. Kind 7 always pairs y_2.h and
     * y_2.i, both with 3. Every other kind, including 8, chooses a pair by inspecting the initial
     * and target states of the scope.
     */
    fun contentTransform(scope: AnyContentTransitionScope): j0_2 {
        when (kind) {
            5 -> {
                val enter = t0_2.f(z_2.f1(300, 0, null, 6), 2)
                val exit = t0_2.g(z_2.f1(300, 0, null, 6), 2)
                return j0_2(enter, exit, 0.0f, 12)
            }
            7 -> return u8.a_2.b1(y_2.h(scope, 3, null, 6), y_2.i(scope, 3, null, 6))
            else -> {
                val enter: u0_2
                val exit: v0_2
                // Plain fade only when both states are flagged and carry a non-empty map
                if ((scope.a() as i_2).w as Boolean) {
                    val initialEntries = (scope.a() as i_2).x as Map<*, *>?
                    if (!initialEntries.isNullOrEmpty() && (scope.c() as i_2).w as Boolean) {
                        val targetEntries = (scope.c() as i_2).x as Map<*, *>?
                        if (!targetEntries.isNullOrEmpty()) {
                            enter = t0_2.f(null, 3)
                            exit = t0_2.g(null, 3)
                        } else {
                            // Any failed check falls back to y_2.h with 3 and y_2.i with 2. The
                            // failed checks are a false flag, or a null or empty map on either
                            // side.
                            enter = y_2.h(scope, 3, null, 6)
                            exit = y_2.i(scope, 2, null, 6)
                        }
                    } else {
                        enter = y_2.h(scope, 3, null, 6)
                        exit = y_2.i(scope, 2, null, 6)
                    }
                } else {
                    enter = y_2.h(scope, 3, null, 6)
                    exit = y_2.i(scope, 2, null, 6)
                }
                return u8.a_2.b1(enter, exit)
            }
        }
    }

    /**
     * Every branch first runs e_2.D0 on the options, then sets the two flags on options.b to
     * opposite values. Kinds 15 and 19 set w true and x false. Kinds 16, 20 and all others set w
     * false and x true.
     */
    fun glideOptions(options: h7.s_2) {
        when (kind) {
            15 -> {
                com.bumptech.glide.e_2.D0(options)
                val flags = options.b
                flags.w = true
                flags.x = false
            }
            16 -> {
                com.bumptech.glide.e_2.D0(options)
                val flags = options.b
                flags.w = false
                flags.x = true
            }
            19 -> {
                com.bumptech.glide.e_2.D0(options)
                val flags = options.b
                flags.w = true
                flags.x = false
            }
            else -> {
                com.bumptech.glide.e_2.D0(options)
                val flags = options.b
                flags.w = false
                flags.x = true
            }
        }
    }

    /**
     * Kinds 11 and 12 register ArgumentNavTypes.standardType and kind 13 registers alternateType.
     * Kinds 23, 24, 26 and 27 register j4.u0_2.k, and 28 and every other kind register j4.u0_2.g.
     * Only 11, 12, 13 and 24 also set builder.a.a to true.
     */
    fun navArguments(builder: k_2) {
        when (kind) {
            11 -> {
                builder.a(ArgumentNavTypes.standardType)
                builder.a.a = true
            }
            12 -> {
                builder.a(ArgumentNavTypes.standardType)
                builder.a.a = true
            }
            13 -> {
                builder.a(ArgumentNavTypes.alternateType)
                builder.a.a = true
            }
            23 -> builder.a(j4.u0_2.k)
            24 -> {
                builder.a(j4.u0_2.k)
                builder.a.a = true
            }
            26 -> builder.a(j4.u0_2.k)
            27 -> builder.a(j4.u0_2.k)
            28 -> builder.a(j4.u0_2.g)
            else -> builder.a(j4.u0_2.g)
        }
    }

    /**
     * Kinds 1 and 4 return Unit and kinds 3, 10, 18 and 22 return null. Helper kinds return
     * whatever the helper returns. Each cast throws ClassCastException when the argument has
     * another type.
     */
    override fun invoke(it: Any?): Any? {
        return when (kind) {
            // Truncates toward zero, so 3.9 becomes 3 and -3.9 becomes -3.
            0 -> (it as Number).toInt()
            1 -> Unit
            // Returns Unit whatever r_2.d returns.
            2 -> {
                r_2.d(it as t_2, "Loading Test Tag")
                Unit
            }
            3 -> null
            4 -> Unit
            5 -> contentTransform(it as AnyContentTransitionScope)
            6 -> {
                (it as q1.t_2).x()
                k2.i_2.b
                Unit
            }
            7 -> contentTransform(it as AnyContentTransitionScope)
            8 -> contentTransform(it as AnyContentTransitionScope)
            // The same R.id.container id is set on the new view and passed to the transaction with
            // the fragment and its simple class name, which ties the fragment to this view. The
            // view itself is returned. The !! throws NullPointerException when b_2.j0(context)
            // yields null.
            9 -> {
                val context = it as Context
                val view: View = FragmentContainerView(context)
                view.id = R.id.container
                val fragment = SupportFragment()
                val activity: f0_2 = b_2.j0(context)!!
                // Place the fragment into the freshly created container
                val transaction = androidx.fragment.app.a_2(activity.s())
                transaction.f(R.id.container, fragment, SupportFragment::class.java.simpleName, 2)
                transaction.d(true)
                view
            }
            10 -> null
            11 -> navArguments(it as k_2)
            12 -> navArguments(it as k_2)
            13 -> navArguments(it as k_2)
            // Only a false argument logs the warning under the tag TestingScreen. True does
            // nothing, and both return Unit.
            14 -> {
                if (!(it as Boolean)) {
                    BralatroTools.logWarning("TestingScreen", "Permission for showing notifications is not granted")
                }
                Unit
            }
            15 -> glideOptions(it as h7.s_2)
            16 -> glideOptions(it as h7.s_2)
            // Kind 17 returns the floor's id.
            17 -> (it as FloorModel).id
            18 -> null
            19 -> glideOptions(it as h7.s_2)
            20 -> glideOptions(it as h7.s_2)
            // The argument must be an i_2 whose w holds a CellRecord, and the frequency of that
            // record is returned.
            21 -> ((it as i_2).w as CellRecord).cellFrequency
            22 -> null
            23 -> navArguments(it as k_2)
            24 -> navArguments(it as k_2)
            // Passes the route string home_directions_testing with m1_2.M to n0_2.a, then returns
            // Unit.
            25 -> {
                (it as n0_2).a("home_directions_testing", m1_2.M)
                Unit
            }
            26 -> navArguments(it as k_2)
            27 -> navArguments(it as k_2)
            // Kind 28 and every unmatched kind reach navArguments, which registers j4.u0_2.g for
            // them.
            28 -> navArguments(it as k_2)
            else -> navArguments(it as k_2)
        }
    }
}
