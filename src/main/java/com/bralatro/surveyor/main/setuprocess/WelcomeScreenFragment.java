/*
 * Builds the welcome screen from the fragment_welcome_screen layout. The top label shows the
 * hello-login string in white, and the bottom primary button shows the continue action and gets a
 * ViewClickListener that holds this fragment. The second override paints the activity window's
 * status bar and navigation bar with colors from ThemeColors, and checks for a missing activity or
 * window before each.
 */
package com.bralatro.surveyor.main.setuprocess;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.button.MaterialButton;
import com.bralatro.surveyor.network.internet.speedtest.R;

import clicks.ViewClickListener;

import theme.ThemeColors;

import runtime.Checks;
import androidx.fragment.app.c0_2;

public final class WelcomeScreenFragment extends c0_2 {
    public static final int DEFAULT_ALPHA = 0;

    @Override
    public final View K(LayoutInflater inflater, ViewGroup container) {
        Checks.checkNotNullParameter(inflater, "inflater");

        // Passing false for attachToRoot keeps the view out of container; it is returned and the
        // caller attaches it.
        View view = inflater.inflate(R.layout.fragment_welcome_screen, container, false);

        TextView tvLoginTopLayoutSectionLabel = view.findViewById(R.id.tv_login_top_layout_section_label);
        tvLoginTopLayoutSectionLabel.setText(y(R.string.hello_login));
        tvLoginTopLayoutSectionLabel.setTextColor(Color.WHITE);

        MaterialButton mbtnContinue = view.findViewById(R.id.btn_bottom_login_layout_primary);
        mbtnContinue.setText(y(R.string.action_continue));
        // The listener is built with this fragment as its target, so the continue tap can reach
        // the fragment.
        mbtnContinue.setOnClickListener(new ViewClickListener(7, this));

        return view;
    }

    @Override
    public final void R() {
        b0 = true;

        // If s() returns null, or the activity has no window, the status bar color is skipped
        // instead of throwing.
        Activity tempActivity = s();
        Window tempWindow = tempActivity != null ? tempActivity.getWindow() : null;

        if (tempWindow != null) {
            tempWindow.setStatusBarColor(androidx.compose.ui.graphics.a_2.v(ThemeColors.statusBarColor));
        }

        // The activity and window are looked up again and checked again, so the navigation bar
        // color follows the same null rule on its own.
        Activity tempActivity2 = s();
        Window tempWindow2 = tempActivity2 != null ? tempActivity2.getWindow() : null;

        if (tempWindow2 != null) {
            tempWindow2.setNavigationBarColor(androidx.compose.ui.graphics.a_2.v(ThemeColors.navigationBarColor));
        }
    }
}
