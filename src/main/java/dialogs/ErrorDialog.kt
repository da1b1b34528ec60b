package dialogs

/** The app's shared error dialog (title and message), as the compose screens show it. */
typealias ErrorDialog = de.AlertDialogState
