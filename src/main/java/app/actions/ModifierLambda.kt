/*
 * Single-argument function whose body is picked by kind, with value and flag as the captured
 * inputs; kind 1 returns a new w5_2, and kinds other than 0 and 1 return Unit.
 */
package app.actions

import androidx.compose.material3.w5_2
import androidx.compose.material3.x5_2
import kotlin.jvm.internal.Lambda
import w1.r

// Lambda class shared by several call sites; [kind] selects which body runs.
class ModifierLambda(
    val kind: Int,
    val value: Any?,
    val flag: Boolean,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                a0.i_2.B(p1)
                throw NullPointerException()
            }
            1 -> {
                val savedValue = p1 as x5_2
                return w5_2(flag, savedValue, value as Function1<Any?, Any?>, false)
            }
            else -> {
                val semantics = p1 as w1.t_2
                // For any kind other than 0 and 1, value is written as a string under w1.p_2.B
                // only when flag is true; otherwise the receiver is left as it was.
                if (flag) {
                    val description = value as String
                    (semantics as w1.j_2).r(w1.p_2.B, description)
                }
                return Unit
            }
        }
    }
}
