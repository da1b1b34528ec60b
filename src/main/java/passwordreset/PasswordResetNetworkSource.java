package passwordreset;

import login.LoginResult;

import reactive.ResultChannel;

/**
 * Carries the outcome of a password reset request: the request's callback sends one LoginResult on
 * resultChannel and then closes it.
 */
public final class PasswordResetNetworkSource {
    public final ResultChannel<LoginResult> resultChannel = new ResultChannel<>();
}
