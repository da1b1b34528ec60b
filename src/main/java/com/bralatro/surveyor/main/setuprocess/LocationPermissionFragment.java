/*
 * Runs the location permission step of setup. K binds the grant button and message text. It then
 * either moves on at once when fine location is already granted, or shows the denied message if
 * the request was handled before. handlePermissionResult reacts to an answer: a grant navigates
 * onward, a denial shows a blinking error, and both record in global preferences that the request
 * was handled once. onStarted sets permissionsLost when setup had already completed, which makes a
 * later grant go to the main activity and finish the current one instead of continuing to
 * training.
 */
package com.bralatro.surveyor.main.setuprocess;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.TextView;

import androidx.activity.result.d_2;
import androidx.fragment.app.c0_2;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.v_2;

import app.base.FirebaseEventLogger;

import com.bralatro.supportlib.tools.BralatroTools;
import com.bralatro.surveyor.network.internet.speedtest.R;

import compat.NoopSource;

import dispatch.c_2;

import k2.k_2;

import speedtest.ui2.a_2;

import app.onboarding.LocationClickListener;
import app.onboarding.PermissionResultCallback;

public final class LocationPermissionFragment extends c0_2 implements v_2 {
    public static final int $stable;
    public int errorColor;
    public Button grantPermissionButton;
    /**
     * Set true by a denial and never cleared in this class.
     */
    public boolean permissionDenied;
    public final d_2 permissionLauncher;
    /**
     * Set in onStarted when setup was already finished, and decides where a grant navigates.
     */
    public boolean permissionsLost;
    public TextView permissionDisplay;
    public int unusedCount;
    public final d_2 settingsLauncher;

    static {
        $stable = 0;
    }

    @Override
    public final void I(Context context) {
        a_2.P(context, "context");
        super.I(context);
        m0.a(this);
    }

    @Override
    public final View K(LayoutInflater inflater, ViewGroup group) {
        a_2.P(inflater, "inflater");
        View viewInflate = inflater.inflate(R.layout.fragment_location_permission, group, false);
        View viewFindViewById = viewInflate.findViewById(R.id.btn_grant_permission);
        a_2.O(viewFindViewById, "findViewById(...)");
        this.grantPermissionButton = (Button) viewFindViewById;
        View viewFindViewById2 = viewInflate.findViewById(R.id.tv_location_permission_required);
        a_2.O(viewFindViewById2, "findViewById(...)");
        this.permissionDisplay = (TextView) viewFindViewById2;
        TextView textView = (TextView) viewInflate.findViewById(R.id.tv_privacy_policy);
        textView.setOnClickListener(new LocationClickListener(this, 0));
        TextView textView2 = this.permissionDisplay;
        if (textView2 == null) {
            a_2.O0("tvPermissionDisplay");
            textView2 = null;
        }
        textView2.getCurrentTextColor();
        // Read once here so that denial messages use the error red; null is passed for the theme.
        this.errorColor = x().getColor(R.color.redErrorText, null);
        // An existing grant skips the prompt, because handlePermissionResult(true) navigates
        // straight away.
        if (hasLocationPermission()) {
            handlePermissionResult(true);
        } else {
            Context contextU = u();
            SharedPreferences sharedPreferences = contextU != null ? contextU.getSharedPreferences(contextU.getString(R.string.preference_file_key_global), 0) : null;
            // Logs the setup start only when preferences are readable and setup_key is still
            // false, so the event is not sent once setup has finished.
            if ((sharedPreferences == null || sharedPreferences.getBoolean(y(R.string.setup_key), false)) ? false : true) {
                FirebaseEventLogger.logEvent("application_setup_started");
            }
            // Each handlePermissionResult call that has a context writes the handled-once flag. So
            // on a return visit after any answer, the denied message shows at once without a new
            // request.
            if (contextU != null && sharedPreferences.getBoolean(contextU.getString(R.string.permissions_shared_pref_handled_once_key), false)) {
                handlePermissionResult(false);
            }
        }
        Button button = this.grantPermissionButton;
        if (button == null) {
            a_2.O0("btnGrantPermission");
            button = null;
        }
        // Index 1 of LocationClickListener goes on the grant button and index 0 on the privacy
        // policy text.
        button.setOnClickListener(new LocationClickListener(this, 1));
        return viewInflate;
    }

    public final boolean hasLocationPermission() {
        // 0 is PackageManager.PERMISSION_GRANTED. Only fine location counts, so coarse-only access
        // reads as not granted.
        if (NoopSource.checkSelfPermission(b0(), "android.permission.ACCESS_FINE_LOCATION") == 0) {
            return true;
        }
        return false;
    }

