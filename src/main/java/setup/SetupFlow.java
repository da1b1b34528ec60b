package setup;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.bralatro.surveyor.network.internet.speedtest.R;

/** The end of the first-run setup, shared by the setup screens' buttons. */
public final class SetupFlow {
    private SetupFlow() {
    }

    /**
     * Records setup as done (R.string.setup_key in the global preferences, which the starter reads
     * to go straight to the main screen next time), opens the main activity and closes the
     * starter's.
     */
    public static void finishSetup(Fragment fragment) {
        Context context = fragment.requireContext();
        context.getSharedPreferences(context.getString(R.string.preference_file_key_global), Context.MODE_PRIVATE)
                .edit()
                .putBoolean(context.getString(R.string.setup_key), true)
                .apply();
        NavHostFragment.findNavController(fragment).navigate(R.id.main_activity_dest, null);
        Activity activity = fragment.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }
}
