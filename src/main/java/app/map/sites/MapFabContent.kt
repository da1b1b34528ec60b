/*
 * Draws a map FAB icon in one of four styles, chosen by kind: an animated swap with a spin, a
 * half-size icon, a padded 36dp icon, or a 24dp image. iconRes is the drawable resource drawn. In
 * the animated style, size is compared with the shown resource id to pick the spin direction; it
 * is not used as a dimension.
 */
package app.map.sites

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.spring
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import transitions.FabTransitions

private class MapFabContent(
    val kind: Int,
    val iconRes: Int,
    val size: Int
) {
    @Composable
    fun renderIcon() {
        when (kind) {
            0 -> {
                // When iconRes changes, the old icon animates out while the new one animates in,
                // using FabTransitions.iconTransition.
                AnimatedContent(
                    targetState = iconRes,
                    transitionSpec = FabTransitions.iconTransition,
                    label = "Map Menu FAB Open/Close Icon",
                ) { targetStaetMap ->
                    var spinLabel = "Spin"
                    // The lambda maps each enter/exit state to a target angle and a spring
                    // animates between them, so an entering icon turns from ±180 to 0 and an
                    // exiting icon turns from 0 to ±180.
                    val spinState =
                        transition.animateFloat({ spring() }, spinLabel, { visible ->
                            if (targetStaetMap == size) {
                                if (visible == androidx.compose.animation.EnterExitState.Visible) 0f else 180f
                            } else {
                                // Icons whose id differs from size turn the opposite way.
                                if (visible == androidx.compose.animation.EnterExitState.Visible) 0f else -180f
                            }
                        })
                    Icon(
                        painterResource(targetStaetMap),
                        null,
                        Modifier.rotate(spinState.value)
                    )
                }
            }

            1 -> {
                Icon(
                    painterResource(iconRes),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(fraction = 0.5f)
                )
            }

            2 -> {
                // Padding is applied after size, so the icon is drawn in the 28dp left inside the
                // 36dp box.
                Icon(
                    painterResource(iconRes),
                    null, Modifier.size(36.dp).padding(4.dp)
                )
            }

            else -> {
                // Any kind other than 0, 1 or 2 falls through to this branch.
                Image(
                    painterResource(iconRes), "Test Icon",
                    modifier = Modifier.size(24.dp)
                )
            }
        }
    }
}
