package app.login2

import android.content.Context
import androidx.navigation.compose.client
import androidx.navigation.compose.isLoading
import androidx.navigation.compose.loginDisposable
import androidx.navigation.compose.signInRepository
import androidx.navigation.compose.silentLogin
import androidx.navigation.compose.storeCredentials
import com.bralatro.surveyor.login.silent.SilentLoginViewModel
import io.reactivex.rxjava3.schedulers.Schedulers
import login.Credentials
import dj.MainThreadScheduler

/**
 * Receives the credentials fetched for the silent sign-in and signs in with them (the success
 * callback of SilentLoginViewModel.fetchCredentials).
 */
class SilentLoginCredentialsHandler(
    val viewModel: SilentLoginViewModel,
    val context: Context
) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? {
        val credentials = p as Credentials
        val successCallback = SilentLoginSuccessAction(context, viewModel, credentials)
        val errorConsumer = SilentLoginErrorHandler(viewModel)

        // The loading flag is set before the sign-in starts. The results are a hot stream, so
        // the handler subscribes before the request goes out; the disposable is kept on the view
        // model so the subscription can later be disposed with it.
        viewModel.isLoading.value = true
        val signInRepository = viewModel.signInRepository
        val username = credentials.username
        val password = credentials.password
        // The login results arrive on the io scheduler and are handled on the main thread, where
        // the handler can touch UI state.
        viewModel.loginDisposable = signInRepository.client.silentLogin.subscribeOn(Schedulers.io())
            .observeOn(MainThreadScheduler.mainThread())
            .subscribe(SilentLoginResultHandler(context, viewModel, username, password, successCallback, errorConsumer))
        signInRepository.storeCredentials(context, username, password)
        return Unit
    }
}
