package slots

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import app.survey.ui2.ErrorSnackbarContent

/**
 * A text field's slot that shows the field's error, selected by kind: kind 0 is the trailing icon (an
 * error sign while the error state is true), any other kind the supporting text under the field.
 */
class FieldSlot(
    @JvmField val kind: Int,
    @JvmField val errorState: State<Any?>,
) : (Composer, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { Content() }
        (body as (Composer, Int) -> Unit)(composer, changed)
    }

    @Composable
    private fun Content() {
        val isError = errorState.value as Boolean? ?: false
        when (kind) {
            // The error icon (ErrorSnackbarContent 0).
            0 -> ErrorSnackbarContent(0, isError).renderError()
            else -> if (isError) {
                Text("Please enter a value", color = MaterialTheme.colorScheme.error)
            }
        }
    }
}
