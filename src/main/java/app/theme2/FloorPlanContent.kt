/*
 * Shows one state of the floor-plan picker: the chosen image with a close button in its corner,
 * or, when the Uri is null, a 16:9 placeholder with a prompt and two action cards. Every callback
 * comes in through the constructor and runs only on a click, except onRequestPermission, which is
 * composed inside an AnimatedVisibility. The second card reads the permission status at click
 * time: if granted it calls onDismiss, otherwise it starts the system permission request.
 */
package app.theme2

import android.net.Uri
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Create
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import app.theme.Dimens
import coil.compose.AsyncImage
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.isGranted
import com.bralatro.surveyor.network.internet.speedtest.R

/**
 * Opt-in is required because PermissionState and the clickable Card overload are experimental
 * APIs.
 */
@OptIn(ExperimentalPermissionsApi::class, ExperimentalMaterial3Api::class)
class FloorPlanContent(
    private val onImageClick: () -> Unit,
    private val permissionGranted: Boolean,
    private val onRequestPermission: @Composable AnimatedVisibilityScope.() -> Unit,
    private val onPermissionDenied: () -> Unit,
    private val permissionState: PermissionState,
    private val onDismiss: () -> Unit
) {

    @Composable
    operator fun invoke(anim: AnimatedContentScope, uri: Uri?) {
        // Box returns Unit, so let yields a non-null value and the run fallback fires only for a
        // null uri; a nullable last expression here would make both branches run.
        uri?.let {
            Box(modifier = Modifier.fillMaxWidth()) {
                // FillWidth scales the image to the full width and lets its height follow the
                // image's own ratio, so the Box grows with it.
                AsyncImage(
                    model = uri,
                    contentDescription = "Floor plan image",
                    modifier = Modifier.fillMaxWidth().align(Alignment.Center),
                    contentScale = ContentScale.FillWidth
                )
                // TopEnd alignment lays the button over the image's top-right corner rather than
                // below it.
                FilledIconButton(
                    onClick = onImageClick,
                    modifier = Modifier.align(Alignment.TopEnd)
                ) {
                    Icon(Icons.Default.Close, contentDescription = null)
                }
            }
        } ?: run {
            // Height is width divided by 1.7777778 (16:9), so a 320px-wide column is 180px tall.
            val columnModifier = Modifier.padding(Dimens.padding).aspectRatio(1.7777778f)
            Column(
                modifier = columnModifier.fillMaxSize()
            ) {
                // After the text and animated block take their natural height, the rest splits
                // 1:1:3 between this spacer, the lower spacer and the Row; with 100px left that
                // gives 20, 20 and 60.
                Spacer(modifier = Modifier.weight(1f))
                Text(
                    text = stringResource(R.string.building_select_an_image_for_the_floor_plan),
                    modifier = Modifier.align(Alignment.CenterHorizontally)
                )
                // The block is present only while permissionGranted is true, and it animates in or
                // out when that flag changes.
                AnimatedVisibility(
                    visible = permissionGranted,
                    modifier = Modifier.align(Alignment.CenterHorizontally)
                ) {
                    onRequestPermission()
                }
                Spacer(modifier = Modifier.weight(1f))
                Row(
                    modifier = Modifier.weight(3f).fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(Dimens.spacing)
                ) {
                    // This card calls onPermissionDenied on every click, whatever the permission
                    // status.
                    Card(
                        onClick = onPermissionDenied,
                        modifier = Modifier.weight(1f)
                    ) {
                        Icon(Icons.Default.Add, contentDescription = null)
                    }
                    Card(
                        onClick = {
                            // Only continue once the permission has been granted
                            if (permissionState.status.isGranted) {
                                onDismiss()
                            } else {
                                // After the user grants access, a second click is needed to reach
                                // onDismiss, since this branch does not call it.
                                permissionState.launchPermissionRequest()
                            }
                        },
                        modifier = Modifier.weight(1f).fillMaxHeight()
                    ) {
                        Icon(Icons.Default.Create, contentDescription = null)
                    }
                }
            }
        }
    }

}
