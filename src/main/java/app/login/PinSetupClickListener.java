/*
 * Handles the two buttons of the PIN setup screen by the action code given at construction. Code 0
 * sets a skip-once flag in the given preferences and goes to the login destination. Any other code
 * removes the PIN flag from the given preferences and the stored PIN code from the default
 * preferences. It then goes to login, popping the PIN setup destination off the back stack. Both
 * paths write with commit, so the changes are on disk before navigation starts.
 */
package app.login;

import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.bralatro.surveyor.login.signin.PinSetupFragment;
import com.bralatro.surveyor.network.internet.speedtest.R;

import app.io.IoUtils;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import app.cellinfo.ConnectionLabelFormatter;
import app.runtime.RuntimeHelpers;

public final class PinSetupClickListener implements View.OnClickListener {
    public final int action;
    /**
     * May be null. Both paths then skip their writes to this store but still navigate.
     */
    public final SharedPreferences sharedPreferences;
    public final PinSetupFragment pinSetupFragment;

    public PinSetupClickListener(SharedPreferences sharedPreferences, PinSetupFragment fragment, int which) {
        this.action = which;
        this.sharedPreferences = sharedPreferences;
        this.pinSetupFragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        int which = this.action;
        SharedPreferences preferences = this.sharedPreferences;
        PinSetupFragment fragment = this.pinSetupFragment;
        switch (which) {
            case 0:
                int defaultValue0 = PinSetupFragment.defaultValue;
                RuntimeHelpers.checkNotNullParameter(fragment, "this$0");
                // Every step is null-checked, so a missing store or editor only skips the flag;
                // navigation still happens.
                if (preferences != null) {
                    SharedPreferences.Editor edit = preferences.edit();
                    if (edit != null) {
                        SharedPreferences.Editor skipOnceEditor = edit.putBoolean(fragment.y(R.string.skip_quick_sign_in_once_key), true);
                        if (skipOnceEditor != null) {
                            skipOnceEditor.commit();
                        }
                    }
                }
                IoUtils.findNavController(fragment).navigate(R.id.login_fragment_dest, null);
                return;
            default:
                int defaultValue1 = PinSetupFragment.defaultValue;
                RuntimeHelpers.checkNotNullParameter(fragment, "this$0");
                if (preferences != null) {
                    SharedPreferences.Editor edit2 = preferences.edit();
                    // Removed rather than set to false, unlike LoginDialogListener, which writes
                    // false to this key.
                    edit2.remove(fragment.y(R.string.pin_login_enabled_key));
                    edit2.commit();
                }
                SharedPreferences.Editor quickEditor = ConnectionLabelFormatter.defaultPreferences(fragment.b0()).edit();
                // The PIN code is kept in the default preferences, not in the store passed in, so
                // it is removed there separately.
                quickEditor.remove(fragment.y(R.string.pin_setup_code));
                quickEditor.commit();
                NavController controller = IoUtils.findNavController(fragment);
                int loginDestination = R.id.login_fragment_dest;
                // The PIN screen goes: Back from the password form mustn't set up a new PIN in its place.
                controller.navigate(loginDestination, null, new NavOptions.Builder().setPopUpTo(R.id.pin_setup_dest, true).build());
                return;
        }
    }
}
