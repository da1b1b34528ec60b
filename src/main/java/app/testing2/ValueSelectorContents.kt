package app.testing2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/*
 * The shared contents that the recording screen's previews (app.recording.RecordingScreenContent)
 * take from the ValueSelector holder: the confirm dialog's message and its two do-nothing actions,
 * and the selector's empty screen.
 */

/** The message of the confirm dialog preview. */
val ValueSelector.Companion.messageContent: @Composable () -> Unit
    get() = { Text("Are you sure?") }

/** The confirm dialog preview's positive action: nothing to do in a preview. */
val ValueSelector.Companion.confirmContent: () -> Unit
    get() = {}

/** The confirm dialog preview's negative action: nothing to do in a preview. */
val ValueSelector.Companion.dismissContent: () -> Unit
    get() = {}

/** The selector preview's screen: empty. */
val ValueSelector.Companion.screenContent: @Composable () -> Unit
    get() = { Box(Modifier.fillMaxSize()) }
