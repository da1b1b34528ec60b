package sitemap

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.bralatro.surveyor.network.internet.speedtest.R

/** The fixed content of the add-site map (where the user picks a new site's place). */
object SiteMapContent {
    /** What the location puck adds: nothing beyond the map's own puck. */
    @JvmField
    val puck: @Composable () -> Unit = {}

    /** What the sites' layer adds for the sites it is given: nothing beyond the sites themselves. */
    @JvmField
    val layer: @Composable (Any?) -> Unit = {}

    /** The card above the map: how to pick the place. */
    @JvmField
    val header: @Composable ColumnScope.() -> Unit = {
        Text(stringResource(R.string.site_add_new_instruction), Modifier.padding(16.dp))
    }

    /** The label of the button that goes on with the picked place: "Next". */
    @JvmField
    val button: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.action_next)) }
}
