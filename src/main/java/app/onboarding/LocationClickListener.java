/*
 * Handles taps on the location permission screen, branching on type. Type 0 opens the privacy
 * policy page in a viewing app; any other type drives the permission flow. While the fragment has
 * not recorded a denial, that flow asks the system for permissions. Once it has, it opens this
 * app's settings page instead.
 */
package app.onboarding;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import com.bralatro.supportlib.tools.BralatroTools;
import com.bralatro.surveyor.main.setuprocess.LocationPermissionFragment;
import com.bralatro.surveyor.network.internet.speedtest.R;

import speedtest.ui2.Intrinsics;

public final class LocationClickListener implements View.OnClickListener {
    // 0: opens the privacy policy, otherwise: requests the location permissions
    public final int type;
    public final LocationPermissionFragment fragment;

    public LocationClickListener(LocationPermissionFragment locationPermissionFragment, int i) {
        this.type = i;
        this.fragment = locationPermissionFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                LocationPermissionFragment fragment = this.fragment;
                int i = LocationPermissionFragment.$stable;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                try {
                    // The URL comes from a string resource. Any failure to parse it or start the
                    // activity, for example when no app can open it, is caught and logged, so the
                    // tap shows nothing.
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(fragment.getString(R.string.privacy_policy_url)));
                    intent.addFlags(268435456);
                    fragment.requireContext().startActivity(intent);
                    return;
                } catch (Exception e) {
                    BralatroTools.logException("LocationPermissionFragment", e);
                    return;
                }
            default:
                LocationPermissionFragment fragment2 = this.fragment;
                int i2 = LocationPermissionFragment.$stable;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                if (!fragment2.permissionDenied) {
                    int i3 = Build.VERSION.SDK_INT;
                    // The permission set depends on the API level. Level 30 and above ask for
                    // coarse and fine location, level 29 asks for fine and background, and older
                    // levels ask only for fine.
                    String[] strArr = i3 >= 30 ? new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"} : i3 == 29 ? new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_BACKGROUND_LOCATION"} : new String[]{"android.permission.ACCESS_FINE_LOCATION"};
                    // If access is already held, the launcher is skipped and the fragment is told
                    // of success directly.
                    if (fragment2.hasLocationPermission()) {
                        BralatroTools.log("LocationPermissionFragment", "All permissions already granted.");
                        fragment2.handlePermissionResult(true);
                        return;
                    } else {
                        fragment2.permissionLauncher.launch(strArr);
                        return;
                    }
                }
                // After a denial the system dialog is not offered again; the app details page for
                // this package is opened through settingsLauncher instead.
                Intent intent2 = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", fragment2.requireContext().getPackageName(), null));
                fragment2.settingsLauncher.launch(intent2);
                return;
        }
    }
}
