package passwordreset;

import androidx.lifecycle.ViewModel;

import io.reactivex.rxjava3.core.Observable;

import login.LoginResult;

/**
 * Holds the password reset network source; resetResults gives the outcome of the reset request.
 */
public final class ForgottenPasswordViewModel extends ViewModel {
    public final PasswordResetNetworkSource networkSource = new PasswordResetNetworkSource();
    public final Observable<LoginResult> resetResults = networkSource.resultChannel;
}
