/*
 * For kind 1, copies a successful UserDetailsModel body's username, email address and picture into
 * the given preferences under fixed keys. Every other outcome, including any other kind, is logged
 * as an unsuccessful response. Network failures log the throwable's message.
 */
package accessrequest;

import android.content.Context;
import android.content.SharedPreferences;

import com.bralatro.supportlib.tools.BralatroTools;

import app.login.UserDetailsModel;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callbacks that keep what the server sent in the given preferences; kind selects the
 * call (1: the signed-in user's details, after a sign-in).
 */
public final class PreferencesCallback implements Callback {
    public final SharedPreferences sharedPreferences;
    public final Context context;
    public final int kind;

    public PreferencesCallback(SharedPreferences sharedPreferences, Context context, int kind) {
        this.sharedPreferences = sharedPreferences;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void onResponse(Call call, Response response) {
        Object body = response.body();
        // The instanceof check also rejects a null body, so a successful response without details
        // is logged instead of being read.
        if (kind == 1 && response.isSuccessful() && body instanceof UserDetailsModel) {
            UserDetailsModel details = (UserDetailsModel) body;
            // The three keys are written in one edit and committed together with apply, which does
            // not block the caller.
            sharedPreferences.edit()
                    .putString("user_detail_username", details.username)
                    .putString("user_detail_email", details.emailAddress)
                    .putString("user_detail_picture", details.picture)
                    .apply();
        } else {
            BralatroTools.logError("UserDetail", "User detail response not successful: " + response);
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        BralatroTools.logError("UserDetail", "User detail onFailure: " + t.getMessage());
    }
}
