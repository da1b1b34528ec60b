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
}
