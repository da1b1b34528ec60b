/*
 * Shows one onboarding page chosen by the arguments OnboardingPagerAdapter sets: page, counting
 * from 1, and is_last_page. K inflates the page layout, and V then fills in the icons and texts.
 * Pages 2 and 3 get the map and the support content. Any other page keeps the layout's own content
 * apart from the small icon. The continue button gets its listener on every page but is made
 * visible only on page 2 or 3, and only when that page is the last.
 */
package app.onboarding;

import android.os.BaseBundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import clicks.ViewClickListener;

import com.bralatro.surveyor.network.internet.speedtest.R;

import speedtest.ui2.Intrinsics;
import androidx.fragment.app.c0_2;

public final class OnboardingPageFragment extends c0_2 {
    public static final int $stable;

    static {
        $stable = 0;
    }

    @Override
    public final View K(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The view is inflated without being attached to viewGroup; viewGroup still supplies its
        // layout params.
        return layoutInflater.inflate(R.layout.fragment_training_item, viewGroup, false);
    }

    @Override
    public final void V(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        BaseBundle arguments = D;
        // A bundle without a page key is treated like no bundle, and the view keeps its layout
        // content.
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
            View smallIconView = view.findViewById(R.id.iv_training_section_small_icon);
            Intrinsics.checkNotNullExpressionValue(smallIconView, "findViewById(...)");
            ImageView imageView2 = (ImageView) smallIconView;
            View descriptionView = view.findViewById(R.id.tv_training_section_description);
            Intrinsics.checkNotNullExpressionValue(descriptionView, "findViewById(...)");
            TextView textView2 = (TextView) descriptionView;
            View continueView = view.findViewById(R.id.btn_continue);
            Intrinsics.checkNotNullExpressionValue(continueView, "findViewById(...)");
            Button button = (Button) continueView;
            button.setOnClickListener(new ViewClickListener(6, this));
            // This icon is set before the page check, so page 1 and any unknown page still get it.
            imageView2.setImageResource(R.drawable.icon_testing_page_active);
            if (arguments.getInt("page") == 2) {
                imageView2.setImageResource(R.drawable.icon_map_active);
                imageView.setImageResource(R.drawable.onboarding_image_2);
                textView.setText(R.string.map_title);
                textView2.setText(R.string.map_message);
                if (!arguments.getBoolean("is_last_page")) {
                    return;
                }
            } else {
                // Page 1, and any number other than 2 or 3, stops here, so its button is never
                // made visible even when is_last_page is true. For example, the two-page adapter
                // marks page 2 as last, which then shows the map content and the button.
                if (arguments.getInt("page") != 3) {
                    return;
                }
                imageView2.setImageResource(R.drawable.icon_support_active);
                imageView.setImageResource(R.drawable.onboarding_image_3);
                textView.setText(R.string.contact_support_title);
                textView2.setText(R.string.contact_support_message);
                if (!arguments.getBoolean("is_last_page")) {
                    return;
                }
            }
            // the continue button only shows on the last page
            button.setVisibility(0);
        }
    }
}
