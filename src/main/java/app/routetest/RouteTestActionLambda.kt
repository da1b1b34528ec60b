/*
 * Content lambda that draws one ActionButton whose click action is a RouteTestViewModelAction on
 * the view model. Variant 0 builds the action with 1 and uses actionLabel; any other variant uses
 * 3 and alternateActionLabel.
 */
package app.routetest

import androidx.compose.runtime.Composer
import com.bralatro.surveyor.main.testing.routetest.RouteTestExecutionViewModel

class RouteTestActionLambda(
    val viewModel: RouteTestExecutionViewModel,
    val variant: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        when (variant) {
            // the mask 510 leaves every optional button argument at its default
            0 -> if ((changed and 0x0B) != 0x02 || !composer.skipping) {
                // A new RouteTestViewModelAction is created on every run of this branch.
                ActionButton(
                    RouteTestViewModelAction(viewModel, 1),
                    null, false, null, null, null, null, null, null,
                    RouteTestComposables.actionLabel,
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
                    RouteTestViewModelAction(viewModel, 3),
                    null, false, null, null, null, null, null, null,
                    RouteTestComposables.alternateActionLabel,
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
