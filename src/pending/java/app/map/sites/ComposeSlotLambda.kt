/*
 * Runs a captured content lambda as a three-argument slot and passes it one field of the captured
 * mask chosen by kind, while kind 1 wraps it through d_2 instead. The other kinds first skip the
 * group when the frame and composer allow it.
 */
package app.map.sites

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.d_2
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

// One class for several slot lambdas; kind picks the slot
class ComposeSlotLambda(
    val content: Function2<Composer, Int, Unit>,
    val changed: Int,
    val kind: Int
) : Lambda<Unit>(3), Function3<Any?, Composer, Int, Unit> {

    // Lazy list slots: kind 2 is a sticky header, any other kind an item
    fun invokeItem(scope: LazyItemScope, composer: Composer, frame: Int) {
        // Of the bits in 0x51 only bit 4 may be set: frame 16 or 18 can skip, 17 cannot.
        if ((frame and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        when (kind) {
            // 0xe keeps bits 1 to 3 of the shifted mask, e.g. changed 0x400 gives 2 for kind 2 and
            // 0 otherwise.
            2 -> content(composer, changed shr 9 and 0xe)
            else -> content(composer, changed shr 3 and 0xe)
        }
    }

    override fun invoke(cardScope: Any?, composer: Composer, frame: Int) {
        when (kind) {
            0 -> {
                if ((frame and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                content(composer, changed shr 12 and 0xe)
            }
            // No skip check here; the content, the mask and 9 go into d_2.
            1 -> nh.i0_2.m(g0.f1_2.l(composer, -236852712, d_2(content, changed, 9)), composer, 6)
            2 -> invokeItem(cardScope as LazyItemScope, composer, frame)
            else -> invokeItem(cardScope as LazyItemScope, composer, frame)
        }
    }
}
