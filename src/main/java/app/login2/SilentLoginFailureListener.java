/*
 * Handles a failed silent-login attempt on the view model. It first counts the failure in
 * retryCountState. It then stops at once with INTEGRITY_CHECK_FAILED when the cause is an
 * RpcStatusException whose message contains PERMISSION_DENIED. Otherwise it relaunches
 * SilentLoginCoroutine with the same context, document id and callbacks while the count is below
 * 3, and gives up with CONNECTION_ERROR once it is not. Both give-up paths clear submittingState
 * before calling onFailure.
 */
package app.login2;

import android.content.Context;

import builders.Launcher;

import com.bralatro.surveyor.login.silent.SilentLoginViewModel;

import functions.OneArgFunction;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.n1_2;

import listeners.FailureCallback;

import logging.Logger;

import platform.IoUtils;
import platform.RpcStatusException;

import runtime.Checks;

import kotlinx.coroutines.Job;

import text.StringSearch;

public final class SilentLoginFailureListener implements FailureCallback {
    public final SilentLoginViewModel viewModel;
    public final String documentId;
    public final Function1 onFailure;
    public final Context context;
    public final Function1 onSuccess;

    public SilentLoginFailureListener(Context context, SilentLoginViewModel viewModel, String documentId, Function1 onFailure, Function1 onSuccess) {
        this.viewModel = viewModel;
        this.documentId = documentId;
        this.onFailure = onFailure;
        this.context = context;
        this.onSuccess = onSuccess;
    }

    @Override
    public final void onFailure(Exception exc) {
        SilentLoginViewModel silentLoginViewModel = this.viewModel;
        Checks.checkParameterNotNull(silentLoginViewModel, "this$0");
        Checks.checkParameterNotNull(exc, "it");
        n1_2 n1_2Var = silentLoginViewModel.retryCountState;
        // The count goes up before any check. If it starts at 0, the first failure makes it 1 and
        // retries, the second makes it 2 and retries, and the third makes it 3 and falls through
        // to CONNECTION_ERROR.
        n1_2Var.j(Integer.valueOf(((Number) n1_2Var.getValue()).intValue() + 1));
        exc.getMessage();
        Logger.debug(new Object[0]);
        if (exc.getCause() instanceof RpcStatusException) {
            String message = exc.getMessage();
            // A null message skips this branch, so such failures are retried like any other.
            if ((message == null || !StringSearch.contains(message, "PERMISSION_DENIED", true)) ? false : true) {
                silentLoginViewModel.submittingState.j(Boolean.FALSE);
                Logger.info();
                this.onFailure.invoke(LoginErrorType.INTEGRITY_CHECK_FAILED);
                return;
            }
        }
        if (((Number) n1_2Var.getValue()).intValue() < 3) {
            Job loginJob = silentLoginViewModel.loginJob;
            if (loginJob != null) {
                // Any earlier job is cancelled before the new one is stored, so loginJob only ever
                // points at the latest attempt.
                loginJob.cancel(null);
            }
            silentLoginViewModel.loginJob = Launcher.launch(IoUtils.viewModelScope(silentLoginViewModel), null, 0, new SilentLoginCoroutine(silentLoginViewModel, this.context, this.documentId, this.onSuccess, this.onFailure, null), 3);
            return;
        }
        silentLoginViewModel.submittingState.j(Boolean.FALSE);
        Logger.error();
        this.onFailure.invoke(LoginErrorType.CONNECTION_ERROR);
    }
}
