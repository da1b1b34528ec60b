package app.compose.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.login2.LoginErrorType
import app.login2.SilentLoginContent
import com.bralatro.surveyor.login.silent.SilentLoginViewModel
import com.bralatro.surveyor.network.internet.speedtest.R

/**
 * Screens of the start.
 */
object ComposeHelper {
    /**
     * The starter's silent sign-in screen: the app's name over "attempting to connect" (or the
     * offline text once the view model holds an error) with a loader, and onReady called once
     * when the screen is first shown (not again over the offline offer), which is where the
     * starter decides where to go.
     */
    @Composable
    @JvmStatic
    fun Screen(viewModel: SilentLoginViewModel, onReady: () -> Unit, modifier: Modifier?) {
        val error = viewModel.errorMessageState.collectAsState().value
        LaunchedEffect(viewModel) {
            // A screen built again (a turn of the phone) over the offline offer keeps it: only the title takes it.
            if (viewModel.errorMessageState.value != LoginErrorType.CONNECTION_ERROR) onReady()
        }
        SilentLoginContent(
            title = stringResource(R.string.app_name),
            subtitle = stringResource(
                if (error == null) R.string.silent_sign_in_attempting_to_connect
                else R.string.silent_sign_in_offline_mode
            ),
            showLoader = error == null,
            onDashboardClick = onReady,
            modifier = modifier ?: Modifier
        )
    }
}
