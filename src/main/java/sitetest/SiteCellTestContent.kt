package sitetest

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.bralatro.surveyor.network.internet.speedtest.R

/** Parts of the site cell test screen. */
object SiteCellTestContent {
    /** The label of the screen's button. */
    val button: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.site_test_cell_start_call_test))
    }
}
