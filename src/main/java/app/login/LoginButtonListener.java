/*
 * Routes taps on the login screen's buttons by the action code given at construction. Code 0
 * validates the typed credentials and starts sign-in, 1 opens forgotten password, and any other
 * value opens request access. Validation trims both fields. The username must be non-blank and
 * made only of letters, digits and + . _ @, and the password must be non-blank; each field that
 * fails gets an error message and focus. Only when both pass does it disable the button, show
 * progress, dim the backdrop and send the trimmed values to the view model's auth repository.
 */
package app.login;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bralatro.surveyor.login.signin.LoginFragment;
import com.bralatro.surveyor.login.signin.LoginViewModel;
import com.bralatro.surveyor.network.internet.speedtest.R;

import java.util.regex.Pattern;

import app.io.IoUtils;
import app.runtime.RuntimeHelpers;
import app.text.StringUtils;

public final class LoginButtonListener implements View.OnClickListener {
    /**
     * 0 means submit, 1 forgotten password, and anything else request access. The code is fixed
     * for the life of the listener.
     */
    public final int action;
    public final LoginFragment fragment;

    public LoginButtonListener(LoginFragment loginFragment, int action) {
        this.action = action;
        this.fragment = loginFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        int starterId = this.action;
        LoginFragment this$0 = this.fragment;
        switch (starterId) {
            case 0:
                int defaultValue0 = LoginFragment.defaultValue;
                RuntimeHelpers.checkNotNullParameter(this$0, "this$0");
                EditText editText = this$0.etUsername;
                if (editText == null) {
                    RuntimeHelpers.throwUninitializedPropertyAccessException("etUsername");
                    throw null;
                }
                // Trimmed first, so "  bob " is checked and sent as "bob", and input made only of
                // spaces becomes empty.
                String username = StringUtils.trim(editText.getText().toString()).toString();
                boolean passwordBlank = false;
                // Used with matches(), so the whole username must consist of ASCII letters,
                // digits, +, ., _ or @. For example "j.doe@site" passes, while "j doe" fails on
                // the space.
                Pattern userNamePattern = Pattern.compile("[a-zA-Z0-9+._@]+");
                Pattern.compile("^(?=.*?[A-Z])(?=.*?[a-z])(?=.*?[0-9]).{6,}$");
                Pattern.compile("[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+");
                Pattern.compile("[a-zA-Z]{1,120}");
                Pattern.compile("[a-zA-Z]{1,120}");
                Pattern.compile("[a-zA-Z\\_\\ \\-]{1,30}");
                Pattern.compile("[a-zA-Z0-9]{1,64}");
                Pattern.compile("[a-zA-Z0-9.]{1,64}");
                Pattern.compile("[0-9]{1,4}");
                Pattern.compile("^(?=.*?[A-Z])(?=.*?[a-z]).{8}-(?=.*?[A-Z])(?=.*?[a-z]).{4}-(?=.*?[A-Z])(?=.*?[a-z]).{4}-(?=.*?[A-Z])(?=.*?[a-z]).{4}-(?=.*?[A-Z])(?=.*?[a-z]).{12}");
                RuntimeHelpers.checkNotNullParameter(username, "userName");
                boolean usernameValid = true;
                // The blank test comes first. The pattern would also reject an empty string,
                // because + needs at least one character.
                if (StringUtils.isNullOrBlank(username) || !userNamePattern.matcher(username).matches()) {
                    usernameValid = false;
                }
                boolean inputValid = usernameValid;
                // Focus goes to the username field here. If the password check below also fails,
                // it moves focus to the password field, so focus ends on the last invalid field.
                if (!usernameValid) {
                    TextView textView = this$0.etUsername;
                    if (textView == null) {
                        RuntimeHelpers.throwUninitializedPropertyAccessException("etUsername");
                        throw null;
                    }
                    textView.setError(this$0.y(R.string.invalid_username));
                    View view = this$0.etUsername;
                    if (view == null) {
                        RuntimeHelpers.throwUninitializedPropertyAccessException("etUsername");
                        throw null;
                    }
                    view.requestFocus();
                }
                EditText editText2 = this$0.etPassword;
                if (editText2 == null) {
                    RuntimeHelpers.throwUninitializedPropertyAccessException("etPassword");
                    throw null;
                }
                // The password is trimmed as well, so "  pw1 " is checked and sent as "pw1".
                String password = StringUtils.trim(editText2.getText().toString()).toString();
                Pattern.compile("[a-zA-Z0-9+._@]+");
                Pattern.compile("^(?=.*?[A-Z])(?=.*?[a-z])(?=.*?[0-9]).{6,}$");
                Pattern.compile("[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+");
                Pattern.compile("[a-zA-Z]{1,120}");
                Pattern.compile("[a-zA-Z]{1,120}");
                Pattern.compile("[a-zA-Z\\_\\ \\-]{1,30}");
                Pattern.compile("[a-zA-Z0-9]{1,64}");
                Pattern.compile("[a-zA-Z0-9.]{1,64}");
                Pattern.compile("[0-9]{1,4}");
                Pattern.compile("^(?=.*?[A-Z])(?=.*?[a-z]).{8}-(?=.*?[A-Z])(?=.*?[a-z]).{4}-(?=.*?[A-Z])(?=.*?[a-z]).{4}-(?=.*?[A-Z])(?=.*?[a-z]).{4}-(?=.*?[A-Z])(?=.*?[a-z]).{12}");
                RuntimeHelpers.checkNotNullParameter(password, "password");
                // Only blankness is tested for the password; its length and content are not
                // checked.
                if (StringUtils.isNullOrBlank(password)) {
                    passwordBlank = true;
                }
                if (passwordBlank) {
                    TextView textView2 = this$0.etPassword;
                    if (textView2 == null) {
                        RuntimeHelpers.throwUninitializedPropertyAccessException("etPassword");
                        throw null;
                    }
                    textView2.setError(this$0.y(R.string.invalid_password));
                    View view2 = this$0.etPassword;
                    if (view2 == null) {
                        RuntimeHelpers.throwUninitializedPropertyAccessException("etPassword");
                        throw null;
                    }
                    view2.requestFocus();
                    // inputValid starts as the username result and is cleared here, so both fields
                    // must pass. For example, a valid username with a blank password gives false
                    // and no sign-in.
                    inputValid = false;
                }
                // When validation fails, nothing is disabled or shown, so the user can correct the
                // fields and tap again.
                if (inputValid) {
                    View view3 = this$0.btnBottomLayoutPrimary;
                    if (view3 == null) {
                        RuntimeHelpers.throwUninitializedPropertyAccessException("btnBottomLayoutPrimary");
                        throw null;
                    }
                    // The button is disabled for as long as this sign-in runs. The error and
                    // failure paths of BiometricAuthCallback are the places shown that turn it
                    // back on.
                    view3.setEnabled(false);
                    View view4 = this$0.progressBar;
                    if (view4 == null) {
                        RuntimeHelpers.throwUninitializedPropertyAccessException("pbLoading");
                        throw null;
                    }
                    view4.setVisibility(0);
                    // u may be null for a fragment without a usable context. In that case the
                    // backdrop is skipped, but sign-in still starts.
                    Context context = this$0.u();
                    if (context != null) {
                        int darkerBackground = context.getColor(R.color.darkerBackground);
                        View view5 = this$0.darkerBackgroundLayout;
                        if (view5 == null) {
                            RuntimeHelpers.throwUninitializedPropertyAccessException("darkerBackgroundView");
                            throw null;
                        }
                        view5.setBackgroundColor(darkerBackground);
                    }
                    LoginViewModel loginViewModel = (LoginViewModel) this$0.viewModelLazy.getValue();
                    Context login = this$0.b0();
                    // Sends the same trimmed strings that passed validation. The outcome is not
                    // read in this listener.
                    loginViewModel.authRepository.signIn(login, username, password);
                    return;
                }
                return;
            case 1:
                int defaultValue1 = LoginFragment.defaultValue;
                RuntimeHelpers.checkNotNullParameter(this$0, "this$0");
                // Opens the forgotten-password action with no arguments. NavController throws if
                // that action cannot be reached from the current destination.
                IoUtils.findNavController(this$0).navigate(R.id.action_forgotten_password, null);
                return;
            default:
                int defaultValue2 = LoginFragment.defaultValue;
                RuntimeHelpers.checkNotNullParameter(this$0, "this$0");
                // Opens the request-access action the same way, with no arguments.
                IoUtils.findNavController(this$0).navigate(R.id.action_request_access, null);
                return;
        }
    }
}
