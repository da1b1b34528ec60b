package setup;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.onboarding.OnboardingPagerAdapter;

/**
 * The setup screens' pager adapter as the setup fragments name it: the onboarding pager adapter
 * under another name, handing its page count and pages on to one.
 */
public final class SetupPagerAdapter extends FragmentStateAdapter {
    public final OnboardingPagerAdapter pages;

    public SetupPagerAdapter(int pageType, Fragment fragment) {
        super(fragment);
        this.pages = new OnboardingPagerAdapter(pageType, fragment);
    }

    @Override
    public final int getItemCount() {
        return pages.getItemCount();
    }

    @Override
    public final Fragment createFragment(int position) {
        return pages.createFragment(position);
    }
}
