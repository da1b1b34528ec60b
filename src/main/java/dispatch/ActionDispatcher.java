/*
 * Routes callbacks from several unrelated interfaces through one class, using an integer mode and
 * an untyped target to decide what each call does. Each interface method switches on mode, casts
 * target to the object that branch expects, and acts on it. Login and PIN screens get their
 * progress and messages updated, and network sources get one result pushed to their channel. Inset
 * listeners adjust layouts, key events become text-editing commands, and spring specs are served
 * per dimension. The constructors fix mode and target once per instance, and the same mode number
 * means different things in different methods.
 */
package dispatch;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;

import libaccess.Hidden;
import androidx.biometric.BiometricManager;
import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.Animations;
import androidx.compose.animation.core.FloatAnimationSpec;
import androidx.compose.animation.core.FloatSpringSpec;
import androidx.compose.foundation.text.KeyCommand;
import composekeys.KeyMapping;
import composekeys.MappedKeys;
import composekeys.Key;
import composekeys.KeyEvent_androidKt;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.graphics.Insets;
import androidx.core.util.ObjectsCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.accessibility.AccessibilityNodeProviderCompat;
import androidx.navigation.fragment.FragmentKt;

import com.bumptech.glide.ErrorReporting;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.bralatro.supportlib.tools.BralatroTools;
import com.bralatro.surveyor.login.accessrequest.RequestAccessFragment;
import com.bralatro.surveyor.login.forgottenpassword.ForgottenPasswordFragment;
import com.bralatro.surveyor.login.signin.LoginFragment;
import com.bralatro.surveyor.login.signin.LoginViewModel;
import com.bralatro.surveyor.login.signin.PinSetupFragment;
import com.bralatro.surveyor.main.MainActivity;
import com.bralatro.surveyor.main.SurveyorService;
import com.bralatro.surveyor.network.internet.speedtest.R;
import com.bralatro.testinglib.TestTask;
import com.bralatro.timesyncapi.BralatroTime;

import accessrequest.AccessRequestNetworkSource;
import accessrequest.PreferencesCallback;
import accessrequest.RequestAccessClickListener;

import app.login.AuthenticationModel;
import app.login.AuthenticationManager;
import app.login.LoginDialogListener;
import app.login.SignInHelper;

import app.calltest.DiallerHelper;

import app.base.SurveyorServiceActivity;

import app.galrenia.GalreNiaViewModel;

import events.EventHandler;

import com.google.android.material.snackbar.BaseTransientBottomBar;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import logging.Logger;

import login.LoginResult;

import surveyor.SurveyorService2;

import lookup.ActivityLookup;

import app.loader.TenancyLoader;

import network.ErrorMessages;

import passwordreset.PasswordResetClickListener;
import passwordreset.PasswordResetNetworkSource;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import snackbar.SnackbarHelper;

