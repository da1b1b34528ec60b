/*
 * Runs a worker's runner inside a coroutine, marking it running, resuming its queued requests on
 * success and, in every outcome, clearing its running and pending flags and cancelling remaining
 * requests.
 */
package app.ui.content2

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job

class RunnerLambda(private val workerState: WorkerState) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val job = scope.coroutineContext.job
        var exception: CancellationException? = null
        try {
            workerState.isRunning = true
            ScrollRunner.run(workerState.runner, RunnerBlock(workerState, job, null))
            workerState.requests.resumeAll()
        } catch (cancellation: CancellationException) {
            exception = cancellation
            throw cancellation
        } finally {
            workerState.isRunning = false
            workerState.requests.cancelAll(exception)
            workerState.isPending = false
        }
    }
}
