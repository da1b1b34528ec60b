/*
 * Calls one of three composables again with the stored modifier, content and defaultFlags. kind 0
 * picks b0, kind 1 picks d, and any other kind goes to TaskUtils.render. The incoming changed
 * argument is not used.
 */
package app.cellular.monitor

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.tasks.TaskUtils
import app.ui.Modifier

/** Calls one of three composables again with updated change flags; [kind] selects which. */
class ComposableContentWrapper(val modifier: Modifier, val content: @Composable () -> Unit, val flags: Int, val defaultFlags: Int, val kind: Int) : (Composer?, Int) -> Unit {

    override fun invoke(composer: Composer?, changed: Int) {
        // The value passed on is E2 applied to flags with bit 0 set, so flags 6 becomes 7.
        val newChanged = com.bumptech.glide.c_2.E2(this.flags or 1)

        when (this.kind) {
            0 -> {
                com.bumptech.glide.c_2.b0(this.modifier, this.content, composer, newChanged, this.defaultFlags)
            }
            1 -> {
                androidx.compose.ui.layout.a_2.d(this.modifier, this.content, composer, newChanged, this.defaultFlags)
            }
            else -> {
                TaskUtils.render(this.modifier, this.content, composer, newChanged, this.defaultFlags)
            }
        }
    }
}
