package app.buildingfloor

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.StateFlow

/**
 * The building floor execution screen's task list, as the script-finished callback resets it: each
 * task's selection, running and expanded states.
 */
interface TenancyServiceFactory {
    val results: StateFlow<List<TaskState>?>

    /** One task row of the screen. */
    class TaskState(
        val isSelected: MutableState<Boolean>,
        val isRunning: MutableState<Boolean>,
        val isExpanded: MutableState<Boolean>,
    )
}
