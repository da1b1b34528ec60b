package androidx.compose.material3

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * Draw blocks of the program's own merged under this minified name, chosen by [case] over a packed
 * colour and a state. 1 (the map's target indicator): a disc in [color] filling the box, as opaque as
 * the state says (a Float from 0 to 1, or a Boolean: shown or not; no state: fully shown).
 */
class y3_2(
    @JvmField val color: Long,
    @JvmField val state: State<Any?>?,
    @JvmField val case: Int,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        when (case) {
            else -> {
                val alpha = when (val value = state?.value) {
                    null -> 1f
                    is Float -> value.coerceIn(0f, 1f)
                    is Boolean -> if (value) 1f else 0f
                    else -> 1f
                }
                if (alpha > 0f) scope.drawCircle(Color(color.toULong()), alpha = alpha)
            }
        }
    }
}
