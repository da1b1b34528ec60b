package c

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.saveable.SaveableStateRegistry

/**
 * What a DisposableEffect undoes when it leaves the composition; the case says whose effect it is.
 * Case 6: a saveable value's provider is unregistered from the SaveableStateRegistry (the entry
 * that registerProvider returned).
 */
class c_2(private val case: Int, private val target: Any?) : DisposableEffectResult {
    override fun dispose() {
        when (case) {
            6 -> (target as SaveableStateRegistry.Entry).unregister()
            else -> throw IllegalArgumentException("no dispose case $case")
        }
    }
}
