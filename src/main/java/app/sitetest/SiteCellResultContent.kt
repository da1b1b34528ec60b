/*
 * Shows a site cell result. Variant 0 passes the result and flag to a result row, and other
 * variants pick an error message from two booleans.
 */
package app.sitetest

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import com.bralatro.surveyor.network.internet.speedtest.R
import com.bralatro.testinglib.TestResult

@Composable
fun SiteCellResultContent(
    variant: Int,
    resultState: State<*>,
    flagState: State<*>
) {
    when (variant) {
        0 -> SiteCellResultRow(resultState.value as TestResult?, flagState.value as String?)
        else -> {
            // A false result shows the ID error, and a true flag returns without drawing anything.
            // Otherwise the in-use error shows.
            val text = if (!(resultState.value as Boolean)) {
                stringResource(R.string.site_cell_id_error)
            } else if (flagState.value as Boolean) {
                return
            } else {
                stringResource(R.string.site_cell_id_in_use_error)
            }
            Text(text)
        }
    }
}
