// Stands for androidx.compose.runtime's Composition(applier, parent) factory (and the Composition members called as
// functions) under the name runtime.CompositionFactory.
package runtime

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionContext

object CompositionFactory {
    /** Composition(applier, parent) */
    @JvmStatic
    fun create(applier: Applier<*>, parent: CompositionContext): Composition =
        androidx.compose.runtime.Composition(applier, parent)
}

/** Composition.isDisposed */
fun Composition.isDisposed(): Boolean = isDisposed

/** setContent with a composable lambda held in a u0.b_2 (one made by ComposableLambdaFactory). */
@Suppress("UNCHECKED_CAST")
fun Composition.setContent(content: u0.b_2) {
    setContent(content.lambda as @Composable () -> Unit)
}
