/*
 * A composable that passes every parameter to SessionMapContentBody in the same order, so any
 * change to the parameter list must be matched in that call.
 */
package app.sessionmap

import androidx.compose.runtime.Composable
import com.bralatro.surveyor.main.map.sessionmap.SessionMapViewModel
import screens.SessionMapContentBody

@Composable
internal fun SessionMapContent(
    onAction: () -> Unit,
    sessionState: Long,
    backgroundState: Long,
    onChange: (Any?) -> Unit,
    onDismiss: () -> Unit,
    isVisible: Boolean,
    viewModel: SessionMapViewModel,
) {
    SessionMapContentBody(
        onAction,
        sessionState,
        backgroundState,
        onChange,
        onDismiss,
        isVisible,
        viewModel,
    )
}
