package app.sitetest

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.bralatro.surveyor.network.internet.speedtest.R

/** The site test screens' button labels, as the content holders (CellListContent) build them. */
object SiteTestLambdas {
    /** The cell list's empty-survey error: the button that leaves it. */
    @JvmField val cellListLambda1: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.action_dismiss)) }

    /** The cell list's empty-survey error: the button that clears it. */
    @JvmField val cellListLambda2: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.action_ok)) }
}
