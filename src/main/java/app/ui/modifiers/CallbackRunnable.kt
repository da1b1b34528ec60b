/*
 * Runs one action chosen by kind: kinds 0 to 2 call target as a Boolean callback with the negated
 * value, and any other kind sets an OnBackPressedCallback's enabled flag to value without negating
 * it.
 */
package app.ui.modifiers

import androidx.activity.OnBackPressedCallback

class CallbackRunnable(
    private val kind: Int,
    private val target: Any,
    private val value: Boolean,
) {
    operator fun invoke() {
        execute()
    }

    @Suppress("UNCHECKED_CAST")
    private fun execute(): Unit =
        when (kind) {
            0 -> {
                (target as (Boolean) -> Unit)(!value)
                Unit
            }
            1 -> {
                val callback = target as (Boolean) -> Unit
                callback(!value)
                Unit
            }
            2 -> {
                val callback = target as (Boolean) -> Unit
                callback(!value)
                Unit
            }
            else -> {
                // A target of the wrong type for its kind fails here, and at the casts above, with
                // ClassCastException.
                target as OnBackPressedCallback
                // The setter also notifies the enabled-changed listener.
                target.isEnabled = value
                Unit
            }
        }
}
