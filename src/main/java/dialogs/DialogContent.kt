package dialogs

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.bralatro.surveyor.network.internet.speedtest.R

/** The fixed content of a dialog's buttons. */
object DialogContent {
    /** The confirming text button's label: "Ok". */
    @JvmField
    val label: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.action_ok)) }
}
