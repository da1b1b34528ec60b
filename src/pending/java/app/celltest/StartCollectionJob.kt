package app.celltest

import app.floor.CellRecord
import com.bralatro.datacollectorlib.BralatroTools
import kotlinx.coroutines.withContext

/**
 * The connecting flag is cleared in finally, so a failed write or start still leaves the screen
 * out of the connecting state.
 */
private suspend fun CellScreenViewModel.startCollectionJob(sessionInfo: CellRecord?) {
    try {
        connecting.value = true
        withContext(ioDispatcher) {
            cellProvider.writeSessionForTests(sessionInfo)
        }
        lastError.value = null
        // Running is set only after the write succeeds; an exception skips it and the recorded
        // start time.
        running.value = true
        sessionStart = BralatroTools.currentTimeMillis()
        collector.start(collectionParams, true)
    } finally {
        connecting.value = false
    }
}
