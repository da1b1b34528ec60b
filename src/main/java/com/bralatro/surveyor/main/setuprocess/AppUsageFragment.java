/*
 * Shows the app usage step of setup as a paged view with tabs. K inflates the layout and, on short
 * or unknown screens, hides two headings that live in the host activity. V then builds a
 * SetupPagerAdapter, binds the pager and tab layout from the inflated view, gives the pager a page
 * transformer, and links the tabs to the pager.
 */
package com.bralatro.surveyor.main.setuprocess;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.datastore.preferences.protobuf.h_2;
import androidx.fragment.app.c0_2;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.bralatro.surveyor.network.internet.speedtest.R;

import da.l_2;

import app.mapping.e_2;

import speedtest.ui2.a_2;

import setup.SetupPagerAdapter;

public final class AppUsageFragment extends c0_2 {
    public static final int $stable;
    public SetupPagerAdapter pagerAdapter;
    public ViewPager2 viewPager;
    public TabLayout tabLayout;

    static {
        $stable = 0;
    }

    @Override
    public final View K(LayoutInflater inflater, ViewGroup container) {
        Resources resources;
        DisplayMetrics displayMetrics;
        a_2.P(inflater, "inflater");
        final View viewInflate = inflater.inflate(R.layout.fragment_app_usage, container, false);
        Context contextU = u();
        // A missing link anywhere in the chain from context to display metrics yields null instead
        // of a height.
        Integer numValueOf = (contextU == null || (resources = contextU.getResources()) == null || (displayMetrics = resources.getDisplayMetrics()) == null) ? null : Integer.valueOf(displayMetrics.heightPixels);
        // A null height or one below 2050 pixels counts as short. Example: a height of 1920 hides
        // both headings, while 2050 or 2400 keeps them. The headings belong to the activity rather
        // than this layout, so they are looked up through s() and may be absent.
        if (numValueOf == null || numValueOf.intValue() < 2050) {
            Activity activity2 = s();
            TextView textView = activity2 != null ? (TextView) activity2.findViewById(R.id.tv_getting_started) : null;
            Activity activity3 = s();
            TextView textView2 = activity3 != null ? (TextView) activity3.findViewById(R.id.tv_permissions_needed) : null;
            if (textView != null) {
                // 8 is View.GONE, so the headings also give up their layout space.
                textView.setVisibility(8);
            }
            if (textView2 != null) {
                textView2.setVisibility(8);
            }
        }
        return viewInflate;
    }

    @Override
    public final void V(View view) {
        a_2.P(view, "view");
        // The adapter is rebuilt each time V runs, with this fragment as its host.
        this.pagerAdapter = new SetupPagerAdapter(0, this);
        View viewFindViewById = view.findViewById(R.id.pager);
        a_2.O(viewFindViewById, "findViewById(...)");
        this.viewPager = (ViewPager2) viewFindViewById;
        View viewFindViewById2 = view.findViewById(R.id.tabLayout);
        a_2.O(viewFindViewById2, "findViewById(...)");
        this.tabLayout = (TabLayout) viewFindViewById2;
        ViewPager2 viewPager2 = this.viewPager;
        // Both fields were set just above, so the null branches are not taken on this path.
        if (viewPager2 == null) {
            a_2.O0("viewPager");
            throw null;
        }
        SetupPagerAdapter setupPagerAdapter = this.pagerAdapter;
        if (setupPagerAdapter == null) {
            a_2.O0("collectionAdapter");
            throw null;
        }
        viewPager2.setAdapter(setupPagerAdapter);
        ViewPager2 viewPager22 = this.viewPager;
        if (viewPager22 == null) {
            a_2.O0("viewPager");
            viewPager22 = null;
        }
        viewPager22.setPageTransformer(new h_2());
        TabLayout tabLayout = this.tabLayout;
        if (tabLayout == null) {
            a_2.O0("tabLayout");
            tabLayout = null;
        }
        ViewPager2 viewPager23 = this.viewPager;
        if (viewPager23 == null) {
            a_2.O0("viewPager");
            viewPager23 = null;
        }
        // This link is built last, once the pager already has its adapter and transformer.
        new l_2(tabLayout, viewPager23, new e_2(1)).a();
    }

    /** The headings that K hid show again for the step that Back returns to (0 is VISIBLE). */
    @Override
    public final void L() {
        Activity activity = s();
        if (activity != null) {
            activity.findViewById(R.id.tv_getting_started).setVisibility(0);
            activity.findViewById(R.id.tv_permissions_needed).setVisibility(0);
        }
    }
}
