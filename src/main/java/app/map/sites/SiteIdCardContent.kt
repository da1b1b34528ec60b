/*
 * Shows a site identifier in an elevated card, with a small "Site ID" label centred above the
 * value.
 */
package app.map.sites

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.ElevatedCard
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.theme.Dimens

@Composable
fun SiteIdCard(siteId: String) {
    ElevatedCard {
        Column(
            modifier = Modifier.padding(Dimens.cardPadding),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text("Site ID", style = MaterialTheme.typography.labelSmall)
            // The 8 dp top padding separates the value from the label, and the column's centre
            // alignment applies to both texts.
            Text(siteId, modifier = Modifier.padding(top = 8.dp))
        }
    }
}
