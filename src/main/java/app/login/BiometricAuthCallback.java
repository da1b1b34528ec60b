/*
 * Handles the three outcomes of a biometric prompt for the login screen. Error and failure both
 * re-enable the fragment's primary bottom button and change nothing else. Success takes one of two
 * paths, chosen by the flag given at construction. With the flag set, it turns the biometric flag
 * on, saves the typed username and password under the quick sign-in keys, and hands off to
 * TenancyLoader. Without it, it shows progress, darkens the backdrop and signs in with the
 * credentials saved earlier under those same keys.
 */
package app.login;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;

import androidx.biometric.s_2;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.internal.measurement.m3_2;
import com.bralatro.supportlib.tools.BralatroTools;
import com.bralatro.surveyor.login.signin.LoginFragment;
import com.bralatro.surveyor.login.signin.LoginViewModel;
import com.bralatro.surveyor.network.internet.speedtest.R;

import app.io.IoUtils;
import app.loader.TenancyLoader;
import androidx.navigation.NavController;
import app.cellinfo.ConnectionLabelFormatter;
import app.runtime.RuntimeHelpers;
import app.starter.StarterConstants;
import app.tenancy.TenancyRepository;
import app.tenancy.TenancyRepository2;
import app.text.StringUtils;

/**
 * Biometric prompt callback: r reports an error, s a failed attempt, t a success.
 */
public final class BiometricAuthCallback extends m3_2 {
    /**
     * Fixed per instance. True makes a success save the current form credentials and turn
     * biometric login on; false makes it sign in with credentials saved earlier.
     */
    public final boolean enableBiometricLogin;
    public final LoginFragment fragment;

    public BiometricAuthCallback(boolean enableBiometricLogin, LoginFragment loginFragment) {
        this.enableBiometricLogin = enableBiometricLogin;
        this.fragment = loginFragment;
    }

    @Override // com.google.android.gms.internal.measurement.m3_2
    public final void r(CharSequence errString) {
        RuntimeHelpers.checkNotNullParameter(errString, "errString");
        BralatroTools.log("LoginFragment", "Biometric sign in - onAuthenticationError");
        // Every view and preference field of the fragment is read the same way. An unset field
        // leads to an uninitialized-property exception, and the throw null ends the branch either
        // way, so null is never used.
        View view = this.fragment.btnBottomLayoutPrimary;
        if (view == null) {
            RuntimeHelpers.throwUninitializedPropertyAccessException("btnBottomLayoutPrimary");
            throw null;
        }
        // Only the button is restored, so another attempt can be started from it. The progress bar
        // and backdrop are left as they are.
        view.setEnabled(true);
    }

    @Override // com.google.android.gms.internal.measurement.m3_2
    public final void s() {
        BralatroTools.log("LoginFragment", "Biometric sign in - onAuthenticationFailed");
        View view = this.fragment.btnBottomLayoutPrimary;
        if (view != null) {
            view.setEnabled(true);
        } else {
            RuntimeHelpers.throwUninitializedPropertyAccessException("btnBottomLayoutPrimary");
            throw null;
        }
    }

    @Override // com.google.android.gms.internal.measurement.m3_2
    public final void t(s_2 result) {
        RuntimeHelpers.checkNotNullParameter(result, "result");
        BralatroTools.log("LoginFragment", "Biometric sign in - onAuthenticationSucceeded");
        boolean enableBiometric = this.enableBiometricLogin;
        LoginFragment loginFragment = this.fragment;
        // This flag alone picks the path. On the true path the form fields must still hold what
        // the user typed, because they are read again below.
        if (enableBiometric) {
            SharedPreferences sharedPreferences = loginFragment.sharedPref;
            if (sharedPreferences == null) {
                RuntimeHelpers.throwUninitializedPropertyAccessException("sharedPref");
                throw null;
            }
            SharedPreferences.Editor edit = sharedPreferences.edit();
            // The key comes from a string resource through y. LoginDialogListener writes false to
            // this same key when biometrics are turned off.
            edit.putBoolean(loginFragment.y(R.string.biometric_login_enabled_key), true);
            edit.apply();
            // The credentials go to the default preferences rather than sharedPref. The false
            // branch below and PinEntryListener read them back from that store under the same
            // keys.
            SharedPreferences.Editor quickEditor = ConnectionLabelFormatter.defaultPreferences(loginFragment.b0()).edit();
            String quicksignusername = loginFragment.y(R.string.quick_sign_in_username_key);
            EditText editText = loginFragment.etUsername;
            if (editText == null) {
                RuntimeHelpers.throwUninitializedPropertyAccessException("etUsername");
                throw null;
            }
            // Trimmed before saving, so "  bob " is stored as "bob", and later quick sign-ins send
            // the trimmed value.
            quickEditor.putString(quicksignusername, StringUtils.trim(editText.getText().toString()).toString());
            String quicksignpassword = loginFragment.y(R.string.quick_sign_in_password_key);
            EditText editText2 = loginFragment.etPassword;
            if (editText2 == null) {
                RuntimeHelpers.throwUninitializedPropertyAccessException("etPassword");
                throw null;
            }
            quickEditor.putString(quicksignpassword, StringUtils.trim(editText2.getText().toString()).toString());
            // apply writes to disk in the background but updates the in-memory values at once, so
            // the reads below and on the PIN screen see them straight away.
            quickEditor.apply();
            int starterId = StarterConstants.ID;
            Context requiredContext = loginFragment.b0();
            FragmentActivity title = loginFragment.Z();
            NavController controller = IoUtils.findNavController(loginFragment);
            TenancyRepository2 navigator = loginFragment.tenancyRepositoryImpl;
            if (navigator == null) {
                RuntimeHelpers.throwUninitializedPropertyAccessException("tenancyRepositoryImpl");
                throw null;
            }
            // The same hand-off, with the same false argument, as the two flag-off paths in
            // LoginDialogListener.
            TenancyLoader.loadTenancies(requiredContext, title, controller, navigator, false);
            return;
        }
        View view = loginFragment.progressBar;
        if (view == null) {
            RuntimeHelpers.throwUninitializedPropertyAccessException("pbLoading");
            throw null;
        }
        // 0 is View.VISIBLE.
        view.setVisibility(0);
        Context context = loginFragment.u();
        // u can return null when the fragment has no usable context. The backdrop is then left as
        // it is, but sign-in still goes ahead.
        if (context != null) {
            int darkerBackground = context.getColor(R.color.darkerBackground);
            View view2 = loginFragment.darkerBackgroundLayout;
            if (view2 == null) {
                RuntimeHelpers.throwUninitializedPropertyAccessException("darkerBackgroundView");
                throw null;
            }
            view2.setBackgroundColor(darkerBackground);
        }
        LoginViewModel loginViewModel = (LoginViewModel) loginFragment.viewModelLazy.getValue();
        // A key that was never written falls back to the "" default, so sign-in is then attempted
        // with an empty username or password.
        String username = String.valueOf(ConnectionLabelFormatter.defaultPreferences(loginFragment.b0()).getString(loginFragment.y(R.string.quick_sign_in_username_key), ""));
        String password = String.valueOf(ConnectionLabelFormatter.defaultPreferences(loginFragment.b0()).getString(loginFragment.y(R.string.quick_sign_in_password_key), ""));
        Context login = loginFragment.b0();
        // Nothing is done with the outcome here, and the progress bar stays visible after the
        // call.
        loginViewModel.authRepository.signIn(login, username, password);
    }
}
