package app.mapping;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * The program's tab configuration strategies, merged into one class that switches on a case number
 * (its name comes from minifying). Case 1: the setup pagers' page indicator, one untitled tab (a dot)
 * per page.
 */
public final class e_2 implements TabLayoutMediator.TabConfigurationStrategy {
    public final int caseId;

    public e_2(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        switch (caseId) {
            case 1:
                tab.setText(null);
                return;
            default:
                return;
        }
    }
}
