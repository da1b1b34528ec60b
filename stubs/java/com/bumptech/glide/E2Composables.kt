// Stands for program composables that the minifier merged into com.bumptech.glide.e (e_2 hands their compiled-form calls on to these).
package com.bumptech.glide

import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

object E2Composables {
    /**
     * The app's labelled action button (map layers, change network mode): icon and text, the text
     * shown while [expanded]; a click runs [onClick]. The fourth argument, null at every call site,
     * is not used.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun q(modifier: Modifier?, text: String, iconRes: Int, unused: Any?, onClick: Any, expanded: Boolean, composer: Composer, changed: Int, defaults: Int) {
        val button: @Composable () -> Unit = {
            ExtendedFloatingActionButton(
                text = { Text(text) },
                icon = { Icon(painterResource(iconRes), null) },
                onClick = onClick as () -> Unit,
                modifier = modifier ?: Modifier,
                expanded = expanded,
            )
        }
        (button as (Composer, Int) -> Unit)(composer, 1)
    }

    /**
     * The map's round button: [content] on a circle of the packed colour [color]; a click runs
     * [onClick] while [enabled].
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun y(modifier: Modifier, color: Long, onClick: Any, enabled: Boolean, content: Any, composer: Composer, changed: Int) {
        val button: @Composable () -> Unit = {
            Surface(
                onClick = onClick as () -> Unit,
                modifier = modifier,
                enabled = enabled,
                shape = CircleShape,
                color = Color(color.toULong()),
                content = content as @Composable () -> Unit,
            )
        }
        (button as (Composer, Int) -> Unit)(composer, 1)
    }
}
