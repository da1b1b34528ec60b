package app.metrics;

/**
 * How serious an event shown to the user is; EventsNotifier posts INFO, WARNING and ERROR events
 * and the event cards colour themselves by it.
 */
public enum LogLevel {
    INFO,
    WARNING,
    ERROR
}
