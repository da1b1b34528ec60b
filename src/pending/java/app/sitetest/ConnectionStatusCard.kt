/*
 * Draws an elevated card with a "Connection Status" title. For a connected site it shows a status
 * indicator and a Start Test button. Otherwise it shows a fallback message and no button.
 */
package app.sitetest

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Button
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.theme.LayoutDimens
import com.bralatro.surveyor.main.testing.sitetest.ui.ConnectionStatusIndicator

@Composable
fun ConnectionStatusCard(
    connectedSite: Boolean,
    onStartTest: () -> Unit,
    isConnected: Boolean,
) {
    ElevatedCard {
        // The row fills the width and spreads its children apart, which pushes the button to the
        // far edge, vertically centred against the text column.
        Row(
            modifier = Modifier.fillMaxWidth().padding(LayoutDimens.paddingLarge),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(verticalArrangement = Arrangement.spacedBy(LayoutDimens.itemSpacing)) {
                Text("Connection Status", style = MaterialTheme.typography.titleMedium)
                if (connectedSite) {
                    ConnectionStatusIndicator(isConnected, false)
                } else {
                    Text("No connected/selected site")
                }
            }
            if (connectedSite) {
                // The button exists only for a connected site and is enabled only while
                // isConnected is true, so a known but disconnected site shows a disabled button.
                Button(
                    onClick = onStartTest,
                    modifier = Modifier.wrapContentSize(),
                    enabled = isConnected,
                ) {
                    Text("Start Test")
                }
            }
        }
    }
}
