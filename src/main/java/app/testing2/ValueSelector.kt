/*
 * Shared zero-argument callables identified by an integer id, where `invoke` returns a fixed
 * result per id. For ids 0 to 17 the result is Unit, except 8 and 10, which give true. Id 18 gives
 * null and id 19 calls e1_2(). Ids 20 and above give a serial descriptor. The companion holds
 * ready-made instances that callers can reuse instead of creating new ones.
 */
package app.testing2

import al.e1_2
import bl.a0_2
import bl.d0_2
import bl.f_2
import bl.s_2
import bl.w_2
import kotlinx.serialization.descriptors.SerialDescriptor

class ValueSelector(
    private val selectorId: Int,
) : () -> Any? {
    // Element descriptors handed out by selectors 20 to 24.
    fun selectDescriptor(): SerialDescriptor = when (selectorId) {
        20 -> d0_2.b
        21 -> w_2.b
        22 -> s_2.b
        23 -> a0_2.b
        else -> f_2.b
    }

    /**
     * Every id from 20 up, and any negative id, goes to selectDescriptor, so ids above 24 give the
     * same result as 24.
     */
    override fun invoke(): Any? = when (selectorId) {
        0 -> Unit
        1 -> Unit
        2 -> Unit
        3 -> Unit
        4 -> Unit
        5 -> Unit
        6 -> Unit
        7 -> Unit
        8 -> true
        9 -> Unit
        10 -> true
        11 -> Unit
        12 -> Unit
        13 -> Unit
        14 -> Unit
        15 -> Unit
        16 -> Unit
        17 -> Unit
        18 -> null
        // e1_2() is called again on every invocation instead of returning a stored value.
        19 -> e1_2()
        20 -> selectDescriptor()
        21 -> selectDescriptor()
        22 -> selectDescriptor()
        23 -> selectDescriptor()
        else -> selectDescriptor()
    }

    companion object {
        @JvmField val SELECTOR_0 = ValueSelector(0)
        @JvmField val SELECTOR_1 = ValueSelector(1)
        @JvmField val SELECTOR_2 = ValueSelector(2)
        @JvmField val SELECTOR_3 = ValueSelector(3)
        @JvmField val SELECTOR_4 = ValueSelector(4)
        @JvmField val SELECTOR_5 = ValueSelector(5)
        @JvmField val SELECTOR_6 = ValueSelector(6)
        @JvmField val SELECTOR_7 = ValueSelector(7)
        @JvmField val SELECTOR_8 = ValueSelector(8)
        @JvmField val SELECTOR_9 = ValueSelector(9)
        @JvmField val SELECTOR_10 = ValueSelector(10)
        @JvmField val SELECTOR_11 = ValueSelector(11)
        @JvmField val SELECTOR_12 = ValueSelector(12)
        @JvmField val SELECTOR_13 = ValueSelector(13)
        @JvmField val SELECTOR_14 = ValueSelector(14)
        @JvmField val SELECTOR_15 = ValueSelector(15)
        @JvmField val SELECTOR_16 = ValueSelector(16)
        @JvmField val SELECTOR_17 = ValueSelector(17)
        @JvmField val SELECTOR_18 = ValueSelector(18)
        @JvmField val SELECTOR_20 = ValueSelector(20)
        @JvmField val SELECTOR_21 = ValueSelector(21)
        @JvmField val SELECTOR_22 = ValueSelector(22)
        @JvmField val SELECTOR_23 = ValueSelector(23)
        @JvmField val SELECTOR_24 = ValueSelector(24)
    }
}
