/*
 * Supplies the view for the building test screen by inflating its layout, after rejecting a null
 * inflater.
 */
package com.bralatro.surveyor.main.testing.buildingtest;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ie.BaseFragment;

import kj.NullChecks;

public final class BuildingTestFragment extends BaseFragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        NullChecks.checkNotNullParameter(inflater, "inflater");
        // Passing false means the container only supplies layout parameters, and the returned view
        // is not attached to it here.
        return inflater.inflate(com.bralatro.surveyor.network.internet.speedtest.R.layout.fragment_building_test,
                container, false);
    }
}
