/*
 * Four-argument callback that branches on its Boolean second argument: true calls i5_2.a, false
 * calls c2_2.a with the value k_2.v derives from resId. Either way it ends with one v(false) call
 * and returns sj.w_2.a.
 */
package app.compose.content

import androidx.compose.material3.a
import androidx.compose.material3.c2_2
import d1.f
import androidx.compose.material3.i5_2
import n0.m0
import n0.v
import sj.a

/**
 * Shows a progress indicator while loading, otherwise the icon [resId].
 */
class AnimatedIndicatorLambda(
    val resId: Int,
    @Suppress("UNUSED_PARAMETER") unused: Int
) : kotlin.jvm.internal.l_2(4), ek.g_2 {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        p1 as s.r_2
        val loading = p2 as Boolean
        val composer = p3 as n0.j_2
        (p4 as Number).toInt()
        val composerImpl = composer as n0.y_2
        if (loading) {
            composerImpl.m0(-293189461)
            i5_2.a(0.0f, 0, 0, 31, 0L, 0L, composerImpl, null)
        } else {
            composerImpl.m0(-293189404)
            c2_2.a(kotlin.jvm.internal.k_2.v(resId, composerImpl), null, null, d1.s_2.f, composerImpl, 3128, 4)
        }
        composerImpl.v(false)
        return sj.w_2.a
    }
}
