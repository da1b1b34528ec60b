/*
 * Stops a session with the connecting flag raised. It clears stopping and writes the session's
 * start times on the IO dispatcher, then emits true on the stop flow only if that write succeeded.
 */
package app.celltest

import kotlinx.coroutines.withContext

private suspend fun CellScreenViewModel.stopCollectionJob() {
    try {
        connecting.value = true
        stopping.value = false
        withContext(ioDispatcher) {
            cellProvider.writeSessionTimes(sessionInfo.startTime, sessionStart)
        }
        stopFlow.emit(true)
    } finally {
        connecting.value = false
    }
}

/** The stop job as the survey's actions launch it. */
internal suspend fun StopCollectionJob(viewModel: CellScreenViewModel) = viewModel.stopCollectionJob()
