package app.addsite.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.bralatro.surveyor.network.internet.speedtest.R

/** The label of the button that opens the cell form. */
object AddCellButtonContent {
    val content: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.site_add_cell))
    }
}
