/*
 * Runs as a two-state suspend lambda. invoke makes a fresh copy tied to the caller's continuation
 * and runs invokeSuspend. Label 0 wraps testPointsSource in a ResultFlowSource and collects it
 * until the collection suspends. Label 1 only rethrows a failure delivered on resume. The queue
 * and scope come from whoever builds the lambda, and create passes them unchanged to each copy, so
 * several collectors can feed one queue.
 */
package app.livemap

import app.common.ResultSupport
import app.coroutines.SuspendLambdaBase
import app.flow2.ResultFlowSource
import app.route.RouteScope
import com.bralatro.surveyor.main.map.livemap.LiveMapViewModel
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.ConcurrentLinkedQueue
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Coroutine body that collects the ViewModel's test-points source and forwards
 * each update through a [QueueCollector] into the shared queue.
 */
class LiveMapStateCollector(
    val viewModel: LiveMapViewModel,
    val queue: ConcurrentLinkedQueue<Any?>,
    val scope: RouteScope,
    completion: Continuation<Any?>?,
) : SuspendLambdaBase(
    reportedParamCount = 2,
    completion = completion,
),
    Function2<Any?, Any?, Any?> {
    /** Current state of the coroutine state machine. */
    var label = 0

    /**
     * The value argument is dropped. invoke still casts it to CoroutineScope, so a wrong receiver
     * type fails there, but the copy keeps only the captured fields.
     */
    override fun create(value: Any?, completion: Continuation<*>?): Continuation<Unit> =
        LiveMapStateCollector(viewModel, queue, scope, completion as Continuation<Any?>?) as Continuation<Unit>

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as CoroutineScope, p2 as Continuation<*>) as LiveMapStateCollector).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ResultSupport.throwOnFailure(result)
                val points = viewModel.testPointsSource
                // Set before collecting so that resuming after a suspended collect lands in branch
                // 1 instead of starting a second collection.
                label = 1
                if (ResultFlowSource(points, 21).collect(QueueCollector(queue, scope, 2), this) === suspended) {
                    return suspended
                }
            }

            1 -> {
                ResultSupport.throwOnFailure(result)
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
