package app.login2

import android.content.Context
import app.actions.ActionLambda
import com.bralatro.supportlib.tools.BralatroTools
import com.bralatro.surveyor.login.silent.SilentLoginViewModel
import login.Credentials

/**
 * Runs once the server accepts the fetched credentials. The sign-in callback has already stored
 * them for quick sign-in and the result handler has ended the submission, so this only records
 * which account the silent sign-in used.
 */
class SilentLoginSuccessAction(
    val context: Context,
    val viewModel: SilentLoginViewModel,
    val credentials: Credentials
) : ActionLambda {
    override fun invoke(): Any? {
        BralatroTools.log("SilentLogin", "Silent sign-in succeeded for " + credentials.username)
        return Unit
    }
}
