/*
 * Wraps FloorPlanContent in an AnimatedContent keyed on imageUri, so switching between the
 * placeholder and a chosen image is animated. Every other constructor argument is passed through
 * unchanged.
 */
package app.theme2

import android.net.Uri
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState

@OptIn(ExperimentalPermissionsApi::class)
class FloorPlanImageCard(
    private val imageUri: Uri?,
    private val onImageClick: () -> Unit,
    private val permissionGranted: Boolean,
    private val onRequestPermission: @Composable AnimatedVisibilityScope.() -> Unit,
    private val onPermissionDenied: () -> Unit,
    private val permissionState: PermissionState,
    private val onDismiss: () -> Unit
) {

    @Composable
    operator fun invoke(scope: ColumnScope) {
        // Each target state gets its own uri and its own FloorPlanContent, so the outgoing and
        // incoming layouts can both render during the transition.
        AnimatedContent(
            targetState = imageUri,
            label = "Floor plan image selector"
        ) { uri ->
            FloorPlanContent(
                onImageClick = onImageClick,
                permissionGranted = permissionGranted,
                onRequestPermission = onRequestPermission,
                onPermissionDenied = onPermissionDenied,
                permissionState = permissionState,
                onDismiss = onDismiss
            ).invoke(this, uri)
        }
    }

}
