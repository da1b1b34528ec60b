package app.compose.util

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.TempImageUriProvider
import androidx.navigation.compose.q_2
import app.floor.Building
import app.survey.ui2.CollectModelLambda
import app.survey.ui2.ComposeContentSlot
import app.survey.ui2.ErrorSnackbarContent
import app.survey.ui2.ThemeTokens
import app.survey.ui2.FloorNameInputHandler
import app.testing2.ActionLambda
import app.testscript.ui.TestScriptModel
import app.ui.lambda.SwitchingLambda
import com.bralatro.supportlib.tools.BralatroTools
import com.bralatro.surveyor.main.testing.buildingtest.floor.add.BuildingFloorAddViewModel
import com.bralatro.surveyor.network.internet.speedtest.R
import crop.CropResult
import de.LocalAlertDialog
import functions.ZeroArgFunction
import java.io.File
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Adds a floor to [building] (building_directions_floor_add): the floor's name, its floor plan picked
 * from the device's pictures and the test script to run on it, from the team's scripts and the user's
 * own. Save checks that a name and a plan are given (each missing one is marked) and stores the new
 * floor as floor number [existingFloorCount]; once it is saved, [onBack] leaves the screen.
 */
@Composable
fun AddFloorLevelScreen(building: Building, existingFloorCount: Int, onBack: () -> Unit) {
    buildingSetupContent(building, existingFloorCount, onBack, onBack, hiltViewModelOf<BuildingFloorAddViewModel>())
}

/**
 * The add-floor screen's content for [viewModel] (as FloorAddContentWrapper's variant 0 draws it): the form of
 * floorAddScreen on the view model's state; the floor is saved as number [existingFloorCount] of [building], and
 * [onSaved] runs once it is, [onCancel] when the user leaves without saving.
 */
@Composable
@Suppress("UNCHECKED_CAST")
fun buildingSetupContent(
    building: Building,
    existingFloorCount: Int,
    onSaved: () -> Unit,
    onCancel: () -> Unit,
    viewModel: BuildingFloorAddViewModel
) {
    val name by viewModel.floorName.collectAsState()
    val imageUri by viewModel.imageUri.collectAsState()
    val saving by viewModel.isSaving.collectAsState()
    val nameError by viewModel.nameError.collectAsState()
    val imageError by viewModel.imageError.collectAsState()
    val selected by viewModel.selectedTest.collectAsState()
    val teamScripts by viewModel.testScriptsState.collectAsState()
    val ownScripts by viewModel.customScriptsState.collectAsState()
    val scope = rememberCoroutineScope()

    val context = LocalContext.current
    val alert = LocalAlertDialog.current
    // The form keeps the app's own copy (like a crop's output), which it deletes once saved or
    // left; the picked picture stays the user's. The plan is turned
    // upright by the photo's orientation tag and kept within 2000 x 2000; a picture that can't be read is logged,
    // reported as a failed crop result (q_2 kind 22), and leaves the form as it was.
    fun usePlan(uri: Uri) {
        scope.launch {
            val copy = withContext(Dispatchers.IO) {
                val copy = File(context.cacheDir, "floor_plan_${System.currentTimeMillis()}")
                try {
                    val plan = uprightPlan(context, uri, copy)
                    copy.outputStream().use { plan.compress(Bitmap.CompressFormat.PNG, 100, it) }
                    copy
                } catch (e: Exception) {
                    BralatroTools.logException("AddFloorLevelScreen", e)
                    copy.delete()
                    null
                }
            } ?: run {
                q_2(alert, 22, viewModel).invoke(CropResult(null, IOException("The picked floor plan can't be read")))
                return@launch
            }
            // A picture picked before is replaced: its copy goes.
            viewModel.deleteSelectedFile()
            q_2(alert, 22, viewModel).invoke(CropResult(Uri.fromFile(copy), null))
            viewModel.imageError.value = false
        }
    }
    val pickImage = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        if (uri != null) usePlan(uri)
    }
    // A photo is taken into a temp picture (TempImageUriProvider, shared through the manifest's
    // provider) once the camera may be used, and is then taken as a picked picture; a camera that can't be opened is
    // said with the floor plan's camera error toast. The picture's place outlives the form's screen being made anew
    // while the camera is in front.
    val photo = rememberSaveable { TempImageUriProvider(2, context).invoke() as MutableState<Uri> }
    val takePhoto = rememberLauncherForActivityResult(ActivityResultContracts.TakePicture()) { taken ->
        if (taken) usePlan(photo.value)
    }
    val askCamera = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) {
            try {
                takePhoto.launch(photo.value)
            } catch (e: Exception) {
                Toast.makeText(context, R.string.building_floor_plan_open_camera_error, Toast.LENGTH_LONG).show()
                BralatroTools.logException("AddFloorLevelScreen", e)
            }
        }
    }

    // The listener of the saved floor (CollectModelLambda).
    LaunchedEffect(viewModel) {
        (CollectModelLambda(viewModel, ZeroArgFunction { onSaved() }, null) as suspend CoroutineScope.() -> Unit)(this)
    }

    floorAddScreen(
        name = name ?: "",
        imageUri = imageUri,
        onNameChange = {
            FloorNameInputHandler(viewModel, 0)(it)
            viewModel.nameError.value = false
        },
        nameError = nameError == true,
        imageError = imageError == true,
        selectedTest = selected,
        onPickImage = { pickImage.launch("image/*") },
        onTakePhoto = { askCamera.launch(Manifest.permission.CAMERA) },
        teamScripts = (teamScripts as List<*>?).orEmpty(),
        customScripts = (ownScripts as List<*>?).orEmpty(),
        onSelectTest = FloorNameInputHandler(viewModel, 1),
        onClearTest = { viewModel.mutableSelectedTest.value = null },
        // Saved in the view model's scope, off the main thread (the save action, ActionLambda 1), so a screen
        // made anew meanwhile doesn't cut it short.
        onSave = { ActionLambda(viewModel, building, existingFloorCount, 1).invoke() },
        isSaving = saving == true,
        floorNumber = existingFloorCount + 1,
        onCancel = onCancel
    )
}

