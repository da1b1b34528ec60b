package app.livemap

import androidx.compose.runtime.Composer
import app.base.ComposeHelpers
import app.base.Helpers
import com.bralatro.surveyor.main.map.livemap.LiveMapViewModel
import kotlin.jvm.internal.Lambda

/**
 * Chooses one of three composables to render for viewModel by variant: 0 draws the map content, 1
 * the panel, and any other value the overlay. Each first checks whether it can skip.
 */
class LiveMapContentLambda(
    val viewModel: LiveMapViewModel,
    val variant: Int,
) : Lambda<Unit>(2),
    Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        renderContent(p1, p2)
    }

    fun renderContent(
        composer: Composer,
        changed: Int,
    ) {
        when (variant) {
            0 -> {
                // changed = 2 gives 2 and lets a skipping composer jump past the group. changed =
                // 3 gives 3 and always renders.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                Helpers.LiveMapContent(viewModel, composer, 8)
            }

            1 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                ComposeHelpers.LiveMapPanel(viewModel, composer, 8)
            }

            else -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                Helpers.LiveMapOverlay(viewModel, composer, 8)
            }
        }
    }
}
