/*
 * Builds one of several composable contents from two captured values, chosen by caseIndex when H
 * is called. Case 0 lays out text inside a box, case 1 reads two composition values and hands its
 * captures to e_2.B, and cases 2 and 3 draw one element of a captured list through itemContent.
 * Every other index shows a network-mode entry only when PackageManager finds an activity for the
 * captured Intent. The captures change type from case to case, so a caseIndex paired with the
 * wrong captures fails with ClassCastException.
 */
package app.compose.content

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.os.Build
import androidx.compose.material3.f9_2
import com.bralatro.surveyor.network.internet.speedtest.R
import com.bralatro.testinglib.TestResult
import app.ui.lambda.q2_2
import app.ui.lambda.t1_2
import app.actions.v1_2
import n0.C0
import n0.K
import n0.M
import n0.N
import n0.a
import n0.g
import n0.g0
import n0.h
import n0.m
import n0.m0
import n0.o
import n0.p
import n0.p0
import sj.a

/**
 * Composable content selected by [caseIndex]:
 *   0 = animated text inside an aligned box,
 *   1 = navigation destination content,
 *   2 and 3 = list item content,
 *   any other = network mode entry, shown only when the intent can be resolved.
 */
class ComposeContentLambda(
    val firstCapture: Any?,
    val caseIndex: Int,
    val secondCapture: Any?
) : kotlin.jvm.internal.l_2(4), ek.g_2 {
    /**
     * Casts the four untyped arguments to suit the chosen case and always returns sj.w_2.a,
     * including on the early return in the last branch.
     */
    override fun H(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (caseIndex) {
            0 -> {
                p1 as s.r_2
                val text = p2 as String
                val composer = p3 as n0.j_2
                val changed = (p4 as Number).toInt()
                val modifier = y0.j_2.c
                // Here firstCapture must be a y.c0_2 and secondCapture a y1.d0_2; boxModifier goes
                // to the outer layout, while the text gets the plain modifier combined with
                // pe.f_2.T.
                val boxModifier = (firstCapture as y.c0_2).b(modifier, pe.f_2.c0)
                val style = secondCapture as y1.d0_2
                val composerImpl = composer as n0.y_2
                composerImpl.m0(733328855)
                val measurePolicy = y.t_2.c(pe.f_2.P, false, composerImpl)
                composerImpl.m0(-1323940314)
                val compoundKeyHash = composerImpl.N
                val localMap: t1_2 = composerImpl.p()
                val factory = s1.g_2.b
                val skippableContent = androidx.compose.ui.layout.a_2.n(boxModifier)
                // When composerImpl.a is not an n0.d_2, k0 is called and a NullPointerException is
                // thrown, so nothing below runs.
                if (composerImpl.a !is n0.d_2) {
                    com.bumptech.glide.e_2.k0()
                    throw NullPointerException()
                }
                composerImpl.p0()
                if (composerImpl.M) {
                    composerImpl.o(factory)
                } else {
                    composerImpl.C0()
                }
                com.bumptech.glide.e_2.C0(composerImpl, measurePolicy, s1.g_2.f)
                com.bumptech.glide.e_2.C0(composerImpl, localMap, s1.g_2.e)
                val setCompositeKeyHash = s1.g_2.i
                // compoundKeyHash was read from the N field before the calls above and is compared
                // with N() here; me.n_2.p runs when they differ or when M is true.
                if (composerImpl.M || composerImpl.N() != compoundKeyHash) {
                    me.n_2.p(compoundKeyHash, composerImpl, compoundKeyHash, setCompositeKeyHash)
                }
                s6.c0_2.n(0, skippableContent, q2_2(composerImpl), composerImpl, 2058660585)
                // The argument before the last two moves the bits of changed that describe text
                // into the first slot: changed = 0x10 gives (0x10 shr 3) and 0xe = 2.
                f9_2.b(
                    text,
                    androidx.compose.foundation.layout.b_2.a.a(modifier, pe.f_2.T),
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    style,
                    composerImpl,
                    ((changed shr 3) and 0xe),
                    0,
                    65532
                )
                me.n_2.u(composerImpl, false, true, false, false)
            }

            1 -> {
                p1 as s.r_2
                p2 as j4.o_2
                val composer = p3 as n0.j_2
                (p4 as Number).toInt()
                // p2 is only cast and p4 only converted; m(de.f_2.a) must yield a de.j_2 whose b()
                // runs, and m(de.e_2.a) a de.i_2 given a(true), before e_2.B gets firstCapture as
                // ek.a_2 and secondCapture as j4.v_2.
                val composerImpl = composer as n0.y_2
                (composerImpl.m(de.f_2.a) as de.j_2).b()
                (composerImpl.m(de.e_2.a) as de.i_2).a(true)
                com.bumptech.glide.e_2.B(firstCapture as ek.a_2, secondCapture as j4.v_2, null, composer, 64, 4)
            }

            // Cases 2 and 3 use the same casts (item scope, Int index, composer); itemContent
            // branches on caseIndex again.
            2 -> itemContent(
                p1 as androidx.compose.foundation.lazy.a_2,
                (p2 as Number).toInt(),
                p3 as n0.j_2,
                (p4 as Number).toInt()
            )

            3 -> itemContent(
                p1 as androidx.compose.foundation.lazy.a_2,
                (p2 as Number).toInt(),
                p3 as n0.j_2,
                (p4 as Number).toInt()
            )

            else -> {
                val modifier = p1 as y0.m_2
                val disabled = p2 as Boolean
                val composer = p3 as n0.j_2
                val changed = (p4 as Number).toInt()
                var dirty: Int
                // dirty merges changed with bits from both arguments. Example: changed = 128 has
                // no bits under 0xe, so g(modifier) returning false gives 130; it has none under
                // 0x70, so h(disabled) returning false adds 16, giving 146. Bits already present
                // in those ranges are kept as passed.
                if ((changed and 0xe) == 0) {
                    dirty = (if ((composer as n0.y_2).g(modifier)) 4 else 2) or changed
                } else {
                    dirty = changed
                }
                if ((changed and 0x70) == 0) {
                    dirty = dirty or (if ((composer as n0.y_2).h(disabled)) 32 else 16)
                }
                // In the example above the masked value is 146; only then, and only if K() is
                // true, is g0() called and nothing drawn.
                if ((dirty and 0x2db) == 146) {
                    val composerImpl = composer as n0.y_2
                    if (composerImpl.K()) {
                        composerImpl.g0()
                        return sj.w_2.a
                    }
                }
                val context = firstCapture as Context
                val intent = secondCapture as Intent

                // The entry is only shown when some activity can handle the intent.
                var hasActivity = false
                // An UnsupportedOperationException from either query is caught and leaves
                // hasActivity false, so the entry is simply not emitted.
                try {
                    // From Android 13 (Tiramisu) the overload taking the flags from l_2.c() is
                    // used; older versions pass the int flag MATCH_DEFAULT_ONLY through the
                    // deprecated overload.
                    val resolveInfos: List<ResolveInfo> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        context.packageManager.queryIntentActivities(intent, androidx.activity.l_2.c())
                    } else {
                        @Suppress("DEPRECATION")
                        context.packageManager.queryIntentActivities(
                            intent,
                            PackageManager.MATCH_DEFAULT_ONLY
                        )
                    }
                    if (resolveInfos.size > 0) {
                        hasActivity = true
                    }
                } catch (_: UnsupportedOperationException) {
                }

                if (hasActivity) {
                    // The entry is enabled when disabled is false; only the modifier's bits of
                    // dirty (mask 0xe) are passed on, ORed with 0xc00, and bf.o_2 is built from
                    // the same context and intent.
                    com.bumptech.glide.e_2.q(
                        modifier,
                        g0.f1_2.O(R.string.change_network_mode, composer),
                        R.drawable.ic_test_list_site,
                        null,
                        bf.o_2(context, intent, 1),
                        !disabled,
                        composer,
                        ((dirty and 0xe) or 0xc00),
                        0
                    )
                }
            }
        }
        return sj.w_2.a
    }

    /**
     * Draws the element at index of firstCapture's list. Both branches first build dirty from
     * itemScope and index just as the last branch of H does, with e(index) in place of h, and may
     * skip through K() and g0().
     */
    fun itemContent(itemScope: androidx.compose.foundation.lazy.a_2, index: Int, composer: n0.j_2, changed: Int) {
        when (caseIndex) {
            2 -> {
                var dirty: Int
                if ((changed and 0xe) == 0) {
                    dirty = (if ((composer as n0.y_2).g(itemScope)) 4 else 2) or changed
                } else {
                    dirty = changed
                }
                if ((changed and 0x70) == 0) {
                    dirty = dirty or (if ((composer as n0.y_2).e(index)) 32 else 16)
                }
                if ((dirty and 0x2db) == 146) {
                    val composerImpl = composer as n0.y_2
                    if (composerImpl.K()) {
                        composerImpl.g0()
                        return
                    }
                }
                // index must lie within firstCapture's list, or get throws, and the element must
                // be an oe.j0_2.
                val item = (firstCapture as List<*>)[index] as oe.j0_2
                val composerImpl = composer as n0.y_2
                composerImpl.m0(-483455358)
                val modifier = y0.j_2.c
                val measurePolicy = y.a0_2.a(y.m_2.c, pe.f_2.b0, composer)
                composerImpl.m0(-1323940314)
                val compoundKeyHash = composerImpl.N
                val localMap: t1_2 = composerImpl.p()
                val factory = s1.g_2.b
                val skippableContent = androidx.compose.ui.layout.a_2.n(modifier)
                if (composerImpl.a !is n0.d_2) {
                    com.bumptech.glide.e_2.k0()
                    throw NullPointerException()
                }
                composerImpl.p0()
                if (composerImpl.M) {
                    composerImpl.o(factory)
                } else {
                    composerImpl.C0()
                }
                com.bumptech.glide.e_2.C0(composer, measurePolicy, s1.g_2.f)
                com.bumptech.glide.e_2.C0(composer, localMap, s1.g_2.e)
                val setCompositeKeyHash = s1.g_2.i
                if (composerImpl.M || composerImpl.N() != compoundKeyHash) {
                    me.n_2.p(compoundKeyHash, composerImpl, compoundKeyHash, setCompositeKeyHash)
                }
                skippableContent.s(q2_2(composer), composer, 0)
                composerImpl.m0(2058660585)
                // secondCapture must be an ek.c_2; ye.d_2 wraps it together with 4 and the item,
                // and e_2.i is then called after the item.
                ma.d_2.B(item, ye.d_2(secondCapture as ek.c_2, 4, item), composer, 8)
                com.bumptech.glide.e_2.i(null, 0.0f, 0L, composer, 0, 7)
                me.n_2.u(composerImpl, false, true, false, false)
            }

            else -> {
                var dirty: Int
                if ((changed and 0xe) == 0) {
                    dirty = (if ((composer as n0.y_2).g(itemScope)) 4 else 2) or changed
                } else {
                    dirty = changed
                }
                if ((changed and 0x70) == 0) {
                    dirty = dirty or (if ((composer as n0.y_2).e(index)) 32 else 16)
                }
                if ((dirty and 0x2db) == 146) {
                    val composerImpl = composer as n0.y_2
                    if (composerImpl.K()) {
                        composerImpl.g0()
                        return
                    }
                }
                // Each element must expose w as a qg.x_2 and x as a TestResult; both go to
                // ma.d_2.t with test.i and into v1_2 alongside 18 and secondCapture as ek.e_2.
                val entry = (firstCapture as List<*>)[index] as sj.i_2
                val test = entry.w as qg.x_2
                val result = entry.x as TestResult
                ma.d_2.t(result, test.i, null, v1_2(18, secondCapture as ek.e_2, test, result), composer, 392, 0)
            }
        }
    }
}
