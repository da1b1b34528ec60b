package app.celltest

import app.floor.CellRecord
import kotlinx.coroutines.withContext

/**
 * Clears the last error first, then writes the existing sessions plus the new one as one list on
 * the IO dispatcher.
 */
private suspend fun CellScreenViewModel.submitBatchJob(sessions: List<CellRecord>, newSession: CellRecord) {
    lastError.value = null
    withContext(ioDispatcher) {
        // The new session is appended last; the input list is not modified.
        val updated = sessions + newSession
        cellProvider.writeManySessionsForTests(updated)
    }
}

/** The batch job as the survey's actions launch it: writes [sessions] plus [newSession]. */
internal suspend fun SubmitBatchJob(viewModel: CellScreenViewModel, sessions: List<CellRecord>, newSession: CellRecord) =
    viewModel.submitBatchJob(sessions, newSession)
