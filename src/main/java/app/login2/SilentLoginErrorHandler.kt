package app.login2

import app.remotesettings.SettingsModel
import com.bralatro.surveyor.login.silent.SilentLoginViewModel
import logging.Logger
import login.LoginResult
import functions.OneArgFunction

/**
 * Callbacks that log the silent login outcome and publish errors to the view model.
 */
class SilentLoginErrorHandler(val viewModel: SilentLoginViewModel) : OneArgFunction {
    /** The call as a one-argument function (the result handler's failure callback) picks the overload by type. */
    override fun invoke(p1: Any?): Any? {
        when (p1) {
            is LoginResult -> invoke(p1)
            is LoginErrorType -> invoke(p1)
            else -> invoke(p1 as SettingsModel?)
        }
        return Unit
    }

    /**
     * A null settings model counts as a connection failure, while a non-null one is only logged.
     */
    operator fun invoke(settings: SettingsModel?) {
        if (settings == null) {
            Logger.error()
            viewModel.errorMessageState.value = LoginErrorType.CONNECTION_ERROR
        } else {
            Logger.info()
        }
    }

    /**
     * The result's content is ignored, and every failed login result is reported as a connection
     * error.
     */
    operator fun invoke(@Suppress("UNUSED_PARAMETER") result: LoginResult) {
        Logger.error()
        viewModel.errorMessageState.value = LoginErrorType.CONNECTION_ERROR
    }

    /**
     * Unlike the other overloads, this one keeps the given error type instead of replacing it with
     * a connection error.
     */
    operator fun invoke(error: LoginErrorType) {
        Logger.error()
        viewModel.errorMessageState.value = error
    }
}
