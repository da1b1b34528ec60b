package sitelist

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.bralatro.surveyor.network.internet.speedtest.R

/** The fixed content of a paused site survey's card. */
object SiteCardContent {
    /** The label of the button that opens the survey again: "Resume". */
    @JvmField
    val button: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.action_resume)) }
}
