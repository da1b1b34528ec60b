package timesync

/** One line of the session's event log as log_table keeps it: its time and text (id and level are not stored). */
class TimeSyncEntry(@JvmField val id: Long, @JvmField val timestamp: Long, @JvmField val level: Int, @JvmField val data: String)

typealias SyncItem = TimeSyncEntry
