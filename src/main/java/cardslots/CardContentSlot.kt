package cardslots

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.bralatro.surveyor.network.internet.speedtest.R
import theme.Dimens

/** Bodies of the floor test's cards, as ComposeContentSlot's card slots hold them. */
object CardContentSlot {
    /** The body of the floor test's instructions card that fades in and out: how to record points on the plan. */
    @JvmField
    val animatedCardContent: @Composable ColumnScope.() -> Unit = {
        Text(
            stringResource(R.string.building_floor_execution_instructions),
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(Dimens.cardPadding),
            textAlign = TextAlign.Center
        )
    }
}
