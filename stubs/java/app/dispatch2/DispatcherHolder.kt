// Stands for kotlinx.coroutines.DelayKt (delay with a Duration, in compiled form with the caller's continuation) under a changed holder name.
package app.dispatch2

import kotlin.coroutines.Continuation
import kotlin.time.Duration

object DispatcherHolder {
    /** delay(duration) run on [continuation]; returns COROUTINE_SUSPENDED while it waits. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun delay(duration: Duration, continuation: Continuation<*>): Any? {
        val block: suspend () -> Unit = { kotlinx.coroutines.delay(duration) }
        return (block as (Continuation<Unit>) -> Any?).invoke(continuation as Continuation<Unit>)
    }
}
