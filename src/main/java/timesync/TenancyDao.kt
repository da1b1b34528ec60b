package timesync

/** The log DAO as the log source holds it. */
class TenancyDao(@JvmField val queries: TimeSyncDao)