/**
 * The add-floor form (as FloorAddScreenContent hands its captured state on, in this order): the floor's [name]
 * (each edit to [onNameChange]; [nameError] marks a missing one), its floor plan [imageUri] (picked with
 * [onPickImage] or taken with [onTakePhoto]; [imageError] marks a missing one), the test script [selectedTest]
 * picked from [teamScripts] and [customScripts] with [onSelectTest] (none with [onClearTest]); [onSave] saves the
 * floor, disabled while [isSaving]; [floorNumber] is the number the floor gets; [onCancel] leaves.
 */
@Composable
fun floorAddScreen(
    name: String,
    imageUri: Uri?,
    onNameChange: (String) -> Unit,
    nameError: Boolean,
    imageError: Boolean,
    selectedTest: TestScriptModel?,
    onPickImage: () -> Unit,
    onTakePhoto: () -> Unit,
    teamScripts: List<*>,
    customScripts: List<*>,
    onSelectTest: (TestScriptModel?) -> Unit,
    onClearTest: () -> Unit,
    onSave: () -> Unit,
    isSaving: Boolean,
    floorNumber: Int,
    onCancel: () -> Unit,
) {
    val scripts = (teamScripts + customScripts).filterIsInstance<TestScriptModel>()
    Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
        // The form scrolls above its buttons, which stay in reach on a short screen or with large text.
        Column(modifier = Modifier.weight(1f).verticalScroll(rememberScrollState())) {
            Text("Floor $floorNumber", style = MaterialTheme.typography.titleLarge)
            OutlinedTextField(
                value = name,
                onValueChange = onNameChange,
                label = { Text("Floor name") },
                isError = nameError,
                // The marks of a missing name: the error icon and the entry error text.
                trailingIcon = { ErrorSnackbarContent(0, nameError).renderError() },
                supportingText = { ErrorSnackbarContent(1, nameError).renderError() },
                modifier = Modifier.fillMaxWidth()
            )
            // The gallery and camera tiles.
            Row(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                OutlinedCard(onClick = onPickImage, modifier = Modifier.weight(1f).height(96.dp)) {
                    SwitchingLambda.OPEN_GALLERY_CONTENT(this, currentComposer, 0)
                }
                OutlinedCard(onClick = onTakePhoto, modifier = Modifier.weight(1f).height(96.dp)) {
                    SwitchingLambda.OPEN_CAMERA_CONTENT(this, currentComposer, 0)
                }
            }
            if (imageUri != null) {
                Text("Floor plan: ${imageUri.lastPathSegment}")
            }
            if (imageError) {
                SwitchingLambda.SELECT_IMAGE_ERROR(this, currentComposer, 0)
            }
            Row(modifier = Modifier.fillMaxWidth()) {
                Text("Test script: ${selectedTest?.name ?: "none"}", style = MaterialTheme.typography.titleMedium, modifier = Modifier.weight(1f))
                if (selectedTest != null) {
                    TextButton(onClick = onClearTest) { Text("Clear") }
                }
            }
            scripts.forEach { script ->
                Text(
                    text = script.name ?: "",
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onSelectTest(script) }
                        .padding(vertical = 8.dp)
                )
            }
        }
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            OutlinedButton(onClick = onCancel, modifier = Modifier.weight(1f)) { ComposeContentSlot.cancelTextButton(this) }
            Button(onClick = onSave, enabled = !isSaving, modifier = Modifier.weight(1f)) { ThemeTokens.contentLocal.invoke(this, currentComposer, 0) }
        }
    }
}

