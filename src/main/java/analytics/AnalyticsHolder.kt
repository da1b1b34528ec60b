package analytics

/** The holder of the process's one measurement point generator, under the name MainActivity's code uses. */
typealias AnalyticsHolder = vb.AnalyticsHolder
