/*
 * Content lambda for two ActionButton layouts that share a view model and a click callback. The
 * constructor used sets the variant, because both constructors take the same two values in swapped
 * order. The variant in turn picks the label and the argument order passed to
 * RouteTestClickHandler.
 */
package app.routetest

import androidx.compose.runtime.Composer
import com.bralatro.surveyor.main.testing.routetest.RouteTestExecutionViewModel

class RouteTestContent : Function2<Composer, Int, Unit> {
    val variant: Int
    val viewModel: RouteTestExecutionViewModel
    val onAction: () -> Unit

    /**
     * (viewModel, onAction) gives variant 1, which uses routeContentAlternateLabel.
     */
    constructor(viewModel: RouteTestExecutionViewModel, onAction: () -> Unit) {
        variant = 1
        this.viewModel = viewModel
        this.onAction = onAction
    }

    /**
     * (onAction, viewModel) gives variant 0, which uses routeContentLabel.
     */
    constructor(onAction: () -> Unit, viewModel: RouteTestExecutionViewModel) {
        variant = 0
        this.onAction = onAction
        this.viewModel = viewModel
    }

    /**
     * changed is read only for its skip test: a result of 2 under mask 0x0B with a skipping
     * composer draws nothing, for example changed = 6; changed = 3 gives 3 and draws.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (variant) {
            // the mask 510 leaves every optional button argument at its default
            0 -> if ((changed and 0x0B) != 0x02 || !composer.skipping) {
                ActionButton(
                    RouteTestClickHandler(onAction, viewModel),
                    null, false, null, null, null, null, null, null,
                    RouteTestComposables.routeContentLabel,
                    composer,
                    805306368,
                    510
                )
            } else {
                composer.skipToGroupEnd()
                return
            }
            else -> if ((changed and 0x0B) != 0x02 || !composer.skipping) {
                ActionButton(
                    RouteTestClickHandler(viewModel, onAction),
                    null, false, null, null, null, null, null, null,
                    RouteTestComposables.routeContentAlternateLabel,
                    composer,
                    805306368,
                    510
                )
            } else {
                composer.skipToGroupEnd()
                return
            }
        }
    }
}
