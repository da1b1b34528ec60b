package status

import kotlinx.coroutines.flow.MutableStateFlow

/** Whether a screen's content is ready to show; ScreenLambda kind 10 publishes it. */
class ReadyStatus(initial: Boolean = false) {
    val ready = MutableStateFlow(initial)
}
