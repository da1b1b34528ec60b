/*
 * Renders a padded service point card. c_2.R receives the visibility flag, providers for the
 * signal and status text, an action that sets the running flag and one that toggles the expanded
 * flag, while c_2.m gets an action that stops the controller.
 */
package app.calltest

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.bralatro.testinglib.ServicePoint
import app.theme.LayoutDimens
import app.testing2.ScriptProcessorManager
import com.bumptech.glide.R
import com.bumptech.glide.m

@Composable
internal fun ServicePointCard(
    scope: ColumnScope,
    running: MutableState<Boolean>,
    expanded: MutableState<Boolean>,
    testState: State<CallTestState>,
    context: Context,
    servicePoint: State<ServicePoint?>,
    visible: State<Boolean>,
    controller: ScriptProcessorManager,
) {
    Column(Modifier.padding(LayoutDimens.paddingSmall)) {
        val state = testState.value
        // Keyed on the current test state, so the derived status text is rebuilt when the state
        // changes.
        val statusText = remember(state) { derivedStateOf { testState.value.toDisplayText(context) } }
        // Shows "-" when there is no service point or it has no signal value.
        val signal = remember(servicePoint.value) { servicePoint.value?.signal?.toString() ?: "-" }
        val isVisible = visible.value
        val signalText = remember(signal) { { signal } }
        // Each lambda is remembered per state object, so recompositions pass the same instances.
        val open = remember(running) { { running.value = true } }
        val status = remember(statusText) { { statusText.value } }
        val toggle = remember(expanded) { { expanded.value = !expanded.value } }
        com.bumptech.glide.c_2.R(isVisible, signalText, open, status, toggle)
        com.bumptech.glide.c_2.m({ controller.stop() })
    }
}
