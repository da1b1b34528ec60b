package app.flush

import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.bralatro.surveyor.main.workers.DataFlushingWorker

/** What sends the stored measurements to the server (app.sync's, under the name the debug settings use). */
typealias DataFlushManager = app.sync.DataFlushManager

/**
 * Sends the stored, unsent data now (or once the phone has a connection: a failed send isn't tried again), through
 * the data flushing worker run once, as the one flush that pausing the main screen also queues (so two never send the
 * same data at once): a forced flush runs after one under way, otherwise one pending or under way is kept.
 */
fun DataFlushManager.flush(force: Boolean) {
    WorkManager.getInstance(context).enqueueUniqueWork(
        DataFlushingWorker::class.java.name,
        if (force) ExistingWorkPolicy.APPEND_OR_REPLACE else ExistingWorkPolicy.KEEP,
        OneTimeWorkRequest.Builder(DataFlushingWorker::class.java)
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()).build(),
    )
}
