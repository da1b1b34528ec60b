/*
 * Shows the getting-started setup screen from its layout. In R, it paints the host window's status
 * and navigation bars with the theme background color.
 */
package com.bralatro.surveyor.main.setuprocess;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.c0_2;

import com.bralatro.surveyor.network.internet.speedtest.R;

import speedtest.ui2.a_2;

import theme.ThemeColors;

public final class GettingStartedFragment extends c0_2 {

    @Override
    public final View K(LayoutInflater inflater, ViewGroup container) {
        a_2.P(inflater, "inflater");
        return inflater.inflate(R.layout.fragment_getting_started, container, false);
    }

    @Override
    public final void R() {
        Window window;
        Window window2;
        // R sets the b0 flag before touching the window. Each bar is colored only when an activity
        // and its window exist, so a detached fragment changes nothing here.
        this.b0 = true;
        Activity activity = s();
        if (activity != null) {
            window = activity.getWindow();
        } else {
            window = null;
        }
        if (window != null) {
            // The theme color is converted by androidx.compose.ui.graphics.a_2.v into the int that
            // the Window setter takes.
            window.setStatusBarColor(androidx.compose.ui.graphics.a_2.v(ThemeColors.background));
        }
        Activity activity2 = s();
        if (activity2 != null) {
            window2 = activity2.getWindow();
        } else {
            window2 = null;
        }
        if (window2 != null) {
            window2.setNavigationBarColor(androidx.compose.ui.graphics.a_2.v(ThemeColors.background));
        }
    }
}
