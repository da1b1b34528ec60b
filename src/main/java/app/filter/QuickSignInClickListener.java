/*
 * Proceed handler for the quick-sign setup dialog. It removes the stored PIN-enabled flag, starts
 * StarterActivity and then finishes the host activity.
 */
package app.filter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;

import com.bralatro.surveyor.network.internet.speedtest.R;
import com.bralatro.surveyor.starter.StarterActivity;

import app.dispatch2.HostActivity;
import kotlin.jvm.internal.Intrinsics;

public final class QuickSignInClickListener implements DialogInterface.OnClickListener {

    public final SharedPreferences preferences;

    public final HostActivity activity;

    public final Context context;

    public QuickSignInClickListener(Context context, SharedPreferences sharedPreferences, HostActivity activity) {
        this.preferences = sharedPreferences;
        this.activity = activity;
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "$context");
        SharedPreferences sharedPreferences = this.preferences;
        // A null preferences object skips the removal, but the restart still happens.
        if (sharedPreferences != null) {
            SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.remove(context.getString(R.string.pin_login_enabled_key));
            // apply commits to memory at once and writes to disk in the background, so the new
            // activity already reads the flag as removed.
            edit.apply();
        }
        HostActivity activity = this.activity;
        // The intent names the host activity as its source but is launched through the stored
        // context.
        context.startActivity(new Intent(activity, (Class<?>) StarterActivity.class));
        // With no host activity there is nothing to finish; StarterActivity is still started.
        if (activity != null) {
            activity.finish();
        }
    }
}
