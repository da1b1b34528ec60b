package app.ui

import kotlin.jvm.internal.l_2
import sj.w_2
import sj.a

/**
 * Runs [first] and then [second] each time it is invoked.
 */
class CombinedAction(
    @JvmField val first: ek.a_2,
    @JvmField val second: ek.a_2,
    @JvmField val kind: Int
) : l_2(0), ek.a_2 {
    /**
     * Returns the shared unit value so this can stand wherever a no-argument callback returning a
     * value is expected.
     */
    override fun invoke(): Any? {
        runBoth()
        return w_2.a
    }

    /**
     * Order is fixed: [first] always completes before [second] starts; if [first] throws, [second]
     * never runs.
     */
    fun runBoth() {
        first.invoke()
        second.invoke()
    }
}
