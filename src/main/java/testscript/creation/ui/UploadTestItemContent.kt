/*
 * Lays out the upload test item form as three full-width rows: the URL field beside the
 * multithread switch, then the DNS and connection time limits, then the upload data time and
 * maximum upload size. Every text field shares the same onAction and onChange callbacks, so the
 * caller is not told which field produced a change. Values and error texts are read from the
 * shared states object.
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
fun UploadTestItemContent(
    states: CustomTestItemStates.SpeedUploadTestItemStates,
    onAction: () -> Unit,
    onChange: (String) -> Unit
) {
    // Start arrangement packs the URL field and the switch from the leading edge.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1f gives the URL field whatever width the switch leaves over.
        FormattedTextField(
            modifier = Modifier.weight(1f),
            preFix = "https://",
            inputValue = states.url,
            placeholder = stringResource(R.string.upload_url),
            errorText = states.urlError,
            onAction = onAction,
            onValueChange = onChange
        )

        // The switch writes through states.multithreadHandler rather than onChange.
        SwitchSettingRow(
            checked = states.isMultithreaded.value,
            onCheckedChange = { states.multithreadHandler(it) },
            title = stringResource(R.string.custom_test_script_prop_multithread)
        )
    }
    // Two equal weights split the width left after the 8 dp gap, so each field gets half.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        SizeInputField(
            modifier = Modifier.weight(1f),
            inputValue = states.maxDnsTime,
            placeholder = stringResource(R.string.custom_test_script_max_dns_time),
            errorText = states.maxDnsTimeError,
            onAction = onAction,
            onValueChange = onChange
        )
        // Connection time uses SizeInputField, like the DNS and upload data time limits.
        SizeInputField(
            modifier = Modifier.weight(1f),
            inputValue = states.maxConnectionTime,
            placeholder = stringResource(R.string.custom_test_script_max_connection_time),
            errorText = states.maxConnectionTimeError,
            onAction = onAction,
            onValueChange = onChange
        )
    }
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        SizeInputField(
            modifier = Modifier.weight(1f),
            inputValue = states.maxUploadDataTime,
            placeholder = stringResource(R.string.custom_test_script_max_upload_data_time),
            errorText = states.maxUploadDataTimeError,
            onAction = onAction,
            onValueChange = onChange
        )
        // Only the upload size uses LongInputField, fed from states.maxUploadSizeKB.
        LongInputField(
            modifier = Modifier.weight(1f),
            inputValue = states.maxUploadSizeKB,
            placeholder = stringResource(R.string.custom_test_script_max_upload_data_size),
            errorText = states.maxUploadSizeError,
            onAction = onAction,
            onValueChange = onChange
        )
    }
}
