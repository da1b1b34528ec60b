package app.login2

import android.content.Context
import app.remotesettings.SettingsModel
import com.bralatro.surveyor.login.silent.SilentLoginViewModel
import kotlinx.coroutines.delay
import logging.Logger

/**
 * Waits five seconds per previous retry, then fetches the credentials.
 */
suspend fun SilentLoginCoroutine(
    viewModel: SilentLoginViewModel,
    context: Context,
    username: String,
    onSuccess: (SettingsModel) -> Unit,
    onError: (LoginErrorType?) -> Unit
) {
    // The delay grows linearly with retries: a retry count of 3 waits 15000 ms, and a count of 0
    // fetches at once.
    delay(viewModel.retryCountState.value * 5000L)

    Logger.debug()
    // Both callbacks are passed through unchanged, so reporting success or failure is left to
    // fetchCredentials.
    viewModel.fetchCredentials(
        context = context,
        username = username,
        onSuccess = onSuccess,
        onError = onError
    )
}
