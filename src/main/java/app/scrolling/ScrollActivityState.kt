package app.scrolling

import androidx.compose.runtime.State

/**
 * What a scrolling surface is doing: busy while its [primary] scroller works, while [flagState] holds true,
 * or while its [tracker] runs.
 */
interface ScrollActivityState {
    val primary: Busy
    val flagState: State<*>
    val tracker: Running?

    fun interface Busy {
        fun isBusy(): Boolean
    }

    fun interface Running {
        fun isRunning(): Boolean
    }
}
