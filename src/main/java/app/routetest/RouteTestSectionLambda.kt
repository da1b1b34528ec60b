/*
 * Replays a SectionTitle call (variant 0) or a SectionBody call (any other variant) with the
 * stored view model, callback and mask. The changed argument of invoke is ignored; the stored
 * flags are passed instead, with bit 0 set.
 */
package app.routetest

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.bralatro.surveyor.main.testing.routetest.RouteTestExecutionViewModel

class RouteTestSectionLambda(
    val viewModel: RouteTestExecutionViewModel,
    val onAction: () -> Unit,
    val flags: Int,
    val mask: Int,
    val variant: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        val actInt = updateChangedFlags(flags or 0x01)
        when (variant) {
            0 -> SectionTitle(viewModel, onAction, composer, actInt, mask)
            else -> SectionBody(viewModel, onAction, composer, actInt, mask)
        }
    }
}
