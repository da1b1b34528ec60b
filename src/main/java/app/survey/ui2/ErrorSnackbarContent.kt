package app.survey.ui2

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.bralatro.surveyor.network.internet.speedtest.R

/**
 * When [shouldShow] is set, variant 0 shows an error icon and other variants
 * show the floor name entry error text.
 */
class ErrorSnackbarContent(
    private val branch: Int,
    private val shouldShow: Boolean,
) : @Composable () -> Unit {

    @Composable
    fun renderError() {
        when (branch) {
            // When shouldShow is false, nothing is emitted, so the slot stays empty.
            0 -> { if (shouldShow) { Icon(g.b_2.y(), "Error", tint = MaterialTheme.colorScheme.error) } }
            else -> { if (shouldShow) { Text(stringResource(R.string.building_floor_name_entry_error)) } }
        }
    }

    @Composable
    override operator fun invoke() { renderError() }
}
