/*
 * Handles answers from the login screen's dialogs, chosen by the action code given at
 * construction; the button index passed in is not read. Code 0 writes false to the biometric flag
 * and code 2 writes false to the PIN flag, each then handing off to TenancyLoader. Code 1 starts
 * biometric authentication with true. Any other code saves the trimmed form credentials under the
 * quick sign-in keys and opens PIN setup.
 */
package app.login;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import app.io.IoUtils;
import app.loader.TenancyLoader;
import androidx.navigation.NavController;
import app.cellinfo.ConnectionLabelFormatter;
import app.runtime.RuntimeHelpers;
import app.starter.StarterConstants;
import app.tenancy.TenancyRepository;
import app.text.StringUtils;
import com.bralatro.surveyor.login.signin.LoginFragment;
import com.bralatro.surveyor.network.internet.speedtest.R;
import app.tenancy.TenancyRepository2;

public final class LoginDialogListener implements DialogInterface.OnClickListener {
    /**
     * 0 turns biometrics off, 1 starts the biometric prompt, 2 turns PIN off, and any other value
     * saves the credentials and opens PIN setup.
     */
    public final int action;
    public final LoginFragment fragment;

    public LoginDialogListener(LoginFragment loginFragment, int action) {
        this.action = action;
        this.fragment = loginFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        int starterId = this.action;
        LoginFragment this$0 = this.fragment;
        switch (starterId) {
            case 0:
                int defaultValue0 = LoginFragment.defaultValue;
                RuntimeHelpers.checkNotNullParameter(this$0, "this$0");
                SharedPreferences sharedPreferences = this$0.sharedPref;
                if (sharedPreferences == null) {
                    RuntimeHelpers.throwUninitializedPropertyAccessException("sharedPref");
                    throw null;
                }
                // Writes false instead of removing the key, so the flag reads as explicitly off.
                // This is the same key BiometricAuthCallback sets to true.
                sharedPreferences.edit().putBoolean(this$0.y(R.string.biometric_login_enabled_key), false).apply();
                int starterId2 = StarterConstants.ID;
                Context context = this$0.b0();
                FragmentActivity title = this$0.Z();
                NavController controller = IoUtils.findNavController(this$0);
                TenancyRepository2 navigator = this$0.tenancyRepositoryImpl;
                if (navigator == null) {
                    RuntimeHelpers.throwUninitializedPropertyAccessException("tenancyRepositoryImpl");
                    throw null;
                }
                // The same call and arguments as the success path of BiometricAuthCallback when
                // enabling.
                TenancyLoader.loadTenancies(context, title, controller, navigator, false);
                return;
            case 1:
                int defaultValue1 = LoginFragment.defaultValue;
                RuntimeHelpers.checkNotNullParameter(this$0, "this$0");
                // No preference is written on this path; all that happens here is starting the
                // prompt with true.
                this$0.authenticateWithBiometrics(true);
                return;
            case 2:
                int defaultValue2 = LoginFragment.defaultValue;
                RuntimeHelpers.checkNotNullParameter(this$0, "this$0");
                SharedPreferences sharedPreferences2 = this$0.sharedPref;
                if (sharedPreferences2 == null) {
                    RuntimeHelpers.throwUninitializedPropertyAccessException("sharedPref");
                    throw null;
                }
                // Mirrors case 0 but for the PIN flag, and the biometric flag is left alone.
                // PinSetupClickListener removes this same key instead of writing false.
                sharedPreferences2.edit().putBoolean(this$0.y(R.string.pin_login_enabled_key), false).apply();
                int starterId3 = StarterConstants.ID;
                Context context2 = this$0.b0();
                FragmentActivity title2 = this$0.Z();
                NavController controller2 = IoUtils.findNavController(this$0);
                TenancyRepository2 navigator2 = this$0.tenancyRepositoryImpl;
                if (navigator2 == null) {
                    RuntimeHelpers.throwUninitializedPropertyAccessException("tenancyRepositoryImpl");
                    throw null;
                }
                TenancyLoader.loadTenancies(context2, title2, controller2, navigator2, false);
                return;
            default:
                int defaultValue3 = LoginFragment.defaultValue;
                RuntimeHelpers.checkNotNullParameter(this$0, "this$0");
                // The credentials are saved before PIN setup opens because PinEntryListener later
                // signs in with exactly these stored values.
                SharedPreferences.Editor quickEditor = ConnectionLabelFormatter.defaultPreferences(this$0.b0()).edit();
                String quicksignusername = this$0.y(R.string.quick_sign_in_username_key);
                EditText editText = this$0.etUsername;
                if (editText == null) {
                    RuntimeHelpers.throwUninitializedPropertyAccessException("etUsername");
                    throw null;
                }
                // Trimmed, as on the other paths, so stored and validated values agree.
                quickEditor.putString(quicksignusername, StringUtils.trim(editText.getText().toString()).toString());
                String quicksignpassword = this$0.y(R.string.quick_sign_in_password_key);
                EditText editText2 = this$0.etPassword;
                if (editText2 == null) {
                    RuntimeHelpers.throwUninitializedPropertyAccessException("etPassword");
                    throw null;
                }
                quickEditor.putString(quicksignpassword, StringUtils.trim(editText2.getText().toString()).toString());
                // apply updates the in-memory copy at once, so the PIN screen can read the values
                // right after the navigation below.
                quickEditor.apply();
                NavController controller3 = IoUtils.findNavController(this$0);
                int actionPinSetup = R.id.action_pin_setup;
                controller3.navigate(actionPinSetup, null);
                return;
        }
    }
}
