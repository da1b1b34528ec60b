package app.livemap

import app.base.Helpers
import app.common.ResultSupport
import app.coroutines.SuspendLambdaBase
import app.dispatchers.AppDispatchers
import app.flow2.ResultFlowSource
import app.route.RouteScope
import app.survey.ui.CoroutineBuildersKt
import com.bralatro.surveyor.main.map.livemap.LiveMapViewModel
import java.util.concurrent.ConcurrentLinkedQueue
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import app.sessionmap.toFlow

/**
 * Coroutine body run on a [RouteScope]: launches a [LiveMapStateCollector] on the
 * same scope and forwards the ViewModel's analyzer results into the shared queue.
 */
class LiveMapSyncCollector(
    val viewModel: LiveMapViewModel,
    completion: Continuation<Any?>?,
) : SuspendLambdaBase(
    reportedParamCount = 2,
    completion = completion,
),
    Function2<Any?, Any?, Any?> {
    /** Current state of the coroutine state machine. */
    var label = 0

    /** The [RouteScope] receiver passed in through [create]. */
    var scope: Any? = null

    override fun create(value: Any?, completion: Continuation<*>?): Continuation<Unit> =
        LiveMapSyncCollector(viewModel, completion as Continuation<Any?>?).also {
            it.scope = value
        } as Continuation<Unit>

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as RouteScope, p2 as Continuation<Any?>) as LiveMapSyncCollector).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ResultSupport.throwOnFailure(result)
                val routeScope = scope as RouteScope
                val queue = ConcurrentLinkedQueue<Any?>()
                // Collects the test points into the same queue on the same scope.
                CoroutineBuildersKt.launch(
                    routeScope,
                    AppDispatchers.background,
                    0,
                    LiveMapStateCollector(viewModel, queue, routeScope, null),
                    2,
                )
                val analyzerFlow = viewModel.analyzerResults(routeScope).toFlow()
                label = 1
                if (ResultFlowSource(analyzerFlow, 22).collect(QueueCollector(queue, routeScope, 3), this) === suspended) {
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
