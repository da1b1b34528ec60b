package setup;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import com.bralatro.surveyor.main.setuprocess.LocationPermissionFragment;
import com.bralatro.surveyor.network.internet.speedtest.R;

/**
 * The location permission screen's click listeners, merged into one class that switches on a case
 * number: 0 the privacy policy link (opens it in the browser), 1 the grant button (asks Android for
 * precise and approximate location; after a denial Android no longer asks, so the app's settings
 * screen is opened instead, and the result is checked on return).
 */
public final class PermissionClickListener implements View.OnClickListener {
    public final LocationPermissionFragment fragment;
    public final int caseId;

    public PermissionClickListener(LocationPermissionFragment fragment, int caseId) {
        this.fragment = fragment;
        this.caseId = caseId;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void onClick(View view) {
        switch (caseId) {
            case 0:
                fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(fragment.getString(R.string.privacy_policy_url))));
                return;
            default:
                if (fragment.permissionDenied) {
                    Intent settings = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", fragment.requireContext().getPackageName(), null));
                    fragment.settingsLauncher.launch(settings);
                } else {
                    fragment.permissionLauncher.launch(new String[]{
                            "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"});
                }
                return;
        }
    }
}
