package app.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

/** Lambdas that the test script picker's compiled list code remembers in the composition. */
object ComposeHelpers {
    /**
     * Makes the click action of kind 18, the picker's "None" row, which clears the selection held
     * in state, and remembers it in the composer's current slot so later recompositions reuse it.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun rememberStateLambda(kind: Int, state: MutableState<*>, composer: Composer): () -> Unit {
        require(kind == 18) { "No click action of kind $kind" }
        val action: () -> Unit = { (state as MutableState<Any?>).value = null }
        composer.updateRememberedValue(action)
        return action
    }
}
