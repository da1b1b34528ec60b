package app.actions

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState

/**
 * A disposable effect over two captured values: kind 12 (a clickable's pressed state and its interaction
 * source) cancels a press still under way when the effect leaves, so the source does not stay pressed.
 */
class PairLambda(
    @JvmField val first: Any?,
    @JvmField val kind: Int,
    @JvmField val second: Any?,
) : (DisposableEffectScope) -> DisposableEffectResult {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val pressed = first as MutableState<Any?>
        val source = second as MutableInteractionSource?
        return object : DisposableEffectResult {
            override fun dispose() {
                val press = pressed.value as PressInteraction.Press?
                if (press != null) {
                    source?.tryEmit(PressInteraction.Cancel(press))
                    pressed.value = null
                }
            }
        }
    }
}
