/*
 * Signs in against the tenancy service with HTTP Basic credentials and keeps the returned access
 * token, refresh token and expiry string in public fields. After a successful sign-in it posts a
 * delayed task to the main thread, to run before the token expires. login either blocks on the
 * request and updates the fields itself, or enqueues the request with a LoginCallback that applies
 * the same updates and also publishes to loginResultSubject and loginStatusBus. getAuthToken and
 * getValidAuthToken return the cached token. When it is blank or within a minute of expiry, both
 * sign in again with the credentials stored after an earlier success. getAuthToken does this
 * without waiting and at most once per ten minutes. getValidAuthToken waits for the result.
 */
package app.login;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.bralatro.supportlib.Networking.HttpResponseException;
import com.bralatro.supportlib.tools.BralatroTools;
import com.bralatro.surveyor.Configuration;
import com.bralatro.surveyor.network.internet.speedtest.R;
import com.bralatro.timesyncapi.BralatroTime;

import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.UUID;

import app.cellinfo.ConnectionLabelFormatter;
import app.util.cancel.CancellableCall;
import app.util.cancel.TenancyApiResponse;
import app.util.cancel.TenancyServiceFactory;

import datetime.JwtParser;

import duration.ElapsedUnit;
import duration.TimeMath;

import reactive.ResultSubject;
import reactive.StatusBus;

import speedtest.ui2.Intrinsics;

import surveyor.SurveyorService2;

import text.split.Encodings;
import text.split.StringUtils;

public final class AuthenticationManager {
    public final Context context;
    public final TenancyServiceFactory retrofit;

    /**
     * Written only by a successful sign-in, here or in LoginCallback. getAuthToken sets it back to
     * null once it stops counting as valid.
     */
    public String authToken;
    public String refreshToken;
    /**
     * Raw expiry string from the login response, parsed with JwtParser. If it cannot be parsed,
     * the token counts as invalid and no refresh is scheduled.
     */
    public String tokenExpirationTime;
    /**
     * Set to 3 by the constructor and by every successful sign-in. scheduleTokenRefresh schedules
     * nothing once it reaches 0, and otherwise moves the refresh this many minutes before expiry.
     */
    public int refreshAttemptsRemaining;
    public final ResultSubject loginResultSubject;
    public final StatusBus loginStatusBus;
    /**
     * Current time taken at the start of every login call, whether or not it later succeeds.
     * getAuthToken uses it to allow at most one background sign-in per ten minutes.
     */
    public long lastAuthTime;
    /** Whether the server refused the last sign-in's credentials (401), as a changed password makes it. */
    public boolean lastLoginRefused;

    /**
     * Crash-report messages start with this prefix. It carries the configured base URL and
     * timeout, so a report shows which endpoint settings were in use.
     */
    public final String logPrefix;

    public AuthenticationManager(Context context, TenancyServiceFactory retrofit) {
        this.context = context;
        this.retrofit = retrofit;
        this.refreshAttemptsRemaining = 3;
        this.loginResultSubject = new ResultSubject();
        this.loginStatusBus = new StatusBus();

        String logPrefix = "Login failed [" + Configuration.BASE_URL + "|" + Configuration.TIMEOUT_SECONDS + "] - ";
        this.logPrefix = logPrefix;
    }

    /**
     * Parses the expiry and compares it with the current time plus 60,000 ms. An expiry 90 s away
     * gives true, one 30 s away gives false. A string that fails to parse is logged and gives
     * false, so callers treat it like a missing token.
     */
    public static boolean isTokenValid(String tokenExpirationTime) {

        boolean isTokenValid = false;

        try {
            // The token only counts as valid if it does not expire within the next minute
            isTokenValid = JwtParser.parse(tokenExpirationTime).toEpochMillis() > BralatroTime.currentTimeMillis() + 1 * 60 * 1000;
        } catch (Exception ex) {
            BralatroTools.logException("TenancyNetworkSource", ex);
        }

        return isTokenValid;
    }

    /**
     * Reads the username and password that login stores after a success, with "" as the default. A
     * request is made only when both are non-blank, so nothing is sent before credentials have
     * been saved.
     */
    public final void signInWithSavedCredentials(boolean waitForResponse) {
        Context context = this.context;
        String username = String.valueOf(ConnectionLabelFormatter.getPreferences(context).getString(context.getString(R.string.quick_sign_in_username_key), ""));
        String password = String.valueOf(ConnectionLabelFormatter.getPreferences(context).getString(context.getString(R.string.quick_sign_in_password_key), ""));

        // If credentials exist, attempt to log user in
        if (!StringUtils.isBlank(username) && !StringUtils.isBlank(password))
            login(username, password, context, waitForResponse);
    }

