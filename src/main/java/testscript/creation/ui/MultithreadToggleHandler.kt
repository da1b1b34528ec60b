/*
 * Callable object that writes each Boolean it receives into the upload states' isMultithreaded
 * value, usable as a switch callback.
 */
package testscript.creation.ui

import com.bralatro.surveyor.main.testing.testscript.creation.model.CustomTestItemStates

/** Updates state that drives the “multi‑thread” switch. */
class MultithreadToggleHandler(
    private val states: CustomTestItemStates.SpeedUploadTestItemStates
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        states.isMultithreaded.value = value
    }
}
