/*
 * Draws one of two 24 dp icons whose tint animates toward a chosen color: mode 0 shows the
 * status-information icon, and any other mode shows the test-list icon. Each mode uses the
 * highlight color only when highlighted is true and type is its own WarningType, STATUS_INFO for
 * mode 0 and TEST_LIST otherwise. In every other case it uses LocalContentColor.
 * ElevatedCardWithActions passes the same highlighted and type to both modes, so at most one of
 * its two icons is highlighted at a time.
 */
package app.celltest

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.a1_2
import androidx.compose.material3.z0_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bralatro.surveyor.network.internet.speedtest.R
import androidx.compose.material3.r

class StatusIconContent(
    val highlighted: Boolean,
    val type: WarningType,
    val mode: Int
) : (Any?, Any?) -> Unit {
    fun render(composer: Composer, changed: Int) {
        when (mode) {
            // Skips only when changed masked with 11 equals 2 and the composer is skipping. For
            // example, changed 6 gives 2 and may skip, while changed 3 renders.
            0 -> if (changed and 11 != 2 || !composer.skipping) {
                // Each color branch opens a replaceable group under a different key, so switching
                // between the highlight and default color changes the group that is read.
                val color = if (highlighted && type == WarningType.STATUS_INFO) {
                    composer.startReplaceableGroup(1447116648)
                    (composer.consume(a1_2.a) as z0_2).r()
                } else {
                    composer.startReplaceableGroup(1447116679)
                    composer.consume(LocalContentColor)
                }
                // Closes whichever group was opened above; each branch must open exactly one group
                // for this to balance.
                composer.endReplaceableGroup()
                // When color changes, the returned state moves gradually from its current value
                // toward the new one, so toggling highlighted fades the tint.
                val animatedColor = animateColorAsState(color, label = "Status Info Shown Color")
                // Content description is fixed text, the same whether or not the icon is
                // highlighted.
                Icon(
                    painter = kotlin.jvm.internal.k_2.v(R.drawable.ic_status_information, composer),
                    contentDescription = "Show Status Information",
                    modifier = Modifier.size(24.dp),
                    tint = animatedColor.value
                )
            } else {
                composer.skipToGroupEnd()
            }
            else -> if (changed and 11 != 2 || !composer.skipping) {
                // Same steps as mode 0, but the condition is TEST_LIST, so this icon highlights
                // only for that type.
                val color = if (highlighted && type == WarningType.TEST_LIST) {
                    composer.startReplaceableGroup(1447117325)
                    (composer.consume(a1_2.a) as z0_2).r()
                } else {
                    composer.startReplaceableGroup(1447117356)
                    composer.consume(LocalContentColor)
                }
                composer.endReplaceableGroup()
                // This label differs from mode 0's, so the two animations are named apart.
                val animatedColor = animateColorAsState(color, label = "Tests Shown Color")
                Icon(
                    painter = kotlin.jvm.internal.k_2.v(R.drawable.ic_test_list_test_script, composer),
                    contentDescription = "Show Test List",
                    modifier = Modifier.size(24.dp),
                    tint = animatedColor.value
                )
            } else {
                composer.skipToGroupEnd()
            }
        }
    }

    /**
     * Throws if p1 is not a Composer or p2 is not a Number; p2 is truncated to Int.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        render(p1 as Composer, (p2 as Number).toInt())
    }
}
