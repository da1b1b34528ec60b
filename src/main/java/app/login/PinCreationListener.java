package app.login;

import android.content.SharedPreferences;
import android.widget.TextView;

import com.bralatro.surveyor.login.signin.PinSetupFragment;
import com.bralatro.surveyor.network.internet.speedtest.R;

import app.cellinfo.ConnectionLabelFormatter;
import app.pin.PinEntryCallback;
import app.runtime.RuntimeHelpers;

import kotlin.jvm.internal.Ref;

/**
 * Creates the PIN: the first entry is held in firstPin, the second must repeat it. A repeated PIN
 * is stored in the secure preferences, PIN sign-in is switched on, and the user is signed in with
 * the saved credentials; a different second entry starts the setup again.
 */
public final class PinCreationListener implements PinEntryCallback {
    public final Ref.ObjectRef<String> firstPin;
    public final SharedPreferences sharedPreferences;
    public final PinSetupFragment fragment;
    public final TextView infoView;

    public PinCreationListener(Ref.ObjectRef<String> firstPin, SharedPreferences sharedPreferences, PinSetupFragment fragment, TextView infoView) {
        this.firstPin = firstPin;
        this.sharedPreferences = sharedPreferences;
        this.fragment = fragment;
        this.infoView = infoView;
    }

    @Override // app.pin.PinEntryCallback
    public final boolean onPinEntered(String enteredText) {
        RuntimeHelpers.checkNotNullParameter(enteredText, "enteredText");
        PinSetupFragment fragment = this.fragment;
        String first = this.firstPin.element;
        if (first == null || first.length() == 0) {
            // First entry: keep it and ask for it again
            this.firstPin.element = enteredText;
            this.infoView.setText(fragment.y(R.string.pin_confirm_instruction));
            fragment.lpfPinEntry.setText("");
            return false;
        }
        if (!RuntimeHelpers.areEqual(first, enteredText)) {
            this.firstPin.element = "";
            this.infoView.setText(fragment.y(R.string.pin_setup_mismatch));
            fragment.lpfPinEntry.setText("");
            return false;
        }
        ConnectionLabelFormatter.getPreferences(fragment.b0()).edit()
                .putString(fragment.y(R.string.pin_setup_code), enteredText)
                .apply();
        if (this.sharedPreferences != null) {
            this.sharedPreferences.edit().putBoolean(fragment.y(R.string.pin_login_enabled_key), true).apply();
        }
        // Signs in with the saved credentials through the PIN entry (PinEntryListener), for the PIN just set.
        return new PinEntryListener(enteredText, fragment, this.infoView).onPinEntered(enteredText);
    }
}
