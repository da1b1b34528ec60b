/*
 * Continuation for a suspending call to si.f_2.o, holding its state between suspensions.
 */
package app.image2

import androidx.lifecycle.q_2
import kotlin.jvm.internal.x_2

class SuspendResultContinuation protected constructor() : yj.c_2(null) {
    @JvmField
    var owner: q_2? = null

    @JvmField
    var ref: x_2? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Setting the sign bit of label marks a resumption before the function is re-entered with
        // this continuation.
        this.label = this.label or Int.MIN_VALUE
        return si.f_2.o(null, this)
    }
}
