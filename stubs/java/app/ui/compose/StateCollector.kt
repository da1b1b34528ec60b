// Stands for compose animation's merged flow collectors under the name app.ui.compose.StateCollector: case 0 writes each
// value it collects into the state (AnimatedVisibility's snapshotFlow { visible }.collect { state.value = it }).
package app.ui.compose

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

class StateCollector(private val kind: Int, private val state: MutableState<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            else -> state.value = value
        }
    }
}
