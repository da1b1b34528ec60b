/*
 * Handles results coming back to the location permission screen, branching on type. Type 0 walks
 * the map from each requested permission to its grant flag and stops at the first entry that
 * settles the outcome. It reports that outcome through the fragment's handlePermissionResult as
 * true or false; entries that settle nothing are only logged. Any other type ignores the
 * ActivityResult it receives and only rechecks whether location access is now held. The fragment's
 * unusedCount carries over between requests and limits how many fine-location denials are
 * tolerated.
 */
package app.onboarding;

import android.os.Build;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.bralatro.supportlib.tools.BralatroTools;
import com.bralatro.surveyor.main.setuprocess.LocationPermissionFragment;
import com.bralatro.surveyor.network.internet.speedtest.R;

import java.util.Map;

import speedtest.ui2.Intrinsics;

public final class PermissionResultCallback implements ActivityResultCallback {
    // 0: result of the permission request, otherwise: return from the app settings screen
    public final int type;
    public final LocationPermissionFragment fragment;

    public PermissionResultCallback(LocationPermissionFragment locationPermissionFragment, int i) {
        this.type = i;
        this.fragment = locationPermissionFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (this.type) {
            case 0:
                Map<String, Boolean> result = (Map<String, Boolean>) obj;
                LocationPermissionFragment fragment = this.fragment;
                int i = LocationPermissionFragment.$stable;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNull(result);
                // An empty map reports nothing. The outcome can depend on which entry the map
                // yields first.
                for (Map.Entry<String, Boolean> entry : result.entrySet()) {
                    String key = entry.getKey();
                    boolean granted = entry.getValue();
                    if (key.equals("android.permission.ACCESS_BACKGROUND_LOCATION")) {
                        // Background access alone is not enough: success also needs
                        // hasLocationPermission, and every other case for this key ends in
                        // failure.
                        if (granted) {
                            if (fragment.hasLocationPermission()) {
                                BralatroTools.log("LocationPermissionFragment", key + " granted");
                                fragment.handlePermissionResult(true);
                                return;
                            }
                            BralatroTools.log("LocationPermissionFragment", key + " granted but ACCESS_FINE_LOCATION isn't");
                        } else {
                            BralatroTools.log("LocationPermissionFragment", key + " declined");
                        }
                        fragment.handlePermissionResult(false);
                        return;
                    }
                    if (key.equals("android.permission.ACCESS_COARSE_LOCATION")) {
                        // This branch runs only above API level 30; at level 30 and below a coarse
                        // result is just logged. When coarse access is granted, the
                        // precise-location message is shown in the error colour and the loop moves
                        // on to the next entry.
                        if (Build.VERSION.SDK_INT > 30) {
                            if (!granted) {
                                fragment.handlePermissionResult(false);
                                return;
                            }
                            BralatroTools.log("LocationPermissionFragment", "Android > 11 " + key + " granted, asking for ACCESS_FINE_LOCATION permission");
                            String string = fragment.getString(R.string.missing_precise_location_permission);
                            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                            fragment.showPermissionMessage(fragment.errorColor, string);
                        }
                    } else if (key.equals("android.permission.ACCESS_FINE_LOCATION")) {
                        if (granted) {
                            // A granted fine location always succeeds; the extra log line is
                            // written only below level 29.
                            if (Build.VERSION.SDK_INT < 29) {
                                BralatroTools.log("LocationPermissionFragment", "Android < 10 " + key + " granted, starting the app");
                            }
                            fragment.handlePermissionResult(true);
                            return;
                        }
                        if (Build.VERSION.SDK_INT < 30) {
                            fragment.handlePermissionResult(false);
                            return;
                        }
                        // Below level 30 a denial has already failed above. From level 30 up, the
                        // count lives on the fragment, so on level 31 a first denial raises it to
                        // 1 and the loop goes on, while a second denial raises it to 2 and ends in
                        // failure.
                        if (++fragment.unusedCount > 1) {
                            BralatroTools.log("LocationPermissionFragment", "Android > 11 " + key + " declined more than once");
                            fragment.handlePermissionResult(false);
                            return;
                        }
                    }
                    BralatroTools.log("LocationPermissionFragment", key + " : " + granted);
                }
                return;
            default:
                ActivityResult activityResult = (ActivityResult) obj;
                LocationPermissionFragment fragment2 = this.fragment;
                int i3 = LocationPermissionFragment.$stable;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                // Success is reported only when access is now held; otherwise nothing is reported
                // and the screen stays as it is.
                if (fragment2.hasLocationPermission()) {
                    BralatroTools.log("LocationPermissionFragment", "Background permission granted");
                    fragment2.handlePermissionResult(true);
                    return;
                }
                BralatroTools.log("LocationPermissionFragment", "Still missing background permissions");
                return;
        }
    }
}