    /**
     * Never blocks. A missing or expiring token yields null right away, and any sign-in it starts
     * only helps later calls. For example, if the last attempt was at time t, a call at t+5 min
     * returns null without a request, while a call at t+11 min enqueues a sign-in and still
     * returns null.
     */
    public final String getAuthToken() {
        String authToken = this.authToken;

        if (authToken != null && !StringUtils.isBlank(authToken) && isTokenValid(this.tokenExpirationTime)) {
            authToken = this.authToken;
        } else {
            // Retry the sign in at most every 10 minutes
            if (BralatroTime.currentTimeMillis() - lastAuthTime > 10 * 60 * 1000) {
                BralatroTools.logWarning("TenancyNetworkSource", "AuthToken is missing or refresh interval exceeded. Attempting to retrieve it...");
                signInWithSavedCredentials(false);
            }
            // Clearing the field as well as the local makes every later call take this branch
            // until a sign-in stores a fresh token.
            authToken = null;
            this.authToken = null;
        }
        return authToken;
    }

    /**
     * Returns the authToken and checks if the token is missing or expired, and attempts to retrieve it,
     * if required.
     */
    public final String getValidAuthToken() {

        // Takes a local copy, so the validity check and the decision to sign in see one value even
        // if a callback replaces the field meanwhile.
        String authToken = this.authToken;

        if (authToken == null || StringUtils.isBlank(authToken) || !isTokenValid(this.tokenExpirationTime)) {
            authToken = null;
        }

        // If the authToken is outdated or missing, retrieve it before returning
        if (authToken == null) {
            // Passing true makes login run the request on the calling thread and store the new
            // token before returning. The caller waits for the network round trip.
            signInWithSavedCredentials(true);
            // Reads the field again because the synchronous login writes the new token there on
            // success.
            authToken = this.authToken;
        }

        return authToken;
    }

    /**
     * The token for a request's Authorization header: the valid token, signing in again with the
     * saved credentials when it is missing or expired; null when that fails.
     */
    public final String accessToken() {
        return getValidAuthToken();
    }

    /**
     * Shared by the blocking branch of login and by LoginCallback. lastLoginRefused is true only
     * for 401. A 401 is sent to crash reporting only when Configuration.FEATURE_ENABLED is set,
     * while every other failing code is always sent. Every path writes the error log.
     */
    public final void handleFailedResponse(TenancyApiResponse response) {

        int responseCode = response.raw.code;
        String logPrefix = this.logPrefix;
        lastLoginRefused = responseCode == HttpURLConnection.HTTP_UNAUTHORIZED;

        if (responseCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
            if (Configuration.FEATURE_ENABLED) {
                com.bumptech.glide.c_2
                        .m1()
                        .recordException(
                                new HttpResponseException(
                                        responseCode,
                                        logPrefix + "Unauthorized (Error thrown due to silent login enabled): " + response));
            }
        } else {
            com.bumptech.glide.c_2
                    .m1()
                    .recordException(
                            new HttpResponseException(
                                    responseCode,
                                    logPrefix + "Bad response code: " + response));
        }

        BralatroTools.logError("TenancyNetworkSource", "Login response not successful: " + response);
    }

    public final void login(
            String username,
            String password,
            Context context,
            boolean waitForResponse
    ) {
        // Taken before the request, so the ten-minute throttle in getAuthToken counts attempts,
        // failed ones included.
        lastAuthTime = BralatroTime.currentTimeMillis();
        // Cleared up front, so a stale refusal does not survive into this attempt. Only
        // handleFailedResponse sets it back to true.
        lastLoginRefused = false;

        // The UserCredentials body with this random id is passed only to LoginCallback, which
        // publishes it on success. The request itself is built from the headers alone.
        String requestId = UUID.randomUUID().toString();

        UserCredentials requestBody = new UserCredentials(requestId, username, password);

        String encodedCredentials = "";
        // If encoding throws, the exception is swallowed and encodedCredentials stays "", so the
        // header is sent as "Basic " with nothing after it.
        try {
            // Combine the username and password with a colon
            String credentials = username + ":" + password;

            // Encode the credentials in Base64
            byte[] bytes = credentials.getBytes(Encodings.DEFAULT);
            // NO_WRAP keeps the output on one line with no trailing newline, which a header value
            // must not contain. For example, "user:pass" becomes "dXNlcjpwYXNz".
            byte[] base64 = Base64
                    .encode(bytes, Base64.NO_WRAP);
            if (base64 != null) {
                encodedCredentials = new String(base64, Encodings.DEFAULT);
            }
        } catch (Exception e) {
        }

        // Create the headers and add the Authorization header
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Basic " + encodedCredentials);

        // Builds the service from the factory on every login and casts it to SurveyorService2 to
        // get the authentication call.
        Object create = retrofit.create();
        CancellableCall call = new app.util.cancel.RetrofitCancellableCall(((SurveyorService2) create).getAuthentication(headers));

        BralatroTools.log("TenancyNetworkSource",
                "Attempting login request to: " + call.requestInfo().url);

        // The blocking branch updates the fields but never publishes to loginResultSubject or
        // loginStatusBus. Only the enqueued branch, through LoginCallback, informs those
        // subscribers.
        if (waitForResponse) {

            TenancyApiResponse response = call.responseBody();

            if (response.isSuccessful()) {

                AuthenticationModel responseBody = (AuthenticationModel) response.body;

                if (responseBody != null) {

                    String authToken2 = responseBody.token;

                    BralatroTools.log("TenancyNetworkSource", "Successful login");

                    // Store credentials for quick sign in later
                    SharedPreferences.Editor editorCredentials = ConnectionLabelFormatter.getPreferences(context).edit();
                    editorCredentials.putString(context.getString(R.string.quick_sign_in_username_key), username);
                    editorCredentials.putString(context.getString(R.string.quick_sign_in_password_key), password);
                    // apply writes the preferences in the background. The values are visible to
                    // getPreferences readers at once, which signInWithSavedCredentials relies on.
                    editorCredentials.apply();

                    this.authToken = authToken2;
                    this.refreshToken = responseBody.refreshToken;
                    String tokenExpirationTime = (this.tokenExpirationTime = responseBody.tokenExpirationTime);
                    this.refreshAttemptsRemaining = 3;
                    // Called after the expiry field is set and the attempt count is reset to 3, so
                    // the delay is computed with a fresh budget.
                    scheduleTokenRefresh(tokenExpirationTime);
                } else {

                    // A successful response with no body only logs. The token fields keep their
                    // previous values.
                    BralatroTools.logError("TenancyNetworkSource", logPrefix + "Authentication data in the login response is null, response: " + response);
                }
            } else {
                handleFailedResponse(response);
            }
        } else {
            // The callback captures the credentials, so it can store them and update this manager
            // when the response arrives on another thread.
            call.enqueue(new LoginCallback(context, this, requestBody, username, password));
        }
    }

