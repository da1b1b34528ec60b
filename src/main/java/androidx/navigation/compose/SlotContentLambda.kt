/*
 * Composable wrapper that forwards to NavHostHelpers.provideSaveableState with the captured holder
 * and content. Variant 0 is the skippable body, and any other variant recomposes with the captured
 * flags.
 */
package androidx.navigation.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda
import navhost.NavHostHelpers

class SlotContentLambda(
    @JvmField val modifier: SaveableStateHolder,
    @JvmField val content: Function2<Any?, Any?, Any?>,
    @JvmField val capturedChanged: Int,
    @JvmField val variant: Int,
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {

    fun invoke(composer: Composer, changed: Int) {
        when (variant) {
            0 -> {
                // The body is skipped when the changed flags masked with 0xb equal 2 and the
                // composer is skipping.
                if ((changed and 0xb) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // Flags come from capturedChanged: for 0x380, shifting right by 3 gives 0x70,
                // masking keeps 0x70 and or-ing 8 gives 0x78.
                NavHostHelpers.provideSaveableState(modifier, content, composer, (capturedChanged shr 3) and 0x70 or 8)
                return
            }
            else -> {
                // Sets bit 0 of the captured flags before passing them through updateChangedFlags.
                NavHostHelpers.provideSaveableState(modifier, content, composer, updateChangedFlags(capturedChanged or 1))
                return
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?) {
        when (variant) {
            0 -> {
                invoke(p1 as Composer, (p2 as Number).toInt())
                return
            }
            else -> {
                invoke(p1 as Composer, (p2 as Number).toInt())
                return
            }
        }
    }
}
