package routetest

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/** One row of the route test's list of tests, drawn from its ConnectivityInfo. */
object TestListRow {
    /**
     * The row, called in compiled form: the test's tinted icon, its name and, while the row is
     * expanded, its expected run time; the row is info.height dp tall and drawn at info.alpha.
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun draw(info: ConnectivityInfo, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { Content(info) }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    @Composable
    private fun Content(info: ConnectivityInfo) {
        Row(
            modifier = Modifier.fillMaxWidth().height(info.height.dp).alpha(info.alpha).padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            Icon(painterResource(info.iconRes), contentDescription = info.name, tint = Color(info.iconTint.toULong()))
            Column {
                Text(info.name)
                val duration = info.expectedDuration
                if (info.expanded && duration != null) {
                    // Rounded up to whole seconds: 5500 ms shows as 6 s.
                    Text("About ${(duration + 999) / 1000} s")
                }
            }
        }
    }
}
