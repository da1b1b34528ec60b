/*
 * Ignores its scope argument and returns t0_2.g of pk.z_2.f1(700, 0, null, 6) and 2.
 */
package androidx.navigation.compose

import app.ui.compose.t0_2

object v_2 : kotlin.jvm.internal.Lambda<Any?>(1), Function1<s.y_2?, Any?> {

    override fun invoke(scope: s.y_2?): Any? {
        return t0_2.g(pk.z_2.f1(700, 0, null, 6), 2)
    }
}
