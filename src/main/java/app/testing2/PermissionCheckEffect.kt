/*
 * Loads the view model's settings first. Then, only on API levels above 32, it requests the given
 * permission when the permission exists, is not yet granted and needs no rationale; otherwise
 * nothing further happens.
 */
package app.testing2

import android.content.Context
import android.os.Build
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.PermissionStatus
import com.google.accompanist.permissions.shouldShowRationale
import com.bralatro.surveyor.main.testing.TestingViewModel

@OptIn(ExperimentalPermissionsApi::class)
suspend fun PermissionCheckEffect(
    viewModel: TestingViewModel,
    context: Context,
    permissionState: PermissionState?
) {
    viewModel.loadSettingsState(context)

    // SDK_INT above 32 means API 33 and later.
    if(Build.VERSION.SDK_INT > 32) {
        if (permissionState != null && permissionState.status != PermissionStatus.Granted) {
            // Request only while no rationale has to be shown first
            if (permissionState.status.shouldShowRationale.not()) {
                permissionState.launchPermissionRequest()
            }
        }
    }
}
