package app.flush

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.bralatro.surveyor.main.workers.DataFlushingWorker

/** What sends the stored measurements to the server (app.sync's, under the name the debug settings use). */
typealias DataFlushManager = app.sync.DataFlushManager

/**
 * Sends the stored, unsent data now, through the data flushing worker run once: a forced flush
 * replaces a pending run, otherwise a pending run is kept.
 */
fun DataFlushManager.flush(force: Boolean) {
    WorkManager.getInstance(context).enqueueUniqueWork(
        "com.bralatro.surveyor.main.workers.DataFlushingWorker.onetime",
        if (force) ExistingWorkPolicy.REPLACE else ExistingWorkPolicy.KEEP,
        OneTimeWorkRequest.Builder(DataFlushingWorker::class.java).build(),
    )
}
