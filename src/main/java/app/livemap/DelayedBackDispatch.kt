/*
 * Runs as a suspend-lambda state machine. invoke copies the lambda onto the caller's continuation
 * and calls invokeSuspend. At label 0 it starts the delay and hands back the suspended marker. On
 * resumption, label 1 rethrows any failure and then falls through to the back press. A null owner
 * or dispatcher means the coroutine just ends.
 */
package app.livemap

import androidx.activity.OnBackPressedDispatcherOwner
import app.common.ResultSupport
import app.coroutines.SuspendLambdaBase
import app.dispatch2.DispatcherHolder
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.time.Duration.Companion.milliseconds

/**
 * Waits 300 ms, then triggers a back press on [dispatcher] when one is available.
 */
class DelayedBackDispatch(
    val dispatcher: OnBackPressedDispatcherOwner?,
    completion: Continuation<Any?>?,
) : SuspendLambdaBase(reportedParamCount = 2, completion = completion),
    Function2<Any?, Any?, Any?> {
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>?): Continuation<Unit> =
        DelayedBackDispatch(dispatcher, completion as Continuation<Any?>?) as Continuation<Unit>

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as CoroutineScope, p2 as Continuation<*>) as DelayedBackDispatch).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        when (label) {
            0 -> {
                ResultSupport.throwOnFailure(result)
                label = 1
                // label moves to 1 before the delay so that a later resume enters the second
                // branch. If delay finishes without suspending, control falls straight through to
                // the back press.
                if (DispatcherHolder.delay(300.milliseconds, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> ResultSupport.throwOnFailure(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        dispatcher?.onBackPressedDispatcher?.onBackPressed()
        return Unit
    }
}
