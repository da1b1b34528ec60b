// Stands for the LaunchedEffect block of rememberAnimatedMagnifierPosition (androidx.compose.foundation.text.
// selection, private there) under the name magnifier.MagnifierUpdate: each new target position is animated to
// with the magnifier spring when both ends are specified and it moves vertically, else snapped to.
package magnifier

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

class MagnifierUpdate(
    private val targetState: State<*>,
    private val animatable: Animatable<Offset, AnimationVector2D>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        snapshotFlow { targetState.value as Offset }.collect { target ->
            val current = animatable.value
            if (current.isSpecified && target.isSpecified && current.y != target.y) {
                scope.launch { animatable.animateTo(target, MagnifierDefaults.springSpec) }
            } else {
                animatable.snapTo(target)
            }
        }
    }
}
