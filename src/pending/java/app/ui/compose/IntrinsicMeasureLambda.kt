/*
 * Measures a q1.o_2 intrinsically for selectors 0 to 7, subtracts value from a field for selector
 * 8, and otherwise writes text containing value into a w1.t_2.
 */
package app.ui.compose

import kotlin.jvm.internal.Lambda

class IntrinsicMeasureLambda(
    @JvmField val value: Int,
    @JvmField val selector: Int
) : Lambda<Any?>(1), ek.c_2 {

    /**
     * Selectors 4 to 7 repeat 0 to 3, so for example 0 and 4 both call b(value).
     */
    fun intrinsicMeasure(receiver: q1.o_2): Int? = when (selector) {
        0 -> receiver.b(value)
        1 -> receiver.A(value)
        2 -> receiver.U(value)
        3 -> receiver.z(value)
        4 -> receiver.b(value)
        5 -> receiver.A(value)
        6 -> receiver.U(value)
        else -> receiver.z(value)
    }

    override fun invoke(p1: Any?): Any? = when (selector) {
        in 0..7 -> intrinsicMeasure(p1 as q1.o_2)
        8 -> (p1 as a0.e0_2).a - value
        else -> {
            w1.r_2.b(p1 as w1.t_2, "View all sessions (total: $value)")
            Unit
        }
    }
}
