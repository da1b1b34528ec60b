package actions;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bralatro.surveyor.main.setuprocess.AppUsageFragment;
import com.bralatro.surveyor.network.internet.speedtest.R;

import setup.SetupFlow;

/**
 * The setup tutorial's button actions, merged into one class that switches on a case number:
 * 2 an app-usage page's button (the next page, or the end of the setup on the last page),
 * 3 the training screen's start-tutorial button (on to the app-usage pages).
 */
public final class SnackbarAction implements View.OnClickListener {
    public final Fragment fragment;
    public final int caseId;
    public final View view;

    public SnackbarAction(Fragment fragment, int caseId, View view) {
        this.fragment = fragment;
        this.caseId = caseId;
        this.view = view;
    }

    @Override
    public final void onClick(View clicked) {
        switch (caseId) {
            case 2: {
                Fragment parent = fragment.getParentFragment();
                if (parent instanceof AppUsageFragment && ((AppUsageFragment) parent).viewPager != null) {
                    AppUsageFragment appUsage = (AppUsageFragment) parent;
                    RecyclerView.Adapter<?> adapter = appUsage.viewPager.getAdapter();
                    int next = appUsage.viewPager.getCurrentItem() + 1;
                    if (adapter != null && next < adapter.getItemCount()) {
                        appUsage.viewPager.setCurrentItem(next);
                        return;
                    }
                    SetupFlow.finishSetup(appUsage);
                    return;
                }
                SetupFlow.finishSetup(fragment);
                return;
            }
            case 3:
                NavHostFragment.findNavController(fragment).navigate(R.id.app_usage_dest, null);
                return;
            default:
                return;
        }
    }
}
