// Stands for androidx.compose.ui.res.stringResource under the package speedtest.ui.
package speedtest.ui

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable

@Composable
fun stringResource(@StringRes id: Int): String = androidx.compose.ui.res.stringResource(id)
