package buttons

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/** The app's buttons. */
object Buttons {
    /**
     * A text button running [onClick] around [content] (a row's composable content in compiled form).
     * Called in compiled form (composer and change masks last): a set bit i of [defaults] means argument i
     * was not given, so [modifier], [enabled], [shape] and [colors] take material3's defaults.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun textButton(
        onClick: Any,
        modifier: Modifier?,
        enabled: Boolean,
        shape: Any?,
        colors: Any?,
        content: Any,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        fun given(index: Int) = (defaults and (1 shl index)) == 0
        val button: @Composable () -> Unit = {
            TextButton(
                onClick = { (onClick as () -> Any?).invoke() },
                modifier = if (given(1) && modifier != null) modifier else Modifier,
                enabled = if (given(2)) enabled else true,
                shape = if (given(3)) shape as? Shape ?: ButtonDefaults.textShape else ButtonDefaults.textShape,
                colors = if (given(4)) colors as? ButtonColors ?: ButtonDefaults.textButtonColors() else ButtonDefaults.textButtonColors(),
                content = content as @Composable RowScope.() -> Unit,
            )
        }
        (button as (Composer, Int) -> Unit)(composer, 1)
    }
}
