/*
 * Shows one app-usage section page chosen by the page number that OnboardingPagerAdapter sets for
 * its three-page type. K inflates the section layout and attaches a click action to its button. V
 * then sets the icon, title, button label and description for page 2 (in-building survey) or page
 * 3 (site survey). Page 1, missing arguments and any other number keep the layout's own content.
 */
package app.onboarding;

import actions.SnackbarAction;

import android.os.BaseBundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bralatro.surveyor.network.internet.speedtest.R;

import speedtest.ui2.Intrinsics;
import androidx.fragment.app.c0_2;

public final class TrainingSectionFragment extends c0_2 {
    public static final int $stable;

    static {
        $stable = 0;
    }

    @Override
    public final View K(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View root = layoutInflater.inflate(R.layout.fragment_app_usage_item, viewGroup, false);
        Button button = (Button) root.findViewById(R.id.btn_app_usage);
        // The listener is attached before V runs, so it is in place on every page, page 1
        // included.
        button.setOnClickListener(new SnackbarAction(this, 2, button));
        return root;
    }

    @Override
    public final void V(View view) {
        int i;
        Intrinsics.checkNotNullParameter(view, "view");
        BaseBundle arguments = D;
        // A bundle without a page key counts as no arguments, and nothing is changed.
        if (arguments == null || !arguments.containsKey("page")) {
            arguments = null;
        }
        if (arguments != null) {
            View mainIconView = view.findViewById(R.id.iv_training_section_main_icon);
            Intrinsics.checkNotNullExpressionValue(mainIconView, "findViewById(...)");
            ImageView imageView = (ImageView) mainIconView;
            View titleView = view.findViewById(R.id.tv_training_section_title);
            Intrinsics.checkNotNullExpressionValue(titleView, "findViewById(...)");
            TextView textView = (TextView) titleView;
            View descriptionView = view.findViewById(R.id.tv_training_section_description);
            Intrinsics.checkNotNullExpressionValue(descriptionView, "findViewById(...)");
            TextView textView2 = (TextView) descriptionView;
            View buttonView = view.findViewById(R.id.btn_app_usage);
            Intrinsics.checkNotNullExpressionValue(buttonView, "findViewById(...)");
            Button button = (Button) buttonView;
            if (arguments.getInt("page") == 2) {
                imageView.setImageResource(R.drawable.icon_in_building);
                textView.setText(R.string.in_building_survey);
                button.setText(R.string.in_building_survey);
                // The description id is kept in i and applied once after both branches, so pages 2
                // and 3 share the final setText.
                i = R.string.in_building_survey_message;
            } else {
                if (arguments.getInt("page") != 3) {
                    // Any page other than 2 or 3 returns before any view is touched.
                    return;
                }
                imageView.setImageResource(R.drawable.icon_site_testing_98);
                button.setText(R.string.site_survey_title);
                textView.setText(R.string.site_survey_title);
                i = R.string.site_testing_message;
            }
            textView2.setText(i);
        }
    }
}
