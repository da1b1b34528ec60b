/*
 * Starts a collection session by writing the given record on the IO dispatcher. Only after that
 * write succeeds does it clear the last error, mark the model running, stamp the start time and
 * start the collector.
 */
package app.celltest

import app.floor.CellRecord
import com.bralatro.datacollectorlib.BralatroTools
import kotlinx.coroutines.withContext

private suspend fun CellScreenViewModel.startCollectionJob(sessionInfo: CellRecord?) {
    try {
        connecting.value = true
        withContext(ioDispatcher) {
            cellProvider.writeSessionForTests(sessionInfo)
        }
        lastError.value = null
        running.value = true
        sessionStart = BralatroTools.currentTimeMillis()
        collector.start(collectionParams, true)
    } finally {
        // This runs even when the write or the collector start throws, so the connecting flag does
        // not stay true after a failure.
        connecting.value = false
    }
}

/** The start job as the survey's actions launch it: starts a session at [sessionInfo]. */
internal suspend fun StartCollectionJob(viewModel: CellScreenViewModel, sessionInfo: CellRecord?) =
    viewModel.startCollectionJob(sessionInfo)
