package app.measurement

/**
 * The holder of the app-wide survey submitter (getDatabase), as the survey screens name it:
 * CrashlyticsComponent's companion builds the one instance from the application context.
 */
typealias Database = app.firebase.CrashlyticsComponent
