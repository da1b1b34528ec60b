/*
 * Consumes each LoginResult from a sign-in attempt. On success it clears submittingState, runs
 * onSuccess, then cancels the view model's subscription and drops it. On failure it increments
 * progressState and calls signIn again with the same credentials while the count stays below 3.
 * After that it clears submittingState, passes the result to onFailure, and cancels and drops the
 * subscription the same way as on success.
 */
package app.login2;

import app.actions.ActionLambda;

import android.content.Context;

import login.LoginResult;

import com.bralatro.surveyor.login.silent.SilentLoginViewModel;

import consumers.ResultConsumer;

import functions.OneArgFunction;
import functions.ZeroArgFunction;

import jobs.CancellableJob;

import kotlinx.coroutines.flow.n1_2;

import logging.Logger;

import app.login.SignInHelper;

public final class SilentLoginResultHandler implements ResultConsumer {
    public final SilentLoginViewModel viewModel;
    public final ZeroArgFunction onSuccess;
    public final String username;
    public final String password;
    public final Context context;
    public final OneArgFunction onFailure;

    /**
     * The concrete ActionLambda and SilentLoginErrorHandler arguments are stored only through
     * their ZeroArgFunction and OneArgFunction interfaces.
     */
    public SilentLoginResultHandler(Context context, SilentLoginViewModel silentLoginViewModel, String username, String password, ActionLambda onSuccess, SilentLoginErrorHandler silentLoginErrorHandler) {
        this.viewModel = silentLoginViewModel;
        this.onSuccess = onSuccess;
        this.username = username;
        this.password = password;
        this.context = context;
        this.onFailure = silentLoginErrorHandler;
    }

    @Override
    public final void accept(Object obj) {
        LoginResult loginResult = (LoginResult) obj;
        if (loginResult.success) {
            this.viewModel.submittingState.j(Boolean.FALSE);
            this.onSuccess.invoke();
            CancellableJob subscription = this.viewModel.subscription;
            if (subscription != null) {
                subscription.cancel();
            }
            // The reference is nulled after cancelling, so a later terminal outcome finds nothing
            // to cancel.
            this.viewModel.subscription = null;
            return;
        }
        SilentLoginViewModel silentLoginViewModel = this.viewModel;
        n1_2 n1_2Var = silentLoginViewModel.progressState;
        n1_2Var.j(Integer.valueOf(((Number) n1_2Var.getValue()).intValue() + 1));
        // This is read after the increment. Starting from 0, failures one and two read 1 and 2 and
        // retry, while the third reads 3 and ends the attempt.
        if (((Number) silentLoginViewModel.progressState.getValue()).intValue() < 3) {
            Logger.log(new Object[0]);
            SignInHelper signInHelper = silentLoginViewModel.signInHelper;
            signInHelper.signIn(this.context, this.username, this.password);
            return;
        }
        silentLoginViewModel.submittingState.j(Boolean.FALSE);
        Logger.log(new Object[0]);
        this.onFailure.invoke(loginResult);
        CancellableJob subscription2 = silentLoginViewModel.subscription;
        if (subscription2 != null) {
            subscription2.cancel();
        }
        silentLoginViewModel.subscription = null;
    }
}