import app.testing2.IndexedTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * Callback shared by several screens and components; {@link #mode} selects which one it serves.
 */
public class ActionDispatcher implements OnApplyWindowInsetsListener, KeyMapping, Callback, EventHandler, Animations {

    /**
     * Set once in a constructor and read by every switch below. Its meaning differs per method:
     * mode 1 is the password-reset source in onFailure but the CoordinatorLayout in
     * onApplyWindowInsets.
     */
    public final int mode;
    /**
     * The object the current mode acts on. Each branch casts it to its own expected type, so a
     * target that does not match the mode throws ClassCastException when that branch runs.
     */
    public Object target;

    // Accessibility node provider mode
    public ActionDispatcher() {
        // Mode 3 has its own case only in handleEvent; every other method falls into its default
        // branch for this instance.
        mode = 3;
        // Both API-level branches build the same kind of provider, and getProvider later returns
        // it unchanged.
        target = Build.VERSION.SDK_INT >= 26
                ? new AccessibilityNodeProviderCompat().getProvider()
                : new AccessibilityNodeProviderCompat().getProvider();
    }

    // EventHandler
    @Override
    public void handleEvent(Object event) {
        // Modes 0 to 3 each forward a LoginResult to updateUiState, which switches on the same
        // mode to pick the screen. Mode 4 reads a Boolean, mode 5 ignores the event, and any other
        // mode reads an IndexedTask.
        switch (mode) {
            case 0:
                updateUiState((LoginResult) event);
                return;
            case 1:
                updateUiState((LoginResult) event);
                return;
            case 2:
                updateUiState((LoginResult) event);
                return;
            case 3:
                updateUiState((LoginResult) event);
                return;
            case 4: {
                // Only a true value starts the dialler. A false value ends the call with no
                // effect, as does finding no service activity from the target Context or finding
                // its service still null.
                Boolean isConnected = (Boolean) event;
                if (isConnected) {
                    SurveyorServiceActivity activity = ActivityLookup.findServiceActivity((Context) target);
                    if (activity != null) {
                        SurveyorService service = activity.surveyorService;
                        if (service != null) {
                            // A new DiallerHelper is created on every true event, so each repeated
                            // connected event starts it again.
                            new DiallerHelper().start(service);
                        }
                    }
                }
                return;
            }
            case 5: {
                Logger.log(new Object[0]);
                GalreNiaViewModel viewModel = (GalreNiaViewModel) target;
                // Stamps the current time before posting, so the update runnable sees the fresh
                // value when it runs.
                viewModel.lastTransferBytes = BralatroTime.currentTimeMillis();
                // Posting defers the update to the handler's queue instead of running it inside
                // this callback.
                viewModel.handler.post(viewModel.getUpdateRunnable());
                return;
            }
            default: {
                IndexedTask task = (IndexedTask) event;
                MainActivity mainActivity = (MainActivity) target;
                // Reports the connection as changed with no extra data and the flag false before
                // logging.
                mainActivity.notifyConnectionChanged(null, false);
                // A null task is allowed; its class lookup is skipped.
                TestTask testTask = task.task;
                Objects.toString(testTask != null ? testTask.getClass() : null);
                Logger.log(new Object[0]);
                return;
            }
        }
    }

    // Retrofit callbacks
    @Override
    public void onFailure(Call call, Throwable t) {
        // Transport failures carry no HTTP status, so modes 0 and 1 put the throwable's message in
        // the last LoginResult slot and leave the code null. The screen then receives that null
        // code in ErrorMessages.fromCode.
        switch (mode) {
            case 0: {
                BralatroTools.logError("AccessRequestNetworkSource", "Access request onFailure: " + t);
                AccessRequestNetworkSource source = (AccessRequestNetworkSource) target;
                // One result is sent and the channel closed right after, so a reader gets exactly
                // one value and then sees the end of the channel.
                source.resultChannel.send(new LoginResult(false, null, null, t.getMessage()));
                source.resultChannel.close();
                return;
            }
            case 1: {
                BralatroTools.log("ForgottenPasswordNetworkSource", "Password reset onFailure: " + t);
                PasswordResetNetworkSource source = (PasswordResetNetworkSource) target;
                source.resultChannel.send(new LoginResult(false, null, null, t.getMessage()));
                source.resultChannel.close();
                return;
            }
            default: {
                BralatroTools.logError("TenancyNetworkSource", "Token refresh onFailure:  " + t.getMessage());
                AuthenticationManager authenticationManager = (AuthenticationManager) target;
                // A failed refresh keeps the old expiration time and schedules the next attempt
                // against it, so refreshing continues after network errors.
                authenticationManager.scheduleTokenRefresh(authenticationManager.tokenExpirationTime);
                return;
            }
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        // Uses the same mode layout as onFailure: 0 is an access request, 1 is a password reset,
        // and any other mode is a token refresh.
        switch (mode) {
            case 0: {
                AccessRequestNetworkSource source;
                // isSuccessful covers 2xx statuses only. A 403 reply, for example, sends
                // LoginResult(false, null, 403, null), and the screen turns 403 into text through
                // ErrorMessages.fromCode.
                if (response.isSuccessful()) {
                    BralatroTools.log("AccessRequestNetworkSource", "Successful access request");
                    source = (AccessRequestNetworkSource) target;
                    source.resultChannel.send(new LoginResult(true, null, null, null));
                } else {
                    BralatroTools.logError("AccessRequestNetworkSource",
                            "Access request response is not successful, response: " + response);
                    source = (AccessRequestNetworkSource) target;
                    source.resultChannel.send(new LoginResult(false, null, response.raw().code(), null));
                }
                // Closed after either branch, so every response yields exactly one result on the
                // channel.
                source.resultChannel.close();
                return;
            }
            case 1: {
                PasswordResetNetworkSource source;
                if (response.isSuccessful()) {
                    BralatroTools.log("ForgottenPasswordNetworkSource", "Successful password reset");
                    source = (PasswordResetNetworkSource) target;
                    source.resultChannel.send(new LoginResult(true, null, null, null));
                } else {
                    BralatroTools.log("ForgottenPasswordNetworkSource", "Password reset failure: code: " + response);
                    source = (PasswordResetNetworkSource) target;
                    source.resultChannel.send(new LoginResult(false, null, response.raw().code(), null));
                }
                source.resultChannel.close();
                return;
            }
            default: {
                if (response.isSuccessful()) {
                    // A 2xx reply can still have a null body. That case is reported and logged,
                    // but the stored tokens are left untouched.
                    AuthenticationModel loginBody = (AuthenticationModel) response.body();
                    if (loginBody != null) {
                        String token = loginBody.token;
                        BralatroTools.log("TenancyNetworkSource", "Successful token refresh");
                        AuthenticationManager manager = (AuthenticationManager) target;
                        // Token, refresh token and expiry are replaced together, so later calls
                        // use the set just issued.
                        manager.authToken = token;
                        manager.refreshToken = loginBody.refreshToken;
                        manager.tokenExpirationTime = loginBody.tokenExpirationTime;
                        // A successful refresh resets the remaining-attempt count to 3.
                        manager.refreshAttemptsRemaining = 3;
                    } else {
                        ErrorReporting.getReporter()
                                .report(new NullPointerException(((AuthenticationManager) target).logPrefix
                                        + "Authentication data in the login response is null, response: " + response));
                        BralatroTools.logError("TenancyNetworkSource",
                                "Authentication data in the login response is null, response: " + response);
                    }
                } else {
                    ((AuthenticationManager) target).handleFailedResponse(new app.util.cancel.TenancyApiResponse(response));
                    BralatroTools.logError("TenancyNetworkSource", "Token refresh response not successful: " + response);
                }
                // Every path of the default branch ends here, so a refresh is always rescheduled.
                // After success it uses the new expiry; after a null body or an error status it
                // uses the unchanged one.
                AuthenticationManager authenticationManager = (AuthenticationManager) target;
                authenticationManager.scheduleTokenRefresh(authenticationManager.tokenExpirationTime);
                return;
            }
        }
    }

    // Window insets
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // Mode 0 rewrites the top inset and dispatches through ViewCompat. Modes 1 and 2 record
        // the insets on a layout, and the default pushes them into a snackbar's margins.
        switch (mode) {
            case 0: {
                int top = insets.getSystemWindowInsetTop();
                // The target computes the top inset it wants applied. The result is unboxed to
                // int, so it must be a non-null Integer.
                int newTop = (Integer) Hidden.call(target, "updateStatusGuard", insets, null);
                // Insets are rebuilt only when the top changes. For example, a system top of 63
                // with a returned 0 yields insets (left, 0, right, bottom), keeping the other
                // three sides as they were.
                if (top != newTop) {
                    int left = insets.getSystemWindowInsetLeft();
                    int right = insets.getSystemWindowInsetRight();
                    int bottom = insets.getSystemWindowInsetBottom();
                    WindowInsetsCompat.Builder builder = new WindowInsetsCompat.Builder(insets);
                    builder.setSystemWindowInsets(Insets.of(left, newTop, right, bottom));
                    insets = builder.build();
                }
                // Passes the possibly rewritten insets to the view's default handling and returns
                // whatever that produces.
                return ViewCompat.onApplyWindowInsets(view, insets);
            }
            case 1: {
                CoordinatorLayout layout = (CoordinatorLayout) target;
                // Insets equal to the stored ones are ignored, so layout is only requested when
                // they actually change.
                if (!ObjectsCompat.equals(Hidden.get(layout, "mLastInsets"), insets)) {
                    Hidden.set(layout, "mLastInsets", insets);
                    // A positive top inset turns on drawing of the status-bar background.
                    boolean drawStatusBarBackground = insets.getSystemWindowInsetTop() > 0;
                    Hidden.set(layout, "mDrawStatusBarBackground", drawStatusBarBackground);
                    // Drawing is skipped only when there is neither a status-bar background nor a
                    // background drawable, since either one needs onDraw.
                    layout.setWillNotDraw(!drawStatusBarBackground && layout.getBackground() == null);
                    if (!insets.isConsumed()) {
                        int childCount = layout.getChildCount();
                        for (int i = 0; i < childCount; i++) {
                            View child = layout.getChildAt(i);
                            if (ViewCompat.getFitsSystemWindows(child)
                                    && ((CoordinatorLayout.LayoutParams) child.getLayoutParams()).getBehavior() != null
                                    && insets.isConsumed()) {
                                break;
                            }
                        }
                    }
                    // A new layout pass lets the children pick up the changed insets.
                    layout.requestLayout();
                }
                // The same insets object is returned to the caller.
                return insets;
            }
            case 2: {
                AppBarLayout layout = (AppBarLayout) target;
                // A layout that does not fit system windows stores null, so inset changes never
                // trigger its relayout.
                WindowInsetsCompat newInsets = null;
                if (ViewCompat.getFitsSystemWindows(layout)) {
                    newInsets = insets;
                }
                if (!ObjectsCompat.equals(Hidden.get(layout, "lastInsets"), newInsets)) {
                    Hidden.set(layout, "lastInsets", newInsets);
                    // The layout draws only when it has a status-bar foreground and getTopInset
                    // reports a positive value; otherwise drawing is turned off.
                    layout.setWillNotDraw(!(layout.getStatusBarForeground() != null && (Integer) Hidden.call(layout, "getTopInset") > 0));
                    layout.requestLayout();
                }
                return insets;
            }
            default: {
                BaseTransientBottomBar composer = (BaseTransientBottomBar) target;
                // Bottom, left and right insets become extra margins and updateMargins applies
                // them; the top inset is not used.
                Hidden.set(composer, "extraBottomMarginWindowInset", insets.getSystemWindowInsetBottom());
                Hidden.set(composer, "extraLeftMarginWindowInset", insets.getSystemWindowInsetLeft());
                Hidden.set(composer, "extraRightMarginWindowInset", insets.getSystemWindowInsetRight());
                Hidden.call(composer, "updateMargins");
                // The same insets object is returned to the caller.
                return insets;
            }
        }
    }

    // Login
    public void updateUiState(LoginResult result) {
        // Each branch first hides the progress indicator. It then either switches the screen to
        // its finished state or shows an error mapped from result.errorCode.
        switch (mode) {
            case 0: {
                RequestAccessFragment fragment = (RequestAccessFragment) target;
                // 8 is View.GONE, and color 0 is fully transparent, which clears the darkened
                // backdrop before the outcome shows.
                fragment.progressBar.setVisibility(8);
                fragment.darkerBackgroundView.setBackgroundColor(0);
                // Re-enabled before the outcome check, so the button works again after both
                // success and failure.
                fragment.btnBottomLayoutPrimary.setEnabled(true);
                if (result.success) {
                    // On success the form is removed, the secondary button is made invisible (4
                    // keeps its space), and the primary button becomes a return-to-login action.
                    fragment.formScrollView.setVisibility(8);
                    fragment.tvBottomLayoutSecondaryButton.setVisibility(4);
                    fragment.btnBottomLayoutPrimary.setText(R.string.action_return_to_login);
                    fragment.btnBottomLayoutPrimary.setOnClickListener(new RequestAccessClickListener(fragment, 4));
                    String msg = fragment.getString(R.string.awaiting_approval);
                    Integer color = null;
                    View view = fragment.getView();
                    // The confirmation appears only if the fragment still has a view with a
                    // context. Otherwise the color stays null and no snackbar is shown.
                    if (view != null) {
                        Context context = view.getContext();
                        if (context != null) {
                            color = context.getColor(R.color.snackBarNeutral);
                        }
                    }
                    if (color != null) {
                        SnackbarHelper.showColoredSnackbar(msg, view, color, true, 17, 0, 0);
                    }
                } else {
                    Context context = fragment.requireContext();
                    // The error code is null after a transport failure and is passed to
                    // ErrorMessages.fromCode as it is.
                    SnackbarHelper.showError(ErrorMessages.fromCode(result.errorCode, context), fragment.getView());
                }
                return;
            }
            case 1: {
                ForgottenPasswordFragment fragment = (ForgottenPasswordFragment) target;
                fragment.pbLoading.setVisibility(8);
                fragment.darkerBackgroundView.setBackgroundColor(0);
                if (result.success) {
                    fragment.etUsername.setVisibility(8);
                    fragment.btnBottomLayoutSecondary.setVisibility(4);
                    fragment.btnBottomLayoutPrimary.setText(R.string.action_return_to_login);
                    // Listener mode 2 gives the primary button its return-to-login behavior on
                    // this screen.
                    fragment.btnBottomLayoutPrimary.setOnClickListener(new PasswordResetClickListener(fragment, 2));
                    String msg = fragment.getString(R.string.reset_password_succeed);
                    View view = fragment.getView();
                    Context context;
                    Integer color;
                    if (view != null && (context = view.getContext()) != null) {
                        color = context.getColor(R.color.snackBarSuccess);
                    } else {
                        color = null;
                    }
                    if (color != null) {
                        SnackbarHelper.showColoredSnackbar(msg, view, color, true, 17, 0, 0);
                    }
                } else {
                    Context context = fragment.requireContext();
                    SnackbarHelper.showError(ErrorMessages.fromCode(result.errorCode, context), fragment.getView());
                }
                // Unlike the access-request branch, the button is re-enabled only after the
                // outcome is shown.
                fragment.btnBottomLayoutPrimary.setEnabled(true);
                return;
            }
            case 2: {
                LoginFragment fragment = (LoginFragment) target;
                fragment.progressBar.setVisibility(8);
                fragment.darkerBackgroundLayout.setBackgroundColor(0);
                // On this screen only failure re-enables the login button; success moves on to
                // tenancy loading or a sign-in dialog instead.
                if (result.success) {
                    AuthenticationModel tokens = result.responseBody;
                    if (tokens != null) {
                        String accessToken = tokens.token;
                        // User details are fetched only when the body carries an access token. The
                        // request is queued asynchronously, and the flow below does not wait for
                        // it.
                        if (accessToken != null) {
                            LoginViewModel viewModel = (LoginViewModel) fragment.viewModelLazy.getValue();
                            Context context = fragment.requireContext();
                            SignInHelper repository = viewModel.authRepository;
                            SharedPreferences sharedPreferences = context.getSharedPreferences(
                                    context.getString(R.string.preference_file_key_global), 0);
                            HashMap<String, String> headers = new HashMap<>();
                            // The access token is sent as a Bearer credential in the Authorization
                            // header.
                            headers.put("Authorization", "Bearer ".concat(accessToken));
                            // A fresh API instance is created from the session store for this one
                            // request. PreferencesCallback mode 1 receives the reply along with
                            // the global preferences and the context.
                            Object api = repository.sessionStore.create();
                            ((SurveyorService2) api).getUserDetail(headers)
                                    .enqueue(new PreferencesCallback(sharedPreferences, context, 1));
                        }
                    }
                    // When both keys are present, tenancies load directly and no dialog is shown.
                    // Only the keys' presence is checked, not their stored values.
                    if (fragment.sharedPref.contains(fragment.getString(R.string.biometric_login_enabled_key))
                            && fragment.sharedPref.contains(fragment.getString(R.string.pin_login_enabled_key))) {
                        TenancyLoader.loadTenancies(fragment.requireContext(), fragment.requireActivity(),
                                FragmentKt.findNavController(fragment), fragment.tenancyRepositoryImpl, false);
                        return;
                    }
                    Context context = fragment.requireContext();
                    // 0 means biometric authentication is available
                    if (BiometricManager.from(context).canAuthenticate() == 0) {
                        // Offers biometric sign-in. Listener modes 0 and 1 handle no and yes, and
                        // setCancelable(false) forces a choice.
                        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(fragment.requireContext());
                        builder.setTitle(fragment.getResources().getString(R.string.biometric_sign_in));
                        builder.setMessage(fragment.getResources().getString(R.string.biometric_sign_in_dialog_body));
                        builder.setNegativeButton(fragment.getResources().getString(R.string.action_no),
                                new LoginDialogListener(fragment, 0));
                        builder.setPositiveButton(fragment.getResources().getString(R.string.action_yes),
                                new LoginDialogListener(fragment, 1));
                        builder.setCancelable(false);
                        builder.show();
                        // The PIN key is stored as false as soon as the biometric dialog is shown,
                        // before the user answers.
                        fragment.sharedPref.edit().putBoolean(fragment.getString(R.string.pin_login_enabled_key), false)
                                .apply();
                    } else {
                        // Without usable biometrics, the biometric key is stored as false first.
                        // Then the PIN dialog is shown, with listener modes 2 and 3 for no and
                        // yes.
                        fragment.sharedPref.edit()
                                .putBoolean(fragment.getString(R.string.biometric_login_enabled_key), false).apply();
                        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(fragment.requireContext());
                        builder.setTitle(fragment.getResources().getString(R.string.pin_login_dialog_title));
                        builder.setMessage(fragment.getResources().getString(R.string.pin_login_dialog_body));
                        builder.setNegativeButton(fragment.getResources().getString(R.string.action_no),
                                new LoginDialogListener(fragment, 2));
                        builder.setPositiveButton(fragment.getResources().getString(R.string.action_yes),
                                new LoginDialogListener(fragment, 3));
                        builder.setCancelable(false);
                        builder.show();
                    }
                } else {
                    Context context = fragment.requireContext();
                    SnackbarHelper.showError(ErrorMessages.fromCode(result.errorCode, context), fragment.getView());
                    fragment.btnBottomLayoutPrimary.setEnabled(true);
                }
                return;
            }
            default: {
                // Serves the PIN setup screen. It is reached from handleEvent in mode 3 and from
                // any other mode not listed above.
                PinSetupFragment fragment = (PinSetupFragment) target;
                fragment.progressBar.setVisibility(8);
                if (result.success) {
                    // Success leaves navigation to PinSetupFragment.navigateAfterPinSetup.
                    PinSetupFragment.navigateAfterPinSetup(fragment);
                } else {
                    Context context = fragment.requireContext();
                    SnackbarHelper.showError(ErrorMessages.fromCode(result.errorCode, context), fragment.getView());
                    // On failure the typed PIN is cleared, so the next attempt starts empty; a
                    // null text is skipped.
                    Editable editable = fragment.lpfPinEntry.getText();
                    if (editable != null) {
                        editable.clear();
                    }
                }
                return;
            }
        }
    }

    // Accessibility node provider
    public AccessibilityNodeInfoCompat createAccessibilityNodeInfo(int virtualViewId) {
        // Returns no node for any virtual view id, so no virtual view tree is exposed.
        return null;
    }

    public AccessibilityNodeInfoCompat findFocus(int focus) {
        // Reports that no virtual view holds focus, whatever focus type is asked for.
        return null;
    }

    // Key mapping
    @Override
    public KeyCommand map(KeyEvent event) {
        // Starts as DELETE_PREV_CHAR, so Backspace in mode 0 and Ctrl+H in the default mode can
        // return it unchanged.
        KeyCommand command = KeyCommand.DELETE_PREV_CHAR;
        // Mode 0 is a base mapping driven by a shortcut-modifier test. Any other mode adds word,
        // paragraph and line commands and hands unmatched keys to a wrapped KeyMapping.
        switch (mode) {
            case 0: {
                // target reports whether the shortcut modifier is held for the boxed event.
                Function1 shortcutModifier = (Function1) target;
                boolean shortcutPressed = (Boolean) shortcutModifier.invoke(KeyEvent_androidKt.box(event));
                // Shortcut plus Shift skips this block and reaches the Z check at the end. So
                // Shortcut+Shift+Z maps to REDO, and every other Shortcut+Shift key maps to null.
                if (!shortcutPressed || !event.isShiftPressed()) {
                    boolean shortcutOnly = (Boolean) shortcutModifier.invoke(KeyEvent_androidKt.box(event));
                    if (shortcutOnly) {
                        long key = KeyEvent_androidKt.getKey(event);
                        // With the shortcut alone, C or Insert copy and V falls through to PASTE
                        // below. X cuts, A selects all, Y redoes, Z undoes, and any other key maps
                        // to null.
                        if (Key.equalsImpl0(key, MappedKeys.C) ? true : Key.equalsImpl0(key, MappedKeys.Insert)) {
                            return KeyCommand.COPY;
                        }
                        if (!Key.equalsImpl0(key, MappedKeys.V)) {
                            if (Key.equalsImpl0(key, MappedKeys.X)) {
                                return KeyCommand.CUT;
                            }
                            if (Key.equalsImpl0(key, MappedKeys.A)) {
                                return KeyCommand.SELECT_ALL;
                            }
                            if (Key.equalsImpl0(key, MappedKeys.Y)) {
                                return KeyCommand.REDO;
                            }
                            if (Key.equalsImpl0(key, MappedKeys.Z)) {
                                return KeyCommand.UNDO;
                            }
                            return null;
                        }
                    } else {
                        // Without the shortcut modifier, Ctrl still blocks every mapping in this
                        // mode.
                        if (event.isCtrlPressed()) {
                            return null;
                        }
                        // Shift with navigation keys extends the selection. For example,
                        // Shift+Insert fails every arrow and page test, passes the Insert check
                        // and falls through to PASTE.
                        if (event.isShiftPressed()) {
                            long key = KeyEvent_androidKt.getKey(event);
                            if (Key.equalsImpl0(key, MappedKeys.DirectionLeft)) {
                                return KeyCommand.SELECT_LEFT_CHAR;
                            }
                            if (Key.equalsImpl0(key, MappedKeys.DirectionRight)) {
                                return KeyCommand.SELECT_RIGHT_CHAR;
                            }
                            if (Key.equalsImpl0(key, MappedKeys.DirectionUp)) {
                                return KeyCommand.SELECT_UP;
                            }
                            if (Key.equalsImpl0(key, MappedKeys.DirectionDown)) {
                                return KeyCommand.SELECT_DOWN;
                            }
                            if (Key.equalsImpl0(key, MappedKeys.PageUp)) {
                                return KeyCommand.SELECT_PAGE_UP;
                            }
                            if (Key.equalsImpl0(key, MappedKeys.PageDown)) {
                                return KeyCommand.SELECT_PAGE_DOWN;
                            }
                            if (Key.equalsImpl0(key, MappedKeys.MoveHome)) {
                                return KeyCommand.SELECT_LINE_START;
                            }
                            if (Key.equalsImpl0(key, MappedKeys.MoveEnd)) {
                                return KeyCommand.SELECT_LINE_END;
                            }
                            if (!Key.equalsImpl0(key, MappedKeys.Insert)) {
                                return null;
                            }
                        } else {
                            // With no modifiers, plain navigation and editing keys map one to one.
                            long key = KeyEvent_androidKt.getKey(event);
                            if (Key.equalsImpl0(key, MappedKeys.DirectionLeft)) {
                                return KeyCommand.LEFT_CHAR;
                            }
                            if (Key.equalsImpl0(key, MappedKeys.DirectionRight)) {
                                return KeyCommand.RIGHT_CHAR;
                            }
                            if (Key.equalsImpl0(key, MappedKeys.DirectionUp)) {
                                return KeyCommand.UP;
                            }
                            if (Key.equalsImpl0(key, MappedKeys.DirectionDown)) {
                                return KeyCommand.DOWN;
                            }
                            if (Key.equalsImpl0(key, MappedKeys.PageUp)) {
                                return KeyCommand.PAGE_UP;
                            }
                            if (Key.equalsImpl0(key, MappedKeys.PageDown)) {
                                return KeyCommand.PAGE_DOWN;
                            }
                            if (Key.equalsImpl0(key, MappedKeys.MoveHome)) {
                                return KeyCommand.LINE_START;
                            }
                            if (Key.equalsImpl0(key, MappedKeys.MoveEnd)) {
                                return KeyCommand.LINE_END;
                            }
                            if (Key.equalsImpl0(key, MappedKeys.Enter)) {
                                return KeyCommand.NEW_LINE;
                            }
                            if (Key.equalsImpl0(key, MappedKeys.Backspace)) {
                                return command;
                            }
                            if (Key.equalsImpl0(key, MappedKeys.Delete)) {
                                return KeyCommand.DELETE_NEXT_CHAR;
                            }
                            // The dedicated Paste key falls through to PASTE, while the Cut, Copy
                            // and Tab keys map directly.
                            if (!Key.equalsImpl0(key, MappedKeys.Paste)) {
                                if (Key.equalsImpl0(key, MappedKeys.Cut)) {
                                    return KeyCommand.CUT;
                                }
                                if (Key.equalsImpl0(key, MappedKeys.Copy)) {
                                    return KeyCommand.COPY;
                                }
                                if (Key.equalsImpl0(key, MappedKeys.Tab)) {
                                    return KeyCommand.TAB;
                                }
                                return null;
                            }
                        }
                    }
                    // Shared exit for Shortcut+V, Shift+Insert and the Paste key.
                    return KeyCommand.PASTE;
                }
                // Reached only with Shortcut and Shift held together.
                if (!Key.equalsImpl0(KeyEvent_androidKt.getKey(event), MappedKeys.Z)) {
                    return null;
                }
                return KeyCommand.REDO;
            }
            default:
                // Ctrl+Shift is tested before Ctrl alone, so Ctrl+Shift+Left selects a word
                // instead of only moving over it.
                if (event.isShiftPressed() && event.isCtrlPressed()) {
                    long key = KeyEvent_androidKt.getKey(event);
                    if (Key.equalsImpl0(key, MappedKeys.DirectionLeft)) {
                        command = KeyCommand.SELECT_LEFT_WORD;
                    } else if (Key.equalsImpl0(key, MappedKeys.DirectionRight)) {
                        command = KeyCommand.SELECT_RIGHT_WORD;
                    } else if (Key.equalsImpl0(key, MappedKeys.DirectionUp)) {
                        command = KeyCommand.SELECT_PREV_PARAGRAPH;
                    } else if (Key.equalsImpl0(key, MappedKeys.DirectionDown)) {
                        command = KeyCommand.SELECT_NEXT_PARAGRAPH;
                    } else {
                        command = null;
                    }
                } else if (event.isCtrlPressed()) {
                    long key = KeyEvent_androidKt.getKey(event);
                    if (Key.equalsImpl0(key, MappedKeys.DirectionLeft)) {
                        command = KeyCommand.LEFT_WORD;
                    } else if (Key.equalsImpl0(key, MappedKeys.DirectionRight)) {
                        command = KeyCommand.RIGHT_WORD;
                    } else if (Key.equalsImpl0(key, MappedKeys.DirectionUp)) {
                        command = KeyCommand.PREV_PARAGRAPH;
                    } else if (Key.equalsImpl0(key, MappedKeys.DirectionDown)) {
                        command = KeyCommand.NEXT_PARAGRAPH;
                    } else if (!Key.equalsImpl0(key, MappedKeys.H)) {
                        // Ctrl+H keeps DELETE_PREV_CHAR
                        if (Key.equalsImpl0(key, MappedKeys.Delete)) {
                            // Ctrl+Delete and Ctrl+Backspace act on whole words, and
                            // Ctrl+Backslash drops the selection.
                            command = KeyCommand.DELETE_NEXT_WORD;
                        } else if (Key.equalsImpl0(key, MappedKeys.Backspace)) {
                            command = KeyCommand.DELETE_PREV_WORD;
                        } else if (Key.equalsImpl0(key, MappedKeys.Backslash)) {
                            command = KeyCommand.DESELECT;
                        } else {
                            command = null;
                        }
                    }
                } else if (event.isShiftPressed()) {
                    long key = KeyEvent_androidKt.getKey(event);
                    // Shift alone maps only Home and End here. Shift with an arrow key returns
                    // null in this branch and is left to the wrapped mapping.
                    if (Key.equalsImpl0(key, MappedKeys.MoveHome)) {
                        command = KeyCommand.SELECT_LINE_LEFT;
                    } else if (Key.equalsImpl0(key, MappedKeys.MoveEnd)) {
                        command = KeyCommand.SELECT_LINE_RIGHT;
                    } else {
                        command = null;
                    }
                } else if (event.isAltPressed()) {
                    long key = KeyEvent_androidKt.getKey(event);
                    if (Key.equalsImpl0(key, MappedKeys.Backspace)) {
                        // Alt with Backspace or Delete removes text to the start or to the end of
                        // the line.
                        command = KeyCommand.DELETE_FROM_LINE_START;
                    } else if (Key.equalsImpl0(key, MappedKeys.Delete)) {
                        command = KeyCommand.DELETE_TO_LINE_END;
                    } else {
                        command = null;
                    }
                } else {
                    // With no Ctrl, Shift or Alt, nothing is mapped in this branch, so a plain
                    // Left arrow, for example, is decided by the wrapped mapping.
                    command = null;
                }
                // Fall back to the wrapped mapping
                return command == null ? ((KeyMapping) target).map(event) : command;
        }
    }

    // Spring animations
    @Override
    public FloatAnimationSpec get(int index) {
        // Mode 0 picks the spring for one dimension, and mode 1 uses the single shared spring for
        // every index. Other modes return the wrapped spec for every index.
        switch (mode) {
            case 0:
                // index must be below the visibility threshold's size, or the list lookup throws
                // IndexOutOfBoundsException.
                return (FloatSpringSpec) ((List) target).get(index);
            case 1:
                return (FloatSpringSpec) target;
            default:
                return (FloatAnimationSpec) target;
        }
    }

    /**
     * Both branches return target unchanged; in mode 3 that is the provider built by the
     * no-argument constructor.
     */
    public Object getProvider() {
        Object state;
        switch (mode) {
            case 0:
                state = target;
                break;
            default:
                state = target;
        }

        return state;
    }

    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        // Declines every action on every virtual view.
        return false;
    }

    // One spring shared by every dimension
    public ActionDispatcher(float dampingRatio, float stiffness) {
        // Uses a fixed 0.01 threshold. Because mode 1 returns this one spec for every index, all
        // dimensions animate with identical settings.
        mode = 1;
        target = new FloatSpringSpec(dampingRatio, stiffness, 0.01F);
    }

    // One spring per dimension of the visibility threshold
    public ActionDispatcher(float dampingRatio, float stiffness, AnimationVector visibilityThreshold) {
        mode = 0;
        // A threshold of size 3, for example, gives indices 0, 1 and 2 and three springs, each
        // using its own component as the threshold. get(1) then returns the spring built with
        // component 1.
        IntRange range = RangesKt.until(0, visibilityThreshold.getSize$animation_core_release());
        // IntRange is not a Collection, so the size helper returns its default of 10, which serves
        // only as the initial capacity.
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
        IntIterator iterator = range.iterator();
        while (iterator.hasNext()) {
            int index = iterator.nextInt();
            list.add(new FloatSpringSpec(dampingRatio, stiffness, visibilityThreshold.get$animation_core_release(index)));
        }
        target = list;
    }

    public ActionDispatcher(int mode, Object target) {
        // The caller must pick a mode whose branches expect target's actual type in each method
        // that will be called.
        this.mode = mode;
        this.target = target;
    }

    public ActionDispatcher(FloatAnimationSpec animation) {
        // Mode 2 reaches the default branch of get, which returns this spec for every index.
        mode = 2;
        target = animation;
    }
}
