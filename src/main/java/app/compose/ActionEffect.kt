package app.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

/**
 * Runs [action] once when it enters the composition, and again only when a different action is
 * given (the action object is the key).
 */
@Composable
fun ActionEffect(action: () -> Unit) {
    LaunchedEffect(action) {
        action()
    }
}
