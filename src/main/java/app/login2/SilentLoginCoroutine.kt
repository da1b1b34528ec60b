package app.login2

import android.content.Context
import app.remotesettings.SettingsModel
import com.bralatro.surveyor.login.silent.SilentLoginViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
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
    delay((viewModel.retryCountState.value as Int) * 5000L)

    Logger.debug()
    // Both callbacks are passed through unchanged, so reporting success or failure is left to
    // fetchCredentials.
    viewModel.fetchCredentials(
        context,
        username,
        onSuccess,
        onError
    )
}

/**
 * The retry as the failure listener launches it in the view model's scope: waits and fetches the
 * credentials again with the same callbacks.
 */
class SilentLoginCoroutine(
    private val viewModel: SilentLoginViewModel,
    private val context: Context,
    private val documentId: String,
    private val onSuccess: Function1<Any?, Any?>,
    private val onFailure: Function1<Any?, Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        SilentLoginCoroutine(viewModel, context, documentId, onSuccess as (SettingsModel) -> Unit, onFailure as (LoginErrorType?) -> Unit)
    }
}
