/*
 * Wraps the inflated building test introduction layout and looks up its finish button once, so
 * callers reach it as a field; inflate builds the view tree and hands it to bind, which checks
 * that the button is there.
 */
package com.bralatro.surveyor.network.internet.speedtest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.bralatro.surveyor.network.internet.speedtest.R;

/** View binding of fragment_building_test_introduction: the introduction and its finish button. */
public final class FragmentBuildingTestIntroductionBinding {
    private final View rootView;
    public final Button btnFinishIntroduction;

    private FragmentBuildingTestIntroductionBinding(View rootView, Button btnFinishIntroduction) {
        this.rootView = rootView;
        this.btnFinishIntroduction = btnFinishIntroduction;
    }

    public View getRoot() {
        return rootView;
    }

    public static FragmentBuildingTestIntroductionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the layout's own root comes back; attaching is done by
        // hand below and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_building_test_introduction, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentBuildingTestIntroductionBinding bind(View root) {
        Button button = root.findViewById(R.id.btn_finish_introduction);
        // A layout without this button fails here, when it is bound, not later when the button is
        // first used.
        if (button == null) {
            throw new NullPointerException("Missing required view with ID: btn_finish_introduction");
        }
        return new FragmentBuildingTestIntroductionBinding(root, button);
    }
}