    public final void handlePermissionResult(boolean granted) {
        if (granted) {
            // First-time setup continues to the training step. After permissions were lost
            // following setup, the user goes to the main activity instead, and this activity
            // finishes, so it no longer sits behind the main screen.
            if (!this.permissionsLost) {
                k_2.f(c0()).o(R.id.action_training, null);
            } else {
                k_2.f(c0()).o(R.id.action_location_permission_fragment_to_main_activity, null);
                Activity activity = s();
                if (activity != null) {
                    activity.finish();
                }
            }
        } else {
            this.permissionDenied = true;
            String string = y(R.string.missing_location_permission_grant_via_settings);
            a_2.O(string, "getString(...)");
            int i = this.errorColor;
            TextView textView = this.permissionDisplay;
            if (textView == null) {
                a_2.O0("tvPermissionDisplay");
                textView = null;
            }
            textView.setText(string);
            TextView textView2 = this.permissionDisplay;
            if (textView2 == null) {
                a_2.O0("tvPermissionDisplay");
                textView2 = null;
            }
            textView2.setTextColor(i);
            // Fades from fully visible to invisible over 350 ms. Repeat mode 2 (REVERSE) with one
            // repeat then fades it back, giving a 700 ms blink that ends visible; fillAfter keeps
            // that final alpha.
            AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
            alphaAnimation.setDuration(350L);
            alphaAnimation.setStartOffset(0L);
            alphaAnimation.setRepeatMode(2);
            alphaAnimation.setRepeatCount(1);
            alphaAnimation.setFillAfter(true);
            alphaAnimation.setInterpolator(new LinearInterpolator());
            TextView textView3 = this.permissionDisplay;
            if (textView3 == null) {
                a_2.O0("tvPermissionDisplay");
                textView3 = null;
            }
            textView3.startAnimation(alphaAnimation);
        }
        // Runs for grants and denials alike, so K treats the request as already answered on the
        // next visit.
        Context contextU = u();
        if (contextU != null) {
            SharedPreferences.Editor editorEdit = contextU.getSharedPreferences(contextU.getString(R.string.preference_file_key_global), 0).edit();
            editorEdit.putBoolean(contextU.getString(R.string.permissions_shared_pref_handled_once_key), true);
            editorEdit.apply();
        }
    }

    /**
     * Uses the same text, color and blink as the denial branch above, but with the caller's
     * message and color. It leaves permissionDenied and preferences untouched.
     */
    public final void showPermissionMessage(int color, String message) {
        TextView textView = this.permissionDisplay;
        if (textView == null) {
            a_2.O0("tvPermissionDisplay");
            textView = null;
        }
        textView.setText(message);
        TextView textView2 = this.permissionDisplay;
        if (textView2 == null) {
            a_2.O0("tvPermissionDisplay");
            textView2 = null;
        }
        textView2.setTextColor(color);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        alphaAnimation.setDuration(350L);
        alphaAnimation.setStartOffset(0L);
        alphaAnimation.setRepeatMode(2);
        alphaAnimation.setRepeatCount(1);
        alphaAnimation.setFillAfter(true);
        alphaAnimation.setInterpolator(new LinearInterpolator());
        TextView textView3 = this.permissionDisplay;
        if (textView3 == null) {
            a_2.O0("tvPermissionDisplay");
            textView3 = null;
        }
        textView3.startAnimation(alphaAnimation);
    }

    /**
     * ON_START fires on every start, so permissionsLost can turn true after K has already run;
     * nothing here resets it.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onStarted() {
        m0.c(this);
        Context contextU = u();
        boolean setupDone = false;
        SharedPreferences sharedPreferences = contextU != null ? contextU.getSharedPreferences(y(R.string.preference_file_key_global), 0) : null;
        if (sharedPreferences != null && sharedPreferences.getBoolean(y(R.string.setup_key), false)) {
            setupDone = true;
        }
        if (setupDone) {
            // Setup already marked done means this step was reached again after setup. The
            // headings being rewritten live two fragments up: requireParentFragment and
            // requireView throw IllegalStateException if that nesting or view is missing, so this
            // fragment must sit inside two nested fragments whose view exists.
            BralatroTools.log("LocationPermissionFragment", "Lost permissions after initial setup.");
            this.permissionsLost = true;
            ((TextView) requireParentFragment().requireParentFragment().requireView().findViewById(R.id.tv_getting_started)).setText(y(R.string.missing_permissions_title));
            ((TextView) requireParentFragment().requireParentFragment().requireView().findViewById(R.id.tv_permissions_needed)).setText(y(R.string.missing_permissions_description));
        }
    }

    public LocationPermissionFragment() {
        // Both launchers are made at construction, each with its own PermissionResultCallback
        // index: 0 for permissionLauncher and 1 for settingsLauncher.
        this.permissionLauncher = Y(new PermissionResultCallback(this, 0), new c_2());
        this.settingsLauncher = Y(new PermissionResultCallback(this, 1), new e.d_2());
    }
}
