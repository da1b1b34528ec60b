package actions;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.bralatro.surveyor.main.setuprocess.AppUsageFragment;
import com.bralatro.surveyor.network.internet.speedtest.R;

import app.search.ui.SettingsScreens;

import setup.SetupFlow;

/**
 * The setup tutorial's button actions, merged into one class that switches on a case number:
 * 2 an app-usage page's button (its persona chosen, then the end of the setup),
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
                // Each page's button names its persona, the pages in the order of the settings'
                // persona page (SettingsScreens.sectionNames): it is stored as the user's, as there.
                Bundle arguments = fragment.getArguments();
                int page = arguments != null ? arguments.getInt("page", 1) : 1;
                Context context = fragment.requireContext();
                context.getSharedPreferences(context.getString(R.string.preference_file_key_global), Context.MODE_PRIVATE)
                        .edit()
                        .putString(context.getString(R.string.persona_key), SettingsScreens.INSTANCE.getSectionNames().get(page - 1))
                        .apply();
                Fragment parent = fragment.getParentFragment();
                SetupFlow.finishSetup(parent instanceof AppUsageFragment ? parent : fragment);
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
