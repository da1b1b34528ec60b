// Stands for the pointer input block of the clickable modifier (androidx.compose.foundation, composed form)
// under the name material.PressHandler: each press is emitted on [source] as a PressInteraction.Press (kept
// in [pressed] while it lasts) and ended with Release or Cancel; a tap runs the click handler that
// [onClick] holds now.
package material

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

class PressHandler(
    private val scope: CoroutineScope,
    private val pressed: MutableState<Any?>,
    private val source: MutableInteractionSource?,
    private val onClick: State<*>,
    completion: Continuation<*>?,
) : suspend (PointerInputScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(input: PointerInputScope) {
        input.detectTapGestures(
            onPress = { offset ->
                val press = PressInteraction.Press(offset)
                pressed.value = press
                scope.launch { source?.emit(press) }
                val released = tryAwaitRelease()
                pressed.value = null
                scope.launch { source?.emit(if (released) PressInteraction.Release(press) else PressInteraction.Cancel(press)) }
            },
            onTap = { (onClick.value as () -> Any?).invoke() },
        )
    }
}
