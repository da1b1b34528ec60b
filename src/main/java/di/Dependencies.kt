package di

/** What a screen's click handlers take from the composition: the activity's alert dialog (provided as de.LocalAlertDialog). */
typealias Dependencies = de.AlertDialogState
