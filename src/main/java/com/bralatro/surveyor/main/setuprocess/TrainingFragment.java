/*
 * Shows the training step of setup. K inflates the layout, wires the skip text to a
 * ViewClickListener, and binds the start button, logo, title and description views. V then gives
 * the start button a SnackbarAction that holds this fragment and the root view. V relies on the
 * button that K stored, so K has to run first.
 */
package com.bralatro.surveyor.main.setuprocess;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.c0_2;
import androidx.viewpager2.widget.ViewPager2;

import clicks.ViewClickListener;

import com.google.android.material.tabs.TabLayout;
import com.bralatro.surveyor.network.internet.speedtest.R;

import speedtest.ui2.a_2;

import setup.SetupPagerAdapter;

import actions.SnackbarAction;

public final class TrainingFragment extends c0_2 {
    public static final int $stable;
    public Button startTutorialButton;
    public SetupPagerAdapter pagerAdapter;
    public ViewPager2 viewPager;
    public TabLayout tabLayout;
    public ImageView logoView;
    public TextView titleView;
    public TextView descriptionView;

    static {
        $stable = 0;
    }

    @Override
    public final View K(LayoutInflater inflater, ViewGroup container) {
        a_2.P(inflater, "inflater");
        // The skip text gets its listener right after inflation and, unlike the views bound below,
        // is not kept in a field.
        View viewInflate = inflater.inflate(R.layout.fragment_training, container, false);
        ((TextView) viewInflate.findViewById(R.id.tv_skip_button)).setOnClickListener(new ViewClickListener(5, this));
        View viewFindViewById = viewInflate.findViewById(R.id.btn_start_tutorial);
        a_2.O(viewFindViewById, "findViewById(...)");
        this.startTutorialButton = (Button) viewFindViewById;
        View viewFindViewById2 = viewInflate.findViewById(R.id.iv_bralatro_logo);
        a_2.O(viewFindViewById2, "findViewById(...)");
        this.logoView = (ImageView) viewFindViewById2;
        View viewFindViewById3 = viewInflate.findViewById(R.id.tv_training_title);
        a_2.O(viewFindViewById3, "findViewById(...)");
        this.titleView = (TextView) viewFindViewById3;
        View viewFindViewById4 = viewInflate.findViewById(R.id.tv_training_description);
        a_2.O(viewFindViewById4, "findViewById(...)");
        this.descriptionView = (TextView) viewFindViewById4;
        return viewInflate;
    }

    @Override
    public final void V(View view) {
        a_2.P(view, "view");
        Button button = this.startTutorialButton;
        if (button == null) {
            a_2.O0("btnStartTutorial");
            button = null;
        }
        // SnackbarAction receives the root view passed to V together with 3, so its action is tied
        // to this fragment's own layout.
        button.setOnClickListener(new SnackbarAction(this, 3, view));
    }
}
