package app.screens

import android.content.Intent
import android.net.Uri
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.remotesettings.sales.SalesNotificationContent
import com.bralatro.surveyor.main.sales.SalesNotificationViewModel

/**
 * The sales notice of the team's remote settings over the main screen, once the view model decides
 * to show it (displayed): its title and body, a button to the microsite and one to close it; either
 * marks it displayed, so it doesn't show again.
 */
@Composable
fun SalesNotice(model: SalesNotificationViewModel) {
    val show by model.displayed.collectAsState()
    val notice by model.salesNotificationFlow.collectAsState(null)
    val microsite by model.micrositeFlow.collectAsState(null)
    val content = notice as SalesNotificationContent?
    if (show != true || content == null) return
    val context = LocalContext.current
    AlertDialog(
        onDismissRequest = model::markDisplayed,
        title = { Text(content.title) },
        text = { Text(content.body) },
        confirmButton = {
            TextButton({
                model.markDisplayed()
                (microsite as String?)?.let { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }
            }) { Text("Learn more") }
        },
        dismissButton = { TextButton(model::markDisplayed) { Text(stringResource(android.R.string.cancel)) } },
    )
}
