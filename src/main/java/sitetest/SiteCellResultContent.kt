package sitetest

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.bralatro.surveyor.network.internet.speedtest.R

/** Parts of the site cell test result screen. */
object SiteCellResultContent {
    /** The call test result's heading card content. */
    val header: @Composable ColumnScope.() -> Unit = {
        Text(
            stringResource(R.string.call_test_result_title),
            Modifier.padding(16.dp),
            style = MaterialTheme.typography.titleMedium
        )
    }
}