    /**
     * Does nothing but log once refreshAttemptsRemaining reaches 0. An expiry at most 4 minutes
     * away, or one that fails to parse, also schedules nothing, for example an expiry 3 minutes
     * ahead.
     */
    public final void scheduleTokenRefresh(String tokenExpirationString) {
        if (this.refreshAttemptsRemaining > 0) {
            Handler mainHandler;
            // Schedule a token refresh
            Long expirationTimeEpocMs;
            try {
                long epochMillis = JwtParser.parse(tokenExpirationString).toEpochMillis();

                if (epochMillis - BralatroTime.currentTimeMillis() > (4 * 60 * 1000)) {
                    expirationTimeEpocMs = epochMillis;
                } else {
                    expirationTimeEpocMs = null;
                }
            } catch (Exception ex) {
                BralatroTools.logException("TenancyNetworkSource", ex);
                expirationTimeEpocMs = null;
            }

            if (expirationTimeEpocMs != null) {
                long duration = Intrinsics.durationOfLongUnit(expirationTimeEpocMs - BralatroTime.currentTimeMillis(), ElapsedUnit.MILLISECONDS);

                int attempts = refreshAttemptsRemaining;
                // The delay is moved earlier only when it exceeds attempts × 60,000 ms, which is
                // 180,000 ms for three attempts, so the shifted delay stays positive. For example,
                // with 3 attempts an expiry 60 minutes away is refreshed about 57 minutes from
                // now.
                if (TimeMath.toMillis(duration) > attempts * 60000L) {
                    long retryInterval = Intrinsics.durationOfIntUnit(attempts, ElapsedUnit.MINUTES);
                    // The refresh comes as many minutes before the expiry as attempts are left
                    duration = TimeMath.adjust(duration, (-(retryInterval >> 1) << 1) + ((int) retryInterval & 1));
                }

                // Humanize the duration by converting it to the largest unit possible
                ElapsedUnit unit = ElapsedUnit.DAYS;
                // The unit choice only shapes the log text, and the seconds and nanoseconds
                // results are discarded. A 57-minute delay has 0 days and 0 hours, so it logs in
                // minutes. A 90-minute delay logs in hours. Under a minute it logs in seconds with
                // 2 decimals.
                long days = TimeMath.wholeUnits(duration, unit);
                int hours = TimeMath.hoursComponent(duration);
                int minutes = TimeMath.minutesComponent(duration);
                TimeMath.secondsComponent(duration);
                TimeMath.nanosecondsComponent(duration);
                int decimals;
                if (days <= 0L) {
                    if (hours > 0) {
                        unit = ElapsedUnit.HOURS;
                        decimals = 0;
                    } else if (minutes <= 0) {
                        unit = ElapsedUnit.SECONDS;
                        decimals = 2;
                    } else {
                        unit = ElapsedUnit.MINUTES;
                        decimals = 0;
                    }
                } else {
                    decimals = 0;
                }
                BralatroTools.log("TenancyNetworkSource", "Scheduling token refresh to happen in " + TimeMath.format(duration, unit, decimals) + ", " +
                        "tokenRefreshRemainingAttempts " + refreshAttemptsRemaining);

                // Posting to the main looper runs the refresh task on the main thread whichever
                // thread completed the sign-in. Each call posts a new task.
                mainHandler = new Handler(Looper.getMainLooper());
                mainHandler.postDelayed(new com.mapbox.maps.i_2(5, this), TimeMath.toMillis(duration));
            }
        } else {
            BralatroTools.log("TenancyNetworkSource", "Reached maximum number of attempts to refresh the token");
        }
    }
}
