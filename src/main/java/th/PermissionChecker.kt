package th

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.bralatro.supportlib.tools.BralatroTools

/**
 * Checks the runtime permissions the surveys need (location and phone state) and logs the missing
 * ones; with requestMissing set and an activity as context, asks the user for them.
 */
class PermissionChecker(private val context: Context) {

    /** Returns true when every required permission is granted. */
    fun checkPermissions(requestMissing: Boolean): Boolean {
        val missing = REQUIRED.filter {
            ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isNotEmpty()) {
            BralatroTools.log("PermissionChecker", "Missing permissions: $missing")
            if (requestMissing && context is Activity) {
                ActivityCompat.requestPermissions(context, missing.toTypedArray(), REQUEST_CODE)
            }
        }
        return missing.isEmpty()
    }

    companion object {
        const val REQUEST_CODE = 1001
        val REQUIRED = listOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.READ_PHONE_STATE,
        )
    }
}