/**
 * The Hilt view model [VM] of the current navigation entry, as hiltViewModel() makes it: the
 * activity's Hilt factory, falling back to the entry's default factory for view models Hilt
 * doesn't know.
 */
@Composable
inline fun <reified VM : ViewModel> hiltViewModelOf(): VM {
    val owner = checkNotNull(LocalViewModelStoreOwner.current) { "No ViewModelStoreOwner was provided" }
    val activity = LocalContext.current.findActivity()
    val factory = remember(owner, activity) { hiltFactoryOf(owner, activity) }
    return viewModel<VM>(viewModelStoreOwner = owner, factory = factory)
}

/**
 * The Hilt factory for [owner]'s view models, as the Hilt fragments get theirs (RuntimeHelpers.wrapFactory): the
 * activity component's view-model keys and component builder, with [owner]'s default factory for the rest.
 */
fun hiltFactoryOf(owner: Any, activity: Activity): ViewModelProvider.Factory {
    val default = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        ?: ViewModelProvider.NewInstanceFactory()
    val component = g.b_2.v(ni.a_2::class.java, activity) as app.base.ViewModelComponentImpl
    return ni.g_2(
        component.viewModelKeys(),
        androidx.lifecycle.h1_2.of(default),
        q5.j_2(component.singletonComponent, component.activityRetainedComponent)
    )
}

/** The activity a composable's context belongs to, unwrapping context wrappers. */
tailrec fun Context.findActivity(): Activity = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> throw IllegalStateException("No activity for $this")
}

/**
 * The picture at [uri] as a floor plan: copied into [copy], turned upright by its orientation tag and kept
 * within 2000 x 2000. Throws where it can't be read.
 */
fun uprightPlan(context: Context, uri: Uri, copy: File): Bitmap {
    context.contentResolver.openInputStream(uri)?.use { input -> copy.outputStream().use { input.copyTo(it) } }
    val turn = when (ExifInterface(copy.path).getAttributeInt(ExifInterface.TAG_ORIENTATION, 0)) {
        ExifInterface.ORIENTATION_ROTATE_90 -> 90f
        ExifInterface.ORIENTATION_ROTATE_180 -> 180f
        ExifInterface.ORIENTATION_ROTATE_270 -> 270f
        else -> 0f
    }
    val picture = BitmapFactory.decodeFile(copy.path)!!
    val scale = minOf(1f, 2000f / maxOf(picture.width, picture.height))
    val upright = Matrix().apply { postScale(scale, scale); postRotate(turn) }
    return Bitmap.createBitmap(picture, 0, 0, picture.width, picture.height, upright, true)
}
