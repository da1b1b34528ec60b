/*
 * Computes a value chosen by variant: 0 gives a Boolean visibility check, and any other variant
 * gives the largest Long found.
 */
package app.ui.compose

class PageStatusCalculator(val transition: t.o1_2, val variant: Int) : Function0<Any> {
    override fun invoke(): Any {
        return when (variant) {
            0 -> transition.b() === PageStatus.Visible ||
                 transition.d() === PageStatus.Visible
            else -> {
                // Starting at 0 means empty h and i yield 0L and the result is never negative; h
                // values 120 and 300 plus an i value of 250 yield 300.
                var latest = 0L
                for (st in transition.h)
                    latest = maxOf(latest, st.b().h)
                for (item in transition.i)
                    latest = maxOf(latest, item.l.value as Long)
                latest
            }
        }
    }
}
