package app.routetest

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.survey.ui2.ComposeContentSlot
import com.bralatro.surveyor.network.internet.speedtest.R

/** The fixed button contents of the route test's save and stop dialogs (Cancel and Stop are ComposeContentSlot 16 and 15). */
object RouteTestComposables {
    /** Dismisses the save dialog (RouteTestActionLambda variant 0 clears the saved flag). */
    @JvmField
    val actionLabel: @Composable RowScope.() -> Unit = { ComposeContentSlot.cancelTextButton(this) }

    /** Dismisses the stop dialog (RouteTestActionLambda's other variant clears the stopped flag). */
    @JvmField
    val alternateActionLabel: @Composable RowScope.() -> Unit = { ComposeContentSlot.cancelTextButton(this) }

    /** Confirms the save dialog: the route is saved, then the saved flag is cleared. */
    @JvmField
    val routeContentLabel: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.action_save)) }

    /** Confirms the stop dialog: the stopped flag is cleared, then the test stops. */
    @JvmField
    val routeContentAlternateLabel: @Composable RowScope.() -> Unit = { ComposeContentSlot.stopTextButton(this) }
}
