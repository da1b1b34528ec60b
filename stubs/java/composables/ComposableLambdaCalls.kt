// Stands for the static helpers that callers reach as `ComposableLambda.x(...)` (R8 merged them into one holder):
// create is composableLambdaInstance, remember is composableLambda (remembered in the composer), trackChange is
// VelocityTracker.addPointerInputChange. Callers import it `as ComposableLambda`.
package composables

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.input.pointer.util.addPointerInputChange

object ComposableLambdaCalls {
    /** composableLambdaInstance(key, tracked, block) */
    fun create(key: Int, block: Any, tracked: Boolean): ComposableLambda = composableLambdaInstance(key, tracked, block)

    /** composableLambda(composer, key, tracked = true, block): the lambda remembered in the caller's composition */
    @Suppress("DEPRECATION")
    fun remember(composer: Composer, key: Int, block: Any): ComposableLambda = composableLambda(composer, key, true, block)

    /** velocityTracker.addPointerInputChange(change) */
    fun trackChange(tracker: VelocityTracker, change: PointerInputChange) = tracker.addPointerInputChange(change)
}
