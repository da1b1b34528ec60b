package dialog

import de.AlertDialogState

/** The activity's alert dialog, through which a screen shows a message. */
typealias DialogController = AlertDialogState

/** Shows the message with its title in the activity's alert dialog. */
fun DialogController.showMessage(title: String, message: String) = show(title, message)
