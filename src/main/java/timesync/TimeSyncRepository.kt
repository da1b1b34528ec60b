package timesync

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The session's event log: each line is kept and written to the system log, and stored in log_table in the given scope. */
class TimeSyncRepository(private val source: TimeSyncSource, private val scope: CoroutineScope) : SessionCoordinator() {
    override fun log(level: Int, message: String) {
        super.log(level, message)
        scope.launch { SyncSampleJob(source, level, message).invoke(this) }
    }
}
