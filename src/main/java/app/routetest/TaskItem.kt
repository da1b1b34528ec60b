package app.routetest

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.bralatro.testinglib.testcollection.BaseTest
import uistate.BooleanState

/**
 * Each field is its own state holder; active and visible always start false.
 */
class TaskItem(
    test: BaseTest,
    isSelected: Boolean
) {
    val test: MutableState<BaseTest> = mutableStateOf(test)
    @JvmField val flag: MutableState<Boolean> = mutableStateOf(isSelected)
    @JvmField val active: MutableState<Boolean> = mutableStateOf(false)
    @JvmField val visible: MutableState<Boolean> = mutableStateOf(false)
    /** Set once the test has run. */
    val done: MutableState<Boolean> = mutableStateOf(false)
    /** Whether this is the test a script run is on now (the script screen's marker). */
    @JvmField val current: MutableState<Boolean> = mutableStateOf(false)
    /** Set once the test has completed in a script run. */
    @JvmField val completed: MutableState<Boolean> = mutableStateOf(false)
    /** Set when the test ended with an error in a script run. */
    @JvmField val failed: MutableState<Boolean> = mutableStateOf(false)
    /** [current], [completed] and [failed] as the floor survey's task events set them (TaskEventConsumer). */
    @JvmField val isActive = BooleanState { current.value = it }
    @JvmField val isCompleted = BooleanState { completed.value = it }
    @JvmField val isFailed = BooleanState { failed.value = it }
    /** Whether the test is picked (the flag it was made with). */
    val selected: MutableState<Boolean> get() = flag
}
