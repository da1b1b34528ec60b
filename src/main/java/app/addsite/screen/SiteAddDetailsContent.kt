package app.addsite.screen

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewModelScope
import app.addsite.ui.SiteAddSubmitAction
import app.addsite.ui.SiteAddressResolver
import com.bralatro.surveyor.main.testing.sitetest.addsite.SiteAddDetailsScreenViewModel
import com.bralatro.surveyor.network.internet.speedtest.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The add-site details dialog for the place the user picked: it looks up the place's address
 * once, shows the details form, and on save checks and stores the site (SiteAddSubmitAction),
 * then runs [onConfirm]; [onDismiss] closes it without saving.
 */
@Composable
fun SiteAddDetailsDialog(
    onDismiss: () -> Any?,
    onConfirm: () -> Any?,
    latitude: Double,
    longitude: Double,
    viewModel: SiteAddDetailsScreenViewModel
) {
    val context = LocalContext.current
    LaunchedEffect(latitude, longitude) {
        @Suppress("UNCHECKED_CAST")
        val lookup = SiteAddressResolver(viewModel, context, latitude, longitude, null) as suspend CoroutineScope.() -> Unit
        viewModel.viewModelScope.launch(Dispatchers.IO, block = lookup)
    }
    AlertDialog(
        onDismissRequest = { onDismiss() },
        confirmButton = {
            TextButton(onClick = { SiteAddSubmitAction(viewModel, latitude, longitude, onConfirm).invoke() }) {
                Text(stringResource(android.R.string.ok))
            }
        },
        dismissButton = {
            TextButton(onClick = { onDismiss() }) { Text(stringResource(android.R.string.cancel)) }
        },
        title = { Text(stringResource(R.string.site_add_new_title)) },
        text = { app.compose.util.SiteAddDetailsContent(viewModel) }
    )
}

/**
 * [SiteAddDetailsDialog] in compiled form, as SiteAddDetailsContentLambda calls it again with the
 * composer it is given.
 */
fun SiteAddDetailsContent(
    onDismiss: () -> Any?,
    onConfirm: () -> Any?,
    latitude: Double,
    longitude: Double,
    viewModel: SiteAddDetailsScreenViewModel,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    val content: @Composable () -> Unit = { SiteAddDetailsDialog(onDismiss, onConfirm, latitude, longitude, viewModel) }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit).invoke(composer, changed)
}
