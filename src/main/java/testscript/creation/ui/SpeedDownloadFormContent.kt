/*
 * Lays out the download test item's form as three full-width rows bound to the download states:
 * the URL with its multithread switch, then the DNS and connection time limits, then the download
 * time and size limits. The same onInfo and onChange callbacks go to every input field. Because
 * onChange takes only a String, it receives the new text but not which field produced it.
 */
package testscript.creation.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.bralatro.surveyor.main.testing.testscript.creation.model.CustomTestItemStates
import com.bralatro.surveyor.network.internet.speedtest.R

@Composable
internal fun SpeedDownloadFormContent(
    states: CustomTestItemStates.SpeedDownloadTestItemStates,
    onInfo: () -> Unit,
    onChange: (String) -> Unit
) {
    // No spacing is set in this row, so the URL field, weighted 1f, takes whatever width the
    // switch leaves.
    Row(
        Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        FormattedTextField(
            modifier = Modifier.weight(1f),
            prefix = "https://",
            formattedTextFieldState = states.url,
            placeholder = stringResource(R.string.download_url),
            formattedTextFieldErrorState = states.urlError,
            onInfoClick = onInfo,
            onValueChange = onChange
        )
        // The switch writes isMultithreaded directly instead of going through onChange. Reading
        // the error's .value here makes this row recompose when that error changes.
        SwitchSettingRow(
            isChecked = states.isMultithreaded.value,
            onCheckedChangeListener = { isChecked -> states.isMultithreaded.value = isChecked },
            labelName = stringResource(R.string.custom_test_script_prop_multithread),
            errorState = states.isMultithreadedError.value
        )
    }

    // Nothing here wraps the rows, so they are emitted straight into the caller's layout, which
    // decides how they stack. Both fields carry weight 1f, so they split the row evenly after the
    // 8 dp gap.
    Row(
        Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        SizeInputField(
            modifier = Modifier.weight(1f),
            longTestItem = states.maxDnsTime,
            labelName = stringResource(R.string.custom_test_script_max_dns_time),
            errorState = states.maxDnsTimeError,
            onInfoClick = onInfo,
            onValueChange = onChange
        )
        SizeInputField(
            modifier = Modifier.weight(1f),
            longTestItem = states.maxConnectionTime,
            labelName = stringResource(R.string.custom_test_script_max_connection_time),
            errorState = states.maxConnectionTimeError,
            onInfoClick = onInfo,
            onValueChange = onChange
        )
    }

    Row(
        Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        SizeInputField(
            modifier = Modifier.weight(1f),
            longTestItem = states.maxDownloadDataTime,
            labelName = stringResource(R.string.custom_test_script_max_download_data_time),
            errorState = states.maxDownloadDataTimeError,
            onInfoClick = onInfo,
            onValueChange = onChange
        )
        // Unlike the other limits, the download size uses LongInputField, bound to
        // maxDownloadSizeKB with the maxDownloadSizeError state.
        LongInputField(
            modifier = Modifier.weight(1f),
            longTestItem = states.maxDownloadSizeKB,
            labelName = stringResource(R.string.custom_test_script_max_download_data_size),
            errorState = states.maxDownloadSizeError,
            onInfoClick = onInfo,
            onValueChange = onChange
        )
    }
}
