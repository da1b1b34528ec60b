/*
 * Captures the arguments of one e_2.y call and replays them with the given Composer on each
 * invoke; the index argument is unused.
 */
package app.map.sites

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.bumptech.glide.c_2
import com.bumptech.glide.e_2
import kotlin.jvm.internal.Lambda

class ContentLambda(
    val modifier: Modifier,
    val color: Long,
    val onClick: Function0<Unit>,
    val enabled: Boolean,
    val content: Function2<Composer, Int, Unit>,
    val changed: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, index: Int) {
        // changed or 1 sets bit 0 first, e.g. 4 becomes 5.
        e_2.y(modifier, color, onClick, enabled, content, composer, c_2.E2(changed or 1))
    }
}
