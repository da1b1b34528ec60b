/*
 * Shows fixed content inside AnimatedVisibility driven by visible: mode 0 shows the
 * visibility-swapper content, and mode 1 shows the name supporting text. Any other mode calls
 * ToggleContent directly with no skip check, passing changedBits with its lowest bit set through
 * E2.
 */
package app.celltest

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.runtime.Composer
import components.ToggleContent
import namefield.NameFieldComposables

class SupportingTextContent(val visible: Boolean, val changedBits: Int, val mode: Int) : (Any?, Any?) -> Unit {
    fun render(composer: Composer, changed: Int) {
        when (mode) {
            // Modes 0 and 1 differ only in label and content. Both skip when changed masked with
            // 11 equals 2 and the composer is skipping.
            0 -> if (changed and 11 != 2 || !composer.skipping) {
                AnimatedVisibility(
                    visible = visible,
                    label = "Visibility Swapper",
                    content = DashboardComposables.visibilitySwapperContent
                )
            } else {
                composer.skipToGroupEnd()
            }
            // For example, changed 2 skips on a skipping composer, while changed 0 gives 0 and
            // recomposes the visibility wrapper.
            1 -> if (changed and 11 != 2 || !composer.skipping) {
                AnimatedVisibility(
                    visible = visible,
                    label = "name supporting text",
                    content = NameFieldComposables.supportingText
                )
            } else {
                composer.skipToGroupEnd()
            }
            // Recomposition restart of the toggle content
            else -> ToggleContent(visible, composer, com.bumptech.glide.c_2.E2(changedBits or 1))
        }
    }

    /**
     * Casts p1 to Composer and p2 to Number, throwing if either has another type.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        render(p1 as Composer, (p2 as Number).toInt())
    }
}
