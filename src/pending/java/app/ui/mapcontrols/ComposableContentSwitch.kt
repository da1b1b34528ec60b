/*
 * Picks one piece of Compose content by variant and draws it with the composer it is invoked with,
 * so one class can stand in for many two-argument composable lambdas. For most variants, value is
 * passed on with its lowest bit set as the flags argument of the chosen function. For variants 6,
 * 10 and 12, and for any variant outside 0 to 17, value is instead shown or passed as data, and
 * the composer may skip the group when nothing changed.
 */
package app.ui.mapcontrols

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import app.compose.util.ComposeScreens
import app.map.SelectorContent
import app.recording.ButtonContent
import ib.ControlComposables
import speedtest.ui2.Intrinsics
import ma.ActivityUtils
import u8.ControlButtonKt

// Depending on the variant, value holds either the captured change flags or the number to display
class ComposableContentSwitch(
    val value: Int,
    val variant: Int
) : Function2<Composer, Int, Unit> {
    fun content(composer: Composer, changed: Int) {
        when (variant) {
            // value or 1 sets the lowest bit and keeps the others: value 4 gives 5, and value 5
            // stays 5.
            0 -> d_2.a(composer, c_2.E2(value or 1))
            1 -> ControlComposables.PortKt(composer, c_2.E2(value or 1))
            2 -> ControlComposables.MapControlDownload(composer, c_2.E2(value or 1))
            3 -> ControlComposables.MapControlNetwork(composer, c_2.E2(value or 1))
            4 -> ActivityUtils.PanelContent(composer, c_2.E2(value or 1))
            5 -> Intrinsics.IndicatorContent(composer, c_2.E2(value or 1))
            6 -> {
                // The mask 11 keeps bits 0, 1 and 3 of changed. Changed 2 and changed 6 both mask
                // to 2, so if the composer is also skipping, the group ends without drawing.
                // Changed 3 masks to 3, so the text is drawn.
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Shows value followed by G, in black with the labelMedium style: value 5 becomes
                // "5G".
                Text(
                    "${value}G",
                    Modifier.padding(horizontal = 4.dp),
                    Color.Black,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    MaterialTheme.typography.labelMedium,
                    composer,
                    432,
                    0,
                    65528
                )
            }
            7 -> d_2.f(composer, c_2.E2(value or 1))
            8 -> c_2.v(composer, c_2.E2(value or 1))
            9 -> ComposeScreens.ScreenContent(composer, c_2.E2(value or 1))
            10 -> {
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // value goes to the button as its first argument, along with the
                // "MapControlSelector" string and the selector content.
                ControlButtonKt.ControlButton(
                    value,
                    null,
                    null,
                    null,
                    "MapControlSelector",
                    null,
                    SelectorContent.content,
                    composer,
                    1597440,
                    46
                )
            }
            11 -> ControlComposables.SpeedtestKt(composer, c_2.E2(value or 1))
            12 -> {
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // This is the same button as in variant 10, but without the string argument, and
                // it draws the button content instead.
                ControlButtonKt.ControlButton(
                    value,
                    null,
                    null,
                    null,
                    null,
                    null,
                    ButtonContent.content,
                    composer,
                    1572864,
                    62
                )
            }
            13 -> ComposeScreens.ListContent(composer, c_2.E2(value or 1))
            14 -> ControlComposables.IperfKt(composer, c_2.E2(value or 1))
            15 -> ComposeScreens.PageContent(composer, c_2.E2(value or 1))
            16 -> c_2.Y(composer, c_2.E2(value or 1))
            17 -> ActivityUtils.SheetContent(composer, c_2.E2(value or 1))
            else -> {
                // This is the same skip check as variant 6: when it holds, the count text is not
                // redrawn.
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Counts above 9 are capped as "9+": value 12 shows "9+", value 9 shows "9", and
                // zero or negative values show as they are.
                Text(
                    if (this.value <= 9) {
                        "${this.value}"
                    } else {
                        "9+"
                    },
                    Modifier.padding(horizontal = 6.dp),
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    48,
                    0,
                    131068
                )
            }
        }
    }

    /**
     * Invoking the object runs content with the same composer and flags, which is how callers that
     * hold it as a Function2 draw it.
     */
    override fun invoke(p1: Composer, p2: Int): Unit {
        content(p1, p2)
    }
}
