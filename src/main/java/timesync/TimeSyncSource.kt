package timesync

/** The local source of the session's event log: log_table through its DAO. */
class TimeSyncSource(timeSyncDao: TimeSyncDao) {
    @JvmField val dao = TenancyDao(timeSyncDao)
}

typealias SyncSource = TimeSyncSource
