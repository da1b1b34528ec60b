/*
 * Keeps the global login preferences as state flows and builds the quick-sign settings entry. The
 * constructor opens the global preference file and turns the biometric and PIN keys into boolean
 * flows through PreferenceStore. It then adds a single toggle under the quick_sign heading: a
 * biometric toggle if the device can authenticate, otherwise a PIN toggle. Each toggle is bound to
 * its flow and to a QuickSignToggleHandler. showQuickSignSetup shows a confirm dialog whose
 * proceed button clears the PIN setting and restarts at StarterActivity.
 */
package app.filter;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.biometric.BiometricManager;

import com.bralatro.surveyor.Configuration;
import com.bralatro.surveyor.network.internet.speedtest.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.dialogs.DialogBuilder;
import app.dispatch2.HostActivity;
import app.dranero.Flows;
import app.settings.ToggleItem;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class LoginPreferences extends PreferenceStore {

    public final MutableStateFlow<Boolean> pinEnabled;
    public final MutableStateFlow<Boolean> biometricEnabled;
    /**
     * Maps a heading string resource to its list of toggle items; only the quick_sign key is ever
     * filled here.
     */
    public final LinkedHashMap quickSignItems;

    public LoginPreferences(Context context) {
        // Mode 0 opens the file private to the app. The same file is opened again below for the
        // toggle handlers.
        super(context.getSharedPreferences(context.getString(R.string.preference_file_key_global), 0));
        this.quickSignItems = new LinkedHashMap();
        String string = context.getString(R.string.biometric_login_enabled_key);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        this.biometricEnabled = getBooleanFlow(string, false);
        String string2 = context.getString(R.string.pin_login_enabled_key);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        this.pinEnabled = getBooleanFlow(string2, false);
        SharedPreferences sharedPreferences = context.getSharedPreferences(context.getString(R.string.preference_file_key_global), 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        // The list must be stored before the branch below, which fetches it by the same key.
        this.quickSignItems.put(Integer.valueOf(R.string.quick_sign), new ArrayList());
        // A canAuthenticate result of 0 is BiometricManager's success code; any error code takes
        // the PIN branch.
        BiometricManager biometricManager = BiometricManager.from(context);
        // Offer biometric sign-in when available, otherwise fall back to a PIN
        if (biometricManager.canAuthenticate() == 0) {
            ArrayList arrayList = (ArrayList) this.quickSignItems.get(Integer.valueOf(R.string.quick_sign));
            if (arrayList != null) {
                // Handler kind 0 serves the biometric toggle and kind 1 the PIN toggle below. Each
                // toggle also gets a second flow that starts true.
                arrayList.add(new ToggleItem(R.string.biometric_sign_in, R.string.biometric_sign_in_body, R.drawable.icon_fingerprint, this.biometricEnabled, Flows.mutableStateFlowOf(Boolean.TRUE), new QuickSignToggleHandler(this, sharedPreferences, context, 0)));
            }
        } else {
            ArrayList arrayList2 = (ArrayList) this.quickSignItems.get(Integer.valueOf(R.string.quick_sign));
            if (arrayList2 != null) {
                arrayList2.add(new ToggleItem(R.string.pin, R.string.pin_login_dialog_body, R.drawable.icon_passcode, this.pinEnabled, Flows.mutableStateFlowOf(Boolean.TRUE), new QuickSignToggleHandler(this, sharedPreferences, context, 1)));
            }
        }
        Configuration.INSTANCE.getClass();
    }

    /**
     * Static, and takes the instance as an argument that is only null-checked. Cancel dismisses
     * through DismissClickListener kind 0, and proceed goes to QuickSignInClickListener.
     */
    public static final void showQuickSignSetup(LoginPreferences loginPreferences, Context context, HostActivity activity, SharedPreferences sharedPreferences) {
        loginPreferences.getClass();
        DialogBuilder dialogBuilder = new DialogBuilder(context);
        dialogBuilder.setTitle(context.getString(R.string.quick_sign));
        dialogBuilder.setMessage(context.getString(R.string.quick_sign_setup_message));
        dialogBuilder.setNegativeButton(context.getString(R.string.action_cancel), new DismissClickListener(0));
        dialogBuilder.setPositiveButton(context.getString(R.string.action_proceed), new QuickSignInClickListener(context, sharedPreferences, activity));
        dialogBuilder.show();
    }
}
