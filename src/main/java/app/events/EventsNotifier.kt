package app.events

/** The app's events notifier (app.metrics.EventsNotifier), under the name some Kotlin callers import. */
typealias EventsNotifier = app.metrics.EventsNotifier
