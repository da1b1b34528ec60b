package snackbar

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The app's snackbar for what a snackbar host holds. */
@Composable
fun AppSnackbar(data: SnackbarData) {
    Snackbar(data, Modifier.padding(12.dp))
}
