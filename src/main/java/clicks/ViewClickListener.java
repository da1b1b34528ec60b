package clicks;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.bralatro.surveyor.network.internet.speedtest.R;

import setup.SetupFlow;

/**
 * The setup screens' click listeners, merged into one class that switches on a case number:
 * 5 the training screen's skip link and 6 the last onboarding page's continue button (both end the
 * setup), 7 the welcome screen's continue button (on to getting started).
 */
public final class ViewClickListener implements View.OnClickListener {
    public final int caseId;
    public final Fragment fragment;

    public ViewClickListener(int caseId, Fragment fragment) {
        this.caseId = caseId;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (caseId) {
            case 5:
            case 6:
                SetupFlow.finishSetup(fragment);
                return;
            case 7:
                NavHostFragment.findNavController(fragment).navigate(R.id.getting_started_dest, null);
                return;
            default:
                return;
        }
    }
}
