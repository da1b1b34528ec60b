package timesync

/** The app's event log, under the name the route test execution screen gives it. */
typealias LogManager = logging.LogManager
