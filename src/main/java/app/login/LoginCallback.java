/*
 * Completes a login that AuthenticationManager.login enqueued. On success it stores the
 * credentials in preferences and copies the token, refresh token and expiry into the manager. It
 * resets the attempt count, schedules the refresh and publishes the request on loginStatusBus.
 * Every outcome (transport failure, empty body, error code or success) publishes one LoginResult
 * to loginResultSubject and then completes loginStatusBus.
 */
package app.login;

import android.content.Context;
import android.content.SharedPreferences;

import com.bralatro.supportlib.tools.BralatroTools;
import com.bralatro.surveyor.network.internet.speedtest.R;

import app.cellinfo.ConnectionLabelFormatter;
import app.http.Response;
import app.util.cancel.CallCallback;
import app.util.cancel.CancellableCall;
import app.util.cancel.TenancyApiResponse;

import login.LoginResult;

public final class LoginCallback implements CallCallback {
    public final Context context;
    public final AuthenticationManager source;
    public final UserCredentials request;
    public final String username;
    public final String password;

    public LoginCallback(Context context, AuthenticationManager source, UserCredentials request, String username, String password) {
        this.context = context;
        this.source = source;
        this.request = request;
        this.username = username;
        this.password = password;
    }

    @Override
    public final void onFailure(CancellableCall call, Throwable t) {
        BralatroTools.logError("TenancyNetworkSource", "Login onFailure:  " + t.getMessage());
        source.loginResultSubject.publish(new LoginResult(false, null, null, t.getMessage()));
        source.loginStatusBus.complete();
    }

    @Override
    public final void onResponse(CancellableCall call, TenancyApiResponse response) {

        boolean success = response.isSuccessful();

        Response raw = response.raw;
        AuthenticationModel body = (AuthenticationModel) response.body;

        LoginResult loginResult;

        if (success) {

            AuthenticationModel responseBody = body;

            // A successful status with no body counts as a failure. It is recorded as a
            // NullPointerException and published with the status code. It returns early, so the
            // token fields and saved credentials stay untouched.
            if (responseBody == null) {
                com.bumptech.glide.c_2
                        .m1()
                        .recordException(
                                new NullPointerException(
                                        source.logPrefix +
                                                "Authentication data in the login response is null, response: " +
                                                response));
                BralatroTools.logError("TenancyNetworkSource", "Authentication data in the login response is null, response: " + response);
                source.loginResultSubject.publish(new LoginResult(false, null, raw.code, null));
                source.loginStatusBus.complete();
                return;
            }

            String authToken2 = responseBody.token;

            BralatroTools.log("TenancyNetworkSource", "Successful login");

            // Store credentials for quick sign in later
            Context context = this.context;
            SharedPreferences.Editor editorCredentials = ConnectionLabelFormatter.getPreferences(context).edit();
            editorCredentials.putString(context.getString(R.string.quick_sign_in_username_key), username);
            editorCredentials.putString(context.getString(R.string.quick_sign_in_password_key), password);
            editorCredentials.apply();

            // Same order as the blocking branch of login: set the fields, reset attempts to 3,
            // then schedule the refresh from the new expiry.
            source.authToken = authToken2;
            source.refreshToken = responseBody.refreshToken;
            String tokenExpirationTime = (source.tokenExpirationTime = responseBody.tokenExpirationTime);
            source.refreshAttemptsRemaining = 3;
            source.scheduleTokenRefresh(tokenExpirationTime);
            // Subscribers to the status bus receive the UserCredentials, including its random
            // request id, before the completion below.
            source.loginStatusBus.publish(request);
            loginResult = new LoginResult(true, responseBody, raw.code, null);
        } else {
            // handleFailedResponse sets lastLoginRefused on a 401. The body, possibly null, still
            // goes into the failed result.
            source.handleFailedResponse(response);
            loginResult = new LoginResult(false, body, raw.code, null);
        }

        // Publishing the result before completing the bus lets listeners that end on completion
        // still see the outcome.
        source.loginResultSubject.publish(loginResult);
        source.loginStatusBus.complete();
    }
}
