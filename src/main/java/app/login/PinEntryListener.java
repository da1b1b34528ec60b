/*
 * Checks a PIN typed on the PIN setup screen against the expected value given at construction. On
 * a mismatch it shows the failure message, clears the entry field and returns false. On a match it
 * signs in with the username and password stored under the quick sign-in keys, shows the progress
 * bar and returns true.
 */
package app.login;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.bralatro.surveyor.login.signin.LoginViewModel;
import com.bralatro.surveyor.login.signin.PinSetupFragment;
import com.bralatro.surveyor.network.internet.speedtest.R;

import app.pin.PinEntryCallback;
import app.cellinfo.ConnectionLabelFormatter;
import app.runtime.RuntimeHelpers;

public final class PinEntryListener implements PinEntryCallback {
    public final String expectedPin;
    public final PinSetupFragment fragment;
    /**
     * Receives the failure message. It is not cleared on a later match.
     */
    public final TextView infoView;

    public PinEntryListener(String str, PinSetupFragment pinSetupFragment, TextView textView) {
        this.expectedPin = str;
        this.fragment = pinSetupFragment;
        this.infoView = textView;
    }

    @Override // app.pin.PinEntryCallback
    public final boolean onPinEntered(String enteredText) {
        RuntimeHelpers.checkNotNullParameter(enteredText, "enteredText");
        if (!RuntimeHelpers.areEqual(this.expectedPin, enteredText)) {
            PinSetupFragment pinSetupFragment = this.fragment;
            String message = pinSetupFragment.y(R.string.pin_login_info_failed);
            this.infoView.setText(message);
            TextView textView = pinSetupFragment.lpfPinEntry;
            if (textView != null) {
                // Clearing the entry means the next attempt starts from empty, and returning false
                // reports the rejection to the caller.
                textView.setText("");
                return false;
            }
            RuntimeHelpers.throwUninitializedPropertyAccessException("lpfPinEntry");
            throw null;
        }
        PinSetupFragment pinSetupFragment2 = this.fragment;
        LoginViewModel value = (LoginViewModel) pinSetupFragment2.viewModelLazy.getValue();
        // Read from the default preferences, where LoginDialogListener and BiometricAuthCallback
        // saved them. A key that is missing gives an empty string, and sign-in is still attempted.
        String username = String.valueOf(ConnectionLabelFormatter.defaultPreferences(pinSetupFragment2.b0()).getString(pinSetupFragment2.y(R.string.quick_sign_in_username_key), ""));
        String password = String.valueOf(ConnectionLabelFormatter.defaultPreferences(pinSetupFragment2.b0()).getString(pinSetupFragment2.y(R.string.quick_sign_in_password_key), ""));
        Context login = pinSetupFragment2.b0();
        // The progress bar is shown only after this call has returned.
        value.authRepository.signIn(login, username, password);
        View view = pinSetupFragment2.progressBar;
        if (view != null) {
            view.setVisibility(0);
            return true;
        }
        RuntimeHelpers.throwUninitializedPropertyAccessException("pbLoading");
        throw null;
    }
}
