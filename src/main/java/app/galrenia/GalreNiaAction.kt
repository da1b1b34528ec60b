/*
 * Runs one of two click handlers, picked by kind, over untyped fields that each branch casts to
 * the types it needs. Kind 0 launches a scroll back to the list top on host, then subscribes the
 * view model to results and starts the test. Any other kind hides the site list dialog, then
 * either passes the stored Uri and site entry on when the permission is granted or requests the
 * permission.
 */
package app.galrenia

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.activity.ResultLauncher
import app.actions.ListScrollController
import app.sitetest.SiteEntry
import app.testing2.ScriptProcessorManager
import app.ui.findMainActivity
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.isGranted
import com.bralatro.surveyor.main.testing.sitetest.SiteCellListScreenViewModel
import com.bralatro.testinglib.testcollection.GalreNiaTest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalPermissionsApi::class)
class GalreNiaAction(
    val host: Any,
    val controller: Any,
    val context: Context,
    val handler: Any,
    val item: Any,
    val stateHolder: Any,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                (host as CoroutineScope).launch(block = GalreNiaCoroutine(stateHolder as ListScrollController))
                val viewModel = controller as GalreNiaViewModel
                // A null activity throws here, before the view model subscribes or starts
                // anything.
                val activity = findMainActivity(context)!!
                val scriptProcessor = handler as ScriptProcessorManager
                // Subscription comes before startTest, so the view model is listening before the
                // run begins.
                viewModel.subscribeToResults(activity, scriptProcessor, context)
                viewModel.startTest(
                    context,
                    scriptProcessor,
                    item as GalreNiaTest
                )
            }

            else -> {
                (host as SiteCellListScreenViewModel).dialogVisible.value = false
                // The dialog is already hidden at this point, whichever way the permission check
                // goes.
                val permissionState = controller as PermissionState
                if (permissionState.status.isGranted) {
                    com.bumptech.glide.c_2.B0(
                        context,
                        handler as ResultLauncher,
                        (stateHolder as MutableState<*>).value as Uri?,
                        item as SiteEntry
                    )
                } else {
                    // Without the permission, the Uri and entry are not used in this call.
                    permissionState.launchPermissionRequest()
                }
            }
        }
    }
}
