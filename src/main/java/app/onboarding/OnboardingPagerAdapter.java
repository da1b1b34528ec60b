package app.onboarding;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.bralatro.surveyor.Configuration;

import speedtest.ui2.Intrinsics;

public final class OnboardingPagerAdapter extends FragmentStateAdapter {
    // 0: three pages, otherwise two
    public final int pageType;

    /**
     * Both branches run the same null check on fragment. pageType only affects getItemCount.
     */
    public OnboardingPagerAdapter(int pageType, Fragment fragment) {
        super(fragment);
        this.pageType = pageType;
        if (pageType != 1) {
            Intrinsics.checkNotNullParameter(fragment, "fragment");
            return;
        }
        Intrinsics.checkNotNullParameter(fragment, "fragment");
    }

    @Override
    public final int getItemCount() {
        // pageType 0 gives three pages. Every other value gives two, and the Configuration access
        // does not change that count.
        switch (pageType) {
            case 0:
                return 3;
            default:
                Configuration.INSTANCE.getClass();
                return 2;
        }
    }

    /**
     * Page n (from 1) of the pager: type 0 shows the app-usage sections (TrainingSectionFragment),
     * the others the onboarding pages (OnboardingPageFragment), the last of which shows the
     * continue button.
     */
    @Override
    public final Fragment createFragment(int position) {
        android.os.Bundle arguments = new android.os.Bundle();
        arguments.putInt("page", position + 1);
        arguments.putBoolean("is_last_page", position == getItemCount() - 1);
        Fragment page = pageType == 0 ? new TrainingSectionFragment() : new OnboardingPageFragment();
        page.setArguments(arguments);
        return page;
    }
}
