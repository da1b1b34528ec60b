package androidx.navigation.compose

import android.content.Context
import app.login.AuthenticationManager
import app.login.SignInHelper
import com.bralatro.surveyor.login.silent.SilentLoginViewModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import jobs.CancellableJob
import kotlinx.coroutines.flow.n1_2
import login.LoginResult

// The silent sign-in's members under the names that the compose lambdas of this package (q_2) use.

/** The loading flag of the silent sign-in screen. */
@Suppress("UNCHECKED_CAST")
val SilentLoginViewModel.isLoading: n1_2<Boolean>
    get() = loadingState as n1_2<Boolean>

/** The sign-in helper that the silent sign-in signs in through. */
val SilentLoginViewModel.signInRepository: SignInHelper
    get() = signInHelper

/**
 * The subscription to the sign-in results; kept on the view model, which cancels it when cleared,
 * and the result handler, which cancels it once the sign-in is decided.
 */
var SilentLoginViewModel.loginDisposable: Disposable?
    get() = subscription
    set(value) {
        subscription = value?.let { disposable ->
            object : CancellableJob {
                override fun dispose() = disposable.dispose()
                override fun isDisposed() = disposable.isDisposed
            }
        }
    }

/** The manager that sends the sign-in to the server. */
val SignInHelper.client: AuthenticationManager
    get() = authManager

/**
 * Signs in with the fetched credentials; the manager keeps them for quick sign-in once the server
 * accepts them, and its result goes to [silentLogin].
 */
fun SignInHelper.storeCredentials(context: Context, username: String?, password: String?) =
    signIn(context, username, password)

/** The sign-in results, one per attempt. */
@Suppress("UNCHECKED_CAST")
val AuthenticationManager.silentLogin: Observable<LoginResult>
    get() = loginResultSubject as Observable<LoginResult>
