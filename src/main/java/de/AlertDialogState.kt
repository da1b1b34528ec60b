package de

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf

/** An alert to show: its title and message. */
data class AlertMessage(val title: String, val message: String)

/**
 * The alert dialog of the activity: [show] puts a message up, [dismiss] takes it down. The
 * scaffold shows a dialog while [current] is not null.
 */
class AlertDialogState {
    var current by mutableStateOf<AlertMessage?>(null)
        private set

    fun show(title: String, message: String) {
        current = AlertMessage(title, message)
    }

    fun dismiss() {
        current = null
    }

    companion object {
        /** The one dialog of the activity, used where no other state is provided. */
        val shared = AlertDialogState()
    }
}

val LocalAlertDialog = staticCompositionLocalOf { AlertDialogState.shared }
