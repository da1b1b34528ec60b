// Stands for accompanist-permissions' MutablePermissionState (internal there) under its minified name:
// a() reads the permission's current status, d holds the status the UI reads, e is the request launcher.
package com.google.accompanist.permissions

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

@OptIn(ExperimentalPermissionsApi::class)
class a_2(
    @JvmField val permission: String,
    private val context: Context,
    private val activity: Activity,
) {
    @JvmField val d: MutableState<PermissionStatus> = mutableStateOf(a())

    @JvmField var e: ActivityResultLauncher<String>? = null

    /** the permission's status now: granted, or denied with whether a rationale should be shown */
    fun a(): PermissionStatus =
        if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
            PermissionStatus.Granted
        } else {
            PermissionStatus.Denied(ActivityCompat.shouldShowRequestPermissionRationale(activity, permission))
        }
}
